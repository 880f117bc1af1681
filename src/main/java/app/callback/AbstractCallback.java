/*
 * Base for listeners that receive a text message and a CallbackResult; both methods are abstract.
 */
package app.callback;

import results.CallbackResult;

public abstract class AbstractCallback {
    public abstract void onMessage(String message);

    public abstract void onResult(CallbackResult result);
}
