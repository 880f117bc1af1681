/*
 * Handler for the Deny button of the legacy permission dialog; a click does nothing.
 */
package app.animals.ui;

import android.content.DialogInterface;

public final class LegacyDenyClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
