// Stand-in for Google's User Messaging Platform com.google.android.ump.FormError (not served by any
// registry).
package com.google.android.ump;

public class FormError {
    private final String message;

    public FormError(int errorCode, String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
