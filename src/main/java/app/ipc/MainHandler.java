/*
 * Handler bound to a given Looper, with an optional callback. Each constructor also fetches the
 * main looper and discards the result.
 */
package app.ipc;

import android.os.Handler;
import android.os.Looper;

import android.os.Handler.Callback;

public class MainHandler extends Handler {

    public MainHandler(Looper looper, Callback callback) {
        super(looper, callback);
        Looper.getMainLooper();
    }

    public MainHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }
}
