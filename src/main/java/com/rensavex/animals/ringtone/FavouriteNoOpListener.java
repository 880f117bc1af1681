/*
 * Click handler with an empty body, so the dialog simply closes on click.
 */
package com.rensavex.animals.ringtone;

import android.content.DialogInterface;

public final class FavouriteNoOpListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
