/*
 * Receiver for the four stages of a back gesture, as forwarded by BackAnimationAdapter.
 */
package app.backnav;

public interface BackCallback {

    void onBackStarted(activity.BackEventCompat event);
    void onBackProgressed(activity.BackEventCompat event);

    void onBackInvoked();
    void onBackCancelled();
}
