/*
 * Implements p, and its f ignores both arguments and returns null.
 */
package com.rensavex.animals.ringtone;

import functional.p;

public final class ResultCallback implements p {
    @Override
    public Object f(Object arg1, Object arg2) {
        return null;
    }
}
