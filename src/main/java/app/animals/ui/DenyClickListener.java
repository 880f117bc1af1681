/*
 * Handler for the Deny button of the permission dialog; a click does nothing.
 */
package app.animals.ui;

import android.content.DialogInterface;

public final class DenyClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
