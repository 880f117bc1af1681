package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.widget.Toast;

import com.rensavex.animals.ringtone.R;

/**
 * The app's "no internet" notice (kept under the name its callers use): shown when a sound or
 * page cannot be fetched because the device is offline.
 */
public final class OfflineNotice {
    public static void show(Context activity) {
        Toast.makeText(activity, activity.getString(R.string.no_internet_error), Toast.LENGTH_SHORT).show();
    }
}
