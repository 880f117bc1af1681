/*
 * Click handler that closes its dialog; help uses it for the back-confirmation "No" button.
 */
package com.rensavex.animals.ringtone;

import android.content.DialogInterface;

public final class HelpDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
