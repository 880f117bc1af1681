/*
 * Static helpers around tone choices, the chosen contact and the contacts permissions, plus an
 * ImageEffect implementation whose methods do nothing. Each tone getter reads one string from a
 * preferences file named like its key, and the alias methods forward to those getters. saveContact
 * stores a contact as an id and a name in its own file, and getContact reads them back. The
 * permission helpers check, request or explain the read and write contacts permissions.
 */
package app.wallpaper.download;

import kotlin.Pair;
import kotlin.random.XorWowRandom;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import androidx.core.app.ActivityCompat;

import kotlin.jvm.internal.Intrinsics;

public final class RingtoneStorage implements ImageEffect {
    /**
     * Reads setAlarm in private mode (0); an unset value comes back as the empty default, and
     * checkNotNull throws should getString still yield null.
     */
    public static String getAlarm(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        String s = context.getSharedPreferences("setAlarm", 0).getString("setAlarm", "");
        Intrinsics.checkNotNull(s);
        return s;
    }

    // The reset screen's names for the alarm and notification settings.
    public static String getAlarmRingtone(Context context) {
        return getAlarm(context);
    }

    public static String getNotificationRingtone(Context context) {
        return getNotification(context);
    }

    // The set-as dialog's names (AnimalDetailActivity): incoming call = ringtone, outgoing call =
    // alarm, sms = notification, the fourth box = the contact ringtone, ringtone info = the contact.
    public static String getIncomingCallTone(Context context) {
        return getRingtone(context);
    }

    public static String getOutgoingCallTone(Context context) {
        return getAlarm(context);
    }

    public static String getSmsTone(Context context) {
        return getNotification(context);
    }

    public static String getAlarmTone(Context context) {
        return getContactRingtone(context);
    }

    public static Pair<Long, String> getRingtoneInfo(Context context) {
        return getContact(context);
    }

    /**
     * With nothing saved, this returns an id of 0 and an empty name; the id is boxed into the Pair
     * as a Long.
     */
    public static Pair<Long, String> getContact(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        SharedPreferences sharedPreferences = context.getSharedPreferences("contactNameAndId", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        Long contactId = sharedPreferences.getLong("contactId", 0L);
        String contactName = sharedPreferences.getString("contactName", "");
        Intrinsics.checkNotNull(contactName);
        return new Pair<>(contactId, contactName);
    }

    /**
     * True only when a rationale should be shown for both READ_CONTACTS and WRITE_CONTACTS; if
     * either check returns false, the result is false.
     */
    public static boolean shouldShowContactsRationale(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_CONTACTS") && ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.WRITE_CONTACTS");
    }

    // Fills 50 values from a generator seeded with the current time.
    public static int[] waveformSamples() {
        long now = System.currentTimeMillis();
        // low takes the lower 32 bits of the time and high the upper 32; together with the bitwise
        // inverse of low and a mix of both, they seed the generator's six state words.
        int low = (int)now;
        int high = (int)(now >> 0x20);
        int inverted = ~low;
        XorWowRandom random = new XorWowRandom(low, high, 0, 0, inverted, high >>> 4 ^ low << 10);
        /* XorWowRandom's constructor inlined (kotlin stdlib internals, private fields); the constructor above does it.
        o6.e_2 random = new o6.e_2();
        random.z = low;
        random.A = high;
        random.B = 0;
        random.C = 0;
        random.D = inverted;
        random.E = high >>> 4 ^ low << 10;
        */
        // Cannot trigger here: if low is 0, inverted is -1, so the three values are never all
        // zero.
        if((high | inverted | low) == 0) {
            throw new IllegalArgumentException("Initial state must have at least one non-zero element.");
        }
        // Discards the first 64 outputs before sampling.
        for(int i = 0; i < 64; ++i) {
            random.nextInt();
        }
        int[] values = new int[50];
        int max = 0;
        for(int i = 0; i < 50; ++i) {
            // nextInt(0, 50) yields 0 to 49, so each value lies in 5 to 54: a draw of 0 gives 5,
            // and a draw of 49 gives 54.
            int value = random.nextInt(0, 50) + 5;
            if(value > max) {
                max = value;
            }
            values[i] = value;
        }
        return values;
    }

    /**
     * Same pattern as getAlarm, for the setContact file and key; clearContact resets this value.
     */
    public static String getContactRingtone(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        String s = context.getSharedPreferences("setContact", 0).getString("setContact", "");
        Intrinsics.checkNotNull(s);
        return s;
    }

    // getContactRingtone under the name app/purchase/ActionHandler uses
    public static String getContactName(Context context) {
        return getContactRingtone(context);
    }

    public static String getNotification(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        String s = context.getSharedPreferences("setNotification", 0).getString("setNotification", "");
        Intrinsics.checkNotNull(s);
        return s;
    }

    public static String getRingtone(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        String s = context.getSharedPreferences("setRingtone", 0).getString("setRingtone", "");
        Intrinsics.checkNotNull(s);
        return s;
    }

    /**
     * Results arrive through the activity's permission-result callback with request code 101,
     * which that callback must match.
     */
    public static void requestContactsPermissions(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"}, 101);
    }

    /**
     * Writes the id and the name in one editor; apply returns at once, and later reads see the new
     * values while the disk write finishes in the background.
     */
    public static void saveContact(Context context, long contactId, String s) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(s, "name");
        context.getSharedPreferences("contactNameAndId", 0).edit().putLong("contactId", contactId).putString("contactName", s).apply();
    }

    /**
     * Clears only the setContact tone; the id and name stored by saveContact stay in
     * contactNameAndId.
     */
    public static void clearContact(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        context.getSharedPreferences("setContact", 0).edit().putString("setContact", "").apply();
    }

    /**
     * The positive button opens this app's settings page through OpenAppSettingsListener, and the
     * negative button dismisses the dialog; all texts come from string resources.
     */
    public static void showContactsRationale(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        new AlertDialog.Builder(activity).setTitle(activity.getString(0x7F1300B8)).setMessage(activity.getString(0x7F1300B1)).setPositiveButton(activity.getString(0x7F130034), new OpenAppSettingsListener(activity, 0)).setNegativeButton(activity.getString(0x7F1300D4), new DismissDialogListener(0)).show();
    }

    /**
     * The ImageEffect methods are empty and save always reports false, so callers going through
     * that interface get no effect.
     */
    @Override
    public void blend(Bitmap background, Bitmap foreground) {
    }

    @Override
    public void release() {
    }

    @Override
    public boolean save(Context context, Bitmap bitmap, float opacity) {
        return false;
    }
}
