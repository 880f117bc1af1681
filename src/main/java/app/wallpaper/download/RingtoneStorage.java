package app.wallpaper.download;

import X5.g_2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import m6.h_2;

public final class RingtoneStorage implements ImageEffect {
    public static String getAlarmSetting(Context context) {
        h_2.f("<this>", context);
        // Each setting has its own preferences file with a matching key; a missing entry reads as
        // "".
        String s = context.getSharedPreferences("setAlarm", 0).getString("setAlarm", "");
        h_2.c(s);
        return s;
    }

    public static g_2 getContact(Context context) {
        h_2.f("<this>", context);
        SharedPreferences sharedPreferences = context.getSharedPreferences("contactNameAndId", 0);
        h_2.e("getSharedPreferences(...)", sharedPreferences);
        // Missing entries give id 0 and an empty name.
        Long contactId = sharedPreferences.getLong("contactId", 0L);
        String contactName = sharedPreferences.getString("contactName", "");
        h_2.c(contactName);
        return new g_2(contactId, contactName);
    }

    public static boolean getContactPremission(Activity activity) {
        h_2.f("activity", activity);
        // Requires both the READ_CONTACTS and WRITE_CONTACTS checks to return true.
        return F.c_2.e(activity, "android.permission.READ_CONTACTS") && F.c_2.e(activity, "android.permission.WRITE_CONTACTS");
    }

    // Fills 50 values from a generator seeded with the current time.
    public static int[] getContactSetting() {
        long now = System.currentTimeMillis();
        int low = (int)now;
        // The low and high 32-bit halves of the time form the seed.
        int high = (int)(now >> 0x20);
        int inverted = ~low;
        o6.e_2 random = new o6.e_2();
        random.z = low;
        random.A = high;
        random.B = 0;
        random.C = 0;
        random.D = inverted;
        random.E = high >>> 4 ^ low << 10;
        // Cannot trigger here: if low is 0, inverted is -1, so the three values are never all
        // zero.
        if((high | inverted | low) == 0) {
            throw new IllegalArgumentException("Initial state must have at least one non-zero element.");
        }
        for(int i = 0; i < 64; ++i) {
            random.b();
        }
        // Always exactly 50 entries.
        int[] values = new int[50];
        int max = 0;
        for(int i = 0; i < 50; ++i) {
            int value = random.c(0, 50) + 5;
            if(value > max) {
                max = value;
            }
            values[i] = value;
        }
        return values;
    }

    public static String getSavedContactSetting(Context context) {
        h_2.f("<this>", context);
        String s = context.getSharedPreferences("setContact", 0).getString("setContact", "");
        h_2.c(s);
        return s;
    }

    public static String getNotificationSetting(Context context) {
        h_2.f("<this>", context);
        String s = context.getSharedPreferences("setNotification", 0).getString("setNotification", "");
        h_2.c(s);
        return s;
    }

    public static String getRingtoneSetting(Context context) {
        h_2.f("<this>", context);
        String s = context.getSharedPreferences("setRingtone", 0).getString("setRingtone", "");
        h_2.c(s);
        return s;
    }

    public static void propagateFailure(Activity activity) {
        h_2.f("activity", activity);
        F.c_2.d(activity, new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"}, 101);
    }

    public static void reverseList(Context context, long contactId, String s) {
        h_2.f("<this>", context);
        h_2.f("name", s);
        // Writes the same file and keys that getContact reads; apply() saves asynchronously.
        context.getSharedPreferences("contactNameAndId", 0).edit().putLong("contactId", contactId).putString("contactName", s).apply();
    }

    public static void showFailureToast(Context context) {
        h_2.f("<this>", context);
        // Stores "" rather than removing the key, so getSavedContactSetting returns "" either way.
        context.getSharedPreferences("setContact", 0).edit().putString("setContact", "").apply();
    }

    public static void showPermissionDeniedToast(Activity activity) {
        h_2.f("activity", activity);
        // Positive button opens this app's settings page; negative button only dismisses.
        new AlertDialog.Builder(activity).setTitle(activity.getString(0x7F1300B8)).setMessage(activity.getString(0x7F1300B1)).setPositiveButton(activity.getString(0x7F130034), new OpenAppSettingsListener(activity, 0)).setNegativeButton(activity.getString(0x7F1300D4), new DismissDialogListener(0)).show();
    }

    @Override
    public void blend(Bitmap background, Bitmap foreground) {
    }

    @Override
    public void release() {
    }

    /**
     * Always returns false; blend and release do nothing.
     */
    @Override
    public boolean save(Context context, Bitmap bitmap, float opacity) {
        return false;
    }
}
