/*
 * Receives the Dexter result for a save-as-ringtone request. Depending on the result it saves
 * through RingtoneAdapter.saveAsRingtone, shows a denial dialog, or sends the user to the system
 * write-settings screen. On API 23 and later the write-settings grant is checked before the
 * runtime permissions, while earlier releases check only the runtime result.
 */
package app.animals.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class SdkPermissionListener implements MultiplePermissionsListener {

    private final RingtoneAdapter adapter;
    /**
     * index, kind and holder are never read here except to be passed unchanged to saveAsRingtone.
     */
    private final int index;
    private final int kind;
    private final RingtoneAdapter.ItemViewHolder holder;


    public SdkPermissionListener(RingtoneAdapter adapter, int index, int kind, RingtoneAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.index = index;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionReport) {
        AlertDialog.Builder builder;
        // Settings.System.canWrite exists from API 23, so this guard keeps older releases from
        // calling it.
        if (Build.VERSION.SDK_INT >= 23) {
            // Without the write-settings grant nothing is saved on this call; saving needs a new
            // request after the user comes back from settings.
            if (Settings.System.canWrite(adapter.context)) {
                if (multiplePermissionReport.areAllPermissionsGranted()) {
                    RingtoneAdapter.saveAsRingtone(adapter, index, kind, holder);
                } else {
                    builder = new AlertDialog.Builder(adapter.context);
                    builder.setTitle("Permission Denied");
                    builder.setMessage("To use this feature, the storage permission must be granted.");
                    builder.setPositiveButton("OK", new CancelDialogListenerApi23());
                    // Not cancelable, so the back key and outside taps leave it open and only the
                    // OK button closes it.
                    builder.setCancelable(false);
                    builder.create().show();
                }
            } else {
                // The package: URI opens the write-settings page for this app rather than the
                // general list.
                adapter.context.startActivity(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", Uri.parse("package:" + adapter.context.getPackageName())));
            }
        } else if (multiplePermissionReport.areAllPermissionsGranted()) {
            RingtoneAdapter.saveAsRingtone(adapter, index, kind, holder);

        } else {
            builder = new AlertDialog.Builder(adapter.context);
            builder.setTitle("Permission Denied");
            builder.setMessage("To use this feature, the storage permission must be granted.");
            builder.setPositiveButton("OK", new CancelDialogListenerLegacy());
            builder.setCancelable(false);
            builder.create().show();
        }
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // Continuing without showing any rationale lets the system permission prompt appear
        // directly.
        permissionToken.continuePermissionRequest();
    }

    /**
     * Closes the API 23+ denial dialog; no further action follows.
     */
    private static final class CancelDialogListenerApi23 implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.cancel();
        }
    }

    /**
     * Closes the pre-23 denial dialog and does nothing else.
     */
    private static final class CancelDialogListenerLegacy implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.cancel();
        }
    }
}
