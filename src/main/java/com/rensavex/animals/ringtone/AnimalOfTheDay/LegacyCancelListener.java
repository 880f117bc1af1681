/*
 * Dialog button listener that cancels its dialog whatever button was pressed.
 */
package com.rensavex.animals.ringtone.AnimalOfTheDay;

import android.content.DialogInterface;

public final class LegacyCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
