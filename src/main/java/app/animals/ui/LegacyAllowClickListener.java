/*
 * Handles the Allow button of the dialog shown on the legacy permission path. It opens the system
 * app-details settings screen for this app's package.
 */
package app.animals.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class LegacyAllowClickListener implements DialogInterface.OnClickListener {
    public final LegacyPermissionListener permissionListener;

    public LegacyAllowClickListener(LegacyPermissionListener permissionListener) {
        this.permissionListener = permissionListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent();
        // Unlike the API 33 path's handler, this intent gets no flags before it is started from
        // the adapter context.
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", permissionListener.outer.adapter.context.getApplicationContext().getPackageName(), null));
        permissionListener.outer.adapter.context.startActivity(intent);
    }
}
