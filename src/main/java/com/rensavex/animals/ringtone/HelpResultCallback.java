/*
 * Callback whose f ignores both arguments and always returns null.
 */
package com.rensavex.animals.ringtone;

import functional.p;

public final class HelpResultCallback implements p {
    @Override
    public final Object f(Object t, Object u) {
        return null;
    }
}
