/*
 * This is the "Allow" handler for the alert shown after a permanent denial in the API 29 flow. It
 * opens the system application-details settings page for this app, where the contact and storage
 * permissions can be granted by hand.
 */
package app.animals.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class RemoveContactsSettingsListener implements DialogInterface.OnClickListener {
    public final RemoveContactsPermissionListener permissionListener;

    public RemoveContactsSettingsListener(RemoveContactsPermissionListener removeContactsPermissionListener) {
        this.permissionListener = removeContactsPermissionListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        RemoveContactsPermissionListener removeContactsPermissionListener = this.permissionListener;
        // Uri.fromParts with the "package" scheme, the application's package name and no fragment
        // gives the URI the details-settings action reads.
        intent.setData(Uri.fromParts("package", removeContactsPermissionListener.clickListener.ringtoneScreen.context.getApplicationContext().getPackageName(), (String) null));
        removeContactsPermissionListener.clickListener.ringtoneScreen.context.startActivity(intent);
    }
}
