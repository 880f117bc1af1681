/*
 * Implements the platform's OnBackInvokedCallback for four kinds of target held as a plain Object,
 * choosing by kind which call to make when back is invoked.
 */
package app.backnav;

import android.window.OnBackInvokedCallback;

import activity.BackDispatcher;

import app.callbacks2.AppDelegate;

public final class BackInvokedAdapter implements OnBackInvokedCallback {
    // Selects how the target is cast and notified.
    public final int kind;
    /**
     * Its type must match kind; a mismatch throws ClassCastException only when onBackInvoked runs.
     */
    public final Object target;

    public BackInvokedAdapter(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    public final void onBackInvoked() {
        switch (this.kind) {
            case 0:
                ((BackCallback) this.target).onBackInvoked();
                return;
            case 1:
                ((BackDispatcher) this.target).onBackPressed();
                return;
            case 2:
                ((AppDelegate) this.target).handleBackPressed();
                return;
            // Any kind other than 0, 1 or 2 treats the target as a Runnable.
            default:
                ((Runnable) this.target).run();
                return;
        }
    }
}
