/*
 * Click listener for ResetRingtoneActivity that undoes the ringtone choices the app recorded.
 * Kinds 0 to 3 reset the call, notification, alarm and contact ringtones one at a time, kind 4
 * resets every one that is set, and any other kind closes the screen. A single reset runs only
 * when its SharedPreferences entry holds a non-empty string; the reset-all path checks four values
 * through RingtoneStorage instead. Each tap is logged to analytics before anything else happens.
 */
package app.listeners;

import analytics.AnalyticsLogger;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.view.activities.ResetRingtoneActivity;

import app.wallpaper.download.RingtoneStorage;
import app.ringtone.util.PreferenceHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ResetClickListener implements View.OnClickListener {
    public final int kind;
    public final ResetRingtoneActivity activity;

    public ResetClickListener(ResetRingtoneActivity resetRingtoneActivity, int i8) {
        this.kind = i8;
        this.activity = resetRingtoneActivity;
    }

    @Override
    public final void onClick(View view) {
        int i8 = this.kind;
        ResetRingtoneActivity resetRingtoneActivity = this.activity;
        switch (i8) {
            case 0:
                int i9 = ResetRingtoneActivity.NO_VALUE;
                AnalyticsLogger.logEvent("RV_326_reset_ringtone_reset_call");
                Intrinsics.checkNotNullParameter(resetRingtoneActivity, "<this>");
                // Each kind reads a private preferences file whose name equals its key; for
                // example, file setRingtone holds key setRingtone. Mode 0 is MODE_PRIVATE.
                SharedPreferences sharedPreferences = resetRingtoneActivity.getSharedPreferences("setRingtone", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                // The empty default makes a missing key read the same as nothing set. The tap then
                // ends with no toast, no reset and no color update.
                String string = sharedPreferences.getString("setRingtone", "");
                Intrinsics.checkNotNull(string);
                if (!string.equals("")) {
                    // The type codes are passed as they stand: 1 for the call ringtone here, 2 for
                    // notification in case 1, and 4 for alarm in case 2.
                    PreferenceHelper.resetRingtone(resetRingtoneActivity, 1);
                    Toast.makeText(resetRingtoneActivity, resetRingtoneActivity.getString(R.string.call_ringtone_reset), 0).show();
                    // The colors are refreshed only after a reset, because nothing changed
                    // otherwise.
                    resetRingtoneActivity.updateTextColors();
                    return;
                }
                return;
            case 1:
                int i10 = ResetRingtoneActivity.NO_VALUE;
                AnalyticsLogger.logEvent("RV_326_reset_ringtone_reset_noti");
                Intrinsics.checkNotNullParameter(resetRingtoneActivity, "<this>");
                SharedPreferences sharedPreferences2 = resetRingtoneActivity.getSharedPreferences("setNotification", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                String string2 = sharedPreferences2.getString("setNotification", "");
                Intrinsics.checkNotNull(string2);
                if (!string2.equals("")) {
                    PreferenceHelper.resetRingtone(resetRingtoneActivity, 2);
                    Toast.makeText(resetRingtoneActivity, resetRingtoneActivity.getString(R.string.noti_ringtone_reset), 0).show();
                    resetRingtoneActivity.updateTextColors();
                    return;
                }
                return;
            case 2:
                int i11 = ResetRingtoneActivity.NO_VALUE;
                AnalyticsLogger.logEvent("RV_326_reset_ringtone_reset_alarm");
                Intrinsics.checkNotNullParameter(resetRingtoneActivity, "<this>");
                SharedPreferences sharedPreferences3 = resetRingtoneActivity.getSharedPreferences("setAlarm", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "getSharedPreferences(...)");
                String string3 = sharedPreferences3.getString("setAlarm", "");
                Intrinsics.checkNotNull(string3);
                if (!string3.equals("")) {
                    PreferenceHelper.resetRingtone(resetRingtoneActivity, 4);
                    Toast.makeText(resetRingtoneActivity, resetRingtoneActivity.getString(R.string.alarm_ringtone_reset), 0).show();
                    resetRingtoneActivity.updateTextColors();
                    return;
                }
                return;
            case 3:
                int i12 = ResetRingtoneActivity.NO_VALUE;
                AnalyticsLogger.logEvent("RV_326_reset_ringtone_reset_contact");
                Intrinsics.checkNotNullParameter(resetRingtoneActivity, "<this>");
                SharedPreferences sharedPreferences4 = resetRingtoneActivity.getSharedPreferences("setContact", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences4, "getSharedPreferences(...)");
                String string4 = sharedPreferences4.getString("setContact", "");
                Intrinsics.checkNotNull(string4);
                if (!string4.equals("")) {
                    // Contact ringtones use their own reset call rather than a type code.
                    PreferenceHelper.resetContactRingtones(resetRingtoneActivity);
                    Toast.makeText(resetRingtoneActivity, resetRingtoneActivity.getString(R.string.ContactRestSession), 0).show();
                    resetRingtoneActivity.updateTextColors();
                    return;
                }
                return;
            case 4:
                int i13 = ResetRingtoneActivity.NO_VALUE;
                AnalyticsLogger.logEvent("RV_326_reset_ringtone_reset_all");
                // When all four values are empty there is nothing to reset, so only the noRecords
                // toast shows. Any one non-empty value takes the else branch.
                if (RingtoneStorage.getRingtone(resetRingtoneActivity).equals("") && RingtoneStorage.getAlarm(resetRingtoneActivity).equals("") && RingtoneStorage.getNotification(resetRingtoneActivity).equals("") && RingtoneStorage.getContactRingtone(resetRingtoneActivity).equals("")) {
                    Toast.makeText(resetRingtoneActivity, resetRingtoneActivity.getString(R.string.noRecords), 0).show();
                } else {
                    // Each value is checked again on its own, so only the ones that are set get
                    // reset. For example, if only the alarm is set, only resetRingtone with 4
                    // runs, yet the combined ringtones_reset toast still shows.
                    if (!RingtoneStorage.getRingtone(resetRingtoneActivity).equals("")) {
                        PreferenceHelper.resetRingtone(resetRingtoneActivity, 1);
                    }
                    if (!RingtoneStorage.getNotification(resetRingtoneActivity).equals("")) {
                        PreferenceHelper.resetRingtone(resetRingtoneActivity, 2);
                    }
                    if (!RingtoneStorage.getAlarm(resetRingtoneActivity).equals("")) {
                        PreferenceHelper.resetRingtone(resetRingtoneActivity, 4);
                    }
                    if (!RingtoneStorage.getContactRingtone(resetRingtoneActivity).equals("")) {
                        PreferenceHelper.resetContactRingtones(resetRingtoneActivity);
                        // After the contact ringtones are reset, the stored contact is cleared and
                        // then saved again with id 0 and an empty name.
                        RingtoneStorage.clearContact(resetRingtoneActivity);
                        RingtoneStorage.saveContact(resetRingtoneActivity, 0L, "");
                    }
                    Toast.makeText(resetRingtoneActivity, resetRingtoneActivity.getString(R.string.ringtones_reset), 0).show();
                }
                // Unlike the single resets, this path refreshes the colors in both branches,
                // including when nothing was stored.
                resetRingtoneActivity.updateTextColors();
                return;
            default:
                int i14 = ResetRingtoneActivity.NO_VALUE;
                try {
                    // finish is wrapped so that an exception from it is printed and not rethrown.
                    resetRingtoneActivity.finish();
                    return;
                } catch (Exception e8) {
                    e8.printStackTrace();
                    return;
                }
        }
    }
}
