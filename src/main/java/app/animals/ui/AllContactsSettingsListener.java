/*
 * This is the "Allow" handler of the permanent-denial alert. It opens the system
 * application-details settings screen for this app, where the user can grant the contact and media
 * permissions by hand.
 */
package app.animals.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class AllContactsSettingsListener implements DialogInterface.OnClickListener {
    public final AllContactsPermissionListener permissionListener;

    public AllContactsSettingsListener(AllContactsPermissionListener allContactsPermissionListener) {
        this.permissionListener = allContactsPermissionListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        AllContactsPermissionListener allContactsPermissionListener = this.permissionListener;
        // Uri.fromParts builds a "package:" URI from the application's package name with no
        // fragment, which is the data form the details-settings action reads.
        intent.setData(Uri.fromParts("package", allContactsPermissionListener.clickListener.ringtoneScreen.context.getApplicationContext().getPackageName(), (String) null));
        allContactsPermissionListener.clickListener.ringtoneScreen.context.startActivity(intent);
    }
}
