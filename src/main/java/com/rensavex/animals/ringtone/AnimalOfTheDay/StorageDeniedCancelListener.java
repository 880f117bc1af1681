/*
 * Cancels its dialog on click; the storage-denied dialogs in AnimalOfTheDay use it for OK.
 */
package com.rensavex.animals.ringtone.AnimalOfTheDay;

import android.content.DialogInterface;

public final class StorageDeniedCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
