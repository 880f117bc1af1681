/*
 * Handles the Allow button of the contacts-permission dialog on the API 33 path. It opens the
 * system app-details settings screen for this app's package, where permanently denied permissions
 * can still be granted.
 */
package app.animals.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.animals.ui.contacts.ContactsPermissionListener;

public final class AllowClickListener implements DialogInterface.OnClickListener {
    public final ContactsPermissionListener permissionListener;

    public AllowClickListener(ContactsPermissionListener permissionListener) {
        this.permissionListener = permissionListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setFlags(268435456);
        // The context is reached through the permission listener's click listener and its adapter.
        // The data URI takes the form package:<name>.
        intent.setData(Uri.fromParts("package", permissionListener.outer.adapter.context.getApplicationContext().getPackageName(), null));
        permissionListener.outer.adapter.context.startActivity(intent);
    }
}
