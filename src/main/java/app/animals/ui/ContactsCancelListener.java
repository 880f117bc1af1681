/*
 * This is the "Deny" handler for the permanent-denial alert. It does nothing, so the alert just
 * closes.
 */
package app.animals.ui;

import android.content.DialogInterface;

public final class ContactsCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
