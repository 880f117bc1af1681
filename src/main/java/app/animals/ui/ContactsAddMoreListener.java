/*
 * Handles the "add more" button in the saved-contacts dialog that ContactsPermissionListener
 * opens. It closes the dialog, collapses the row's dropdown if it is open, and starts the contact
 * picker with request code 737. It casts the adapter's context to Activity for the launch.
 */
package app.animals.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;

public final class ContactsAddMoreListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ContactsPermissionListener permissionListener;

    public ContactsAddMoreListener(ContactsPermissionListener contactsPermissionListener, Dialog dialog2) {
        this.permissionListener = contactsPermissionListener;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        // The MIME type makes the picker list contacts as a directory, not single data rows.
        Intent intent = new Intent("android.intent.action.PICK");
        intent.setType("vnd.android.cursor.dir/contact");
        this.dialog.dismiss();
        Log.d("Afafasfasf", "onClick:1 ");
        ContactsPermissionListener contactsPermissionListener = this.permissionListener;
        // 0 is View.VISIBLE and 8 is View.GONE. An open dropdown is hidden and the play button is
        // restored before the picker opens.
        if (contactsPermissionListener.clickListener.viewHolder.dropdownLayout.getVisibility() == 0) {
            Log.d("Afafasfasf", "onClick 2:");
            contactsPermissionListener.clickListener.viewHolder.dropdownLayout.setVisibility(8);
            contactsPermissionListener.clickListener.viewHolder.playButton.setVisibility(0);
        }
        ((Activity) contactsPermissionListener.clickListener.ringtoneScreen.context).startActivityForResult(intent, 737);
    }
}
