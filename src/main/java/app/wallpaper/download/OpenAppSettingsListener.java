/*
 * Dialog button listener that opens the system app-details settings screen for the host activity's
 * own package. Both switch branches build the same intent, so the variant value does not change
 * behaviour. The activity must still be alive when the button is clicked, since it both supplies
 * the package name and starts the intent.
 */
package app.wallpaper.download;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class OpenAppSettingsListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final Activity activity;

    public OpenAppSettingsListener(Activity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(this.variant) {
            case 0: {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Activity host = this.activity;
                // The package URI is built from the running package name, so the settings screen
                // shows this app rather than a fixed one.
                intent.setData(Uri.fromParts("package", host.getPackageName(), null));
                host.startActivity(intent);
                return;
            }
            default: {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Activity host = this.activity;
                intent.setData(Uri.fromParts("package", host.getPackageName(), null));
                host.startActivity(intent);
            }
        }
    }
}
