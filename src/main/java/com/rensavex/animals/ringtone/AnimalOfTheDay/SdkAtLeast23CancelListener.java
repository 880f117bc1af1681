/*
 * Dialog click listener whose only action is cancelling the dialog it belongs to.
 */
package com.rensavex.animals.ringtone.AnimalOfTheDay;

import android.content.DialogInterface;

public final class SdkAtLeast23CancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
