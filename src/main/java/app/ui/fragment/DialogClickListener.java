/*
 * Button handler for the no-internet dialog built in WallpaperFragment.showNoInternet. Action 0
 * dismisses the dialog and recreates the host activity. Any other action finishes every activity
 * in the task and ends the process.
 */
package app.ui.fragment;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int action;

    public final WallpaperFragment fragment;

    public DialogClickListener(WallpaperFragment wallpaperFragment, int i) {
        this.action = i;
        this.fragment = wallpaperFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (action) {
            case 0:
                dialogInterface.dismiss();
                fragment.requireActivity().recreate();
                return;
            default:
                fragment.requireActivity().finishAffinity();
                // System.exit does not return once the process halts; the throw only marks this
                // path as terminating.
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }
}
