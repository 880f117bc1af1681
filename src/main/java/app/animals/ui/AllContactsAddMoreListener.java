/*
 * Handles the "add more" button inside the saved-contacts dialog that
 * AllContactsPermissionListener opens. It closes that dialog, collapses the row's dropdown if it
 * is open, and launches the system contact picker through the adapter's context with request code
 * 737. The context must be an Activity, because it is cast for the launch.
 */
package app.animals.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;

public final class AllContactsAddMoreListener implements View.OnClickListener {
    public final Dialog dialog;
    public final AllContactsPermissionListener permissionListener;

    public AllContactsAddMoreListener(AllContactsPermissionListener allContactsPermissionListener, Dialog dialog2) {
        this.permissionListener = allContactsPermissionListener;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        // The pick request is typed as a directory of contacts, so the picker lists whole
        // contacts.
        Intent intent = new Intent("android.intent.action.PICK");
        intent.setType("vnd.android.cursor.dir/contact");
        this.dialog.dismiss();
        Log.d("Afafasfasf", "onClick:1 ");
        AllContactsPermissionListener allContactsPermissionListener = this.permissionListener;
        // Visibility 0 is View.VISIBLE. An open dropdown is set to 8 (View.GONE) and the play
        // button is shown again before the picker covers the screen.
        if (allContactsPermissionListener.clickListener.viewHolder.dropdownLayout.getVisibility() == 0) {
            Log.d("Afafasfasf", "onClick 2:");
            allContactsPermissionListener.clickListener.viewHolder.dropdownLayout.setVisibility(8);
            allContactsPermissionListener.clickListener.viewHolder.playButton.setVisibility(0);
        }
        ((Activity) allContactsPermissionListener.clickListener.ringtoneScreen.context).startActivityForResult(intent, 737);
    }
}
