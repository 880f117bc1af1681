/*
 * Bridges the platform's predictive-back callbacks to a BackCallback. Start and progress events
 * are wrapped in BackEventCompat before they are forwarded. Start, progress and cancel are
 * forwarded only while the owner's registeredCallback is non-null, so clearing that field on the
 * owner silences them. onBackInvoked is forwarded regardless of that field.
 */
package app.backnav;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import activity.BackEventCompat;

public final class BackAnimationAdapter implements OnBackAnimationCallback {

    public final BackCallbackDelegate owner;
    public final BackCallback callback;

    public BackAnimationAdapter(BackCallbackDelegate owner, BackCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onBackCancelled() {
        if (this.owner.registeredCallback != null) {
            callback.onBackCancelled();
        }
    }

    @Override
    public final void onBackInvoked() {
        callback.onBackInvoked();
    }

    @Override
    public final void onBackProgressed(BackEvent backEvent) {
        if (this.owner.registeredCallback != null) {
            callback.onBackProgressed(new BackEventCompat(backEvent));
        }
    }

    @Override
    public final void onBackStarted(BackEvent backEvent) {
        if (this.owner.registeredCallback != null) {
            callback.onBackStarted(new BackEventCompat(backEvent));
        }
    }
}
