/*
 * Dialog button listener that dismisses the dialog it belongs to. The variant number picks a
 * switch branch, but every branch only dismisses, so any value behaves the same.
 */
package app.wallpaper.download;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int variant;

    public DismissDialogListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(this.variant) {
            case 0: {
                dialog.dismiss();
                return;
            }
            default: {
                dialog.dismiss();
            }
        }
    }
}
