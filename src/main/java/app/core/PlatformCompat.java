/*
 * Static shims over platform calls: four methods register a receiver passing the same flag value
 * 4, three reset BitmapFactory.Options color fields to null, and the rest build notification
 * channels or look one up by its fixed ID.
 */
package app.core;

import receivers.AppReceiver;
import receivers.FilterReceiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;

public abstract class PlatformCompat {

    // --- Receiver registration shims (4 = Context.RECEIVER_NOT_EXPORTED) ---

    public static void registerInternalReceiver(
            Context ctx, AppReceiver r, IntentFilter f) {
        ctx.registerReceiver(r, f, 4);
    }

    public static void registerInternalFilterReceiver(
            Context ctx, FilterReceiver r, IntentFilter f) {
        // Only this shim accepts a FilterReceiver; its registration is otherwise the same as the
        // others.
        ctx.registerReceiver(r, f, 4);
    }

    public static void registerLocalReceiver(
            Context ctx, AppReceiver r, IntentFilter f) {
        // Same receiver type and flag as registerInternalReceiver, so both names register
        // identically.
        ctx.registerReceiver(r, f, 4);
    }

    public static void registerHiddenReceiver(
            Context ctx, AppReceiver r, IntentFilter f) {
        ctx.registerReceiver(r, f, 4);
    }

    // --- BitmapFactory.Options field resets ---

    public static void clearOutColorSpace(BitmapFactory.Options o) {
        o.outColorSpace = null;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options o) {
        o.inPreferredColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options o) {
        o.outConfig = null;
    }

    // --- Notification channel helpers ---

    public static void disableBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static NotificationChannel getOfflineNotificationChannel(
            NotificationManager manager) {
        // Returns null until a channel with this ID, such as one from
        // createOfflineNotificationChannel, has been created on the manager.
        return manager.getNotificationChannel("offline_notification_channel");
    }

    public static NotificationChannel createAnimalsChannel() {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT; the ID doubles as the visible
        // name.
        return new NotificationChannel("Animals", "Animals", 3);
    }

    public static NotificationChannel createOfflineNotificationChannel(int importance) {
        return new NotificationChannel(
                "offline_notification_channel",
                "AdMob Offline Notifications",
                importance);
    }

    // --- Misc ---

    public static void noOp() {}
}
