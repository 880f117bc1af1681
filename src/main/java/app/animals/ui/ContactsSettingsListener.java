/*
 * This is the "Allow" handler for the permanent-denial alert. It opens this app's
 * application-details settings screen so the missing permissions can be granted there.
 */
package app.animals.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class ContactsSettingsListener implements DialogInterface.OnClickListener {
    public final ContactsPermissionListener permissionListener;

    public ContactsSettingsListener(ContactsPermissionListener contactsPermissionListener) {
        this.permissionListener = contactsPermissionListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        ContactsPermissionListener contactsPermissionListener = this.permissionListener;
        // The data is a "package:" URI built by Uri.fromParts from the application's package name
        // with a null fragment, as the details action reads it.
        intent.setData(Uri.fromParts("package", contactsPermissionListener.clickListener.ringtoneScreen.context.getApplicationContext().getPackageName(), (String) null));
        contactsPermissionListener.clickListener.ringtoneScreen.context.startActivity(intent);
    }
}
