/*
 * Handles the Dexter result for a save-as-ringtone request. With the write-settings grant and
 * every requested permission it calls RingtoneAdapter.saveAsRingtone. With the grant but a denial
 * it shows a dialog that only OK closes, and without the grant it opens the system write-settings
 * page for this app.
 */
package app.animals.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class WritePermissionListener implements MultiplePermissionsListener {
    private final RingtoneAdapter adapter;
    /**
     * index, kind and holder are kept only to be forwarded unchanged to saveAsRingtone.
     */
    private final int index;
    private final int kind;
    private final RingtoneAdapter.ItemViewHolder holder;
    public WritePermissionListener(RingtoneAdapter adapter, int index, int kind, RingtoneAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.index = index;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionReport) {
        // The write-settings grant is checked before the runtime permission report is consulted.
        if (Settings.System.canWrite(adapter.context)) {
            if (multiplePermissionReport.areAllPermissionsGranted()) {
                RingtoneAdapter.saveAsRingtone(adapter, index, kind, holder);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
                builder.setTitle("Permission Denied");
                builder.setMessage("To use this feature, the storage permission must be granted.");
                builder.setPositiveButton("OK", new CancelDialogListener());
                builder.setCancelable(false);
                builder.create().show();
            }
        } else {
            // Nothing is saved on this path; saving needs a new request once the grant has been
            // given.
            adapter.context.startActivity(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", Uri.parse("package:" + adapter.context.getPackageName())));
        }
    }

    /**
     * Cancels the denial dialog and does nothing else.
     */
    private static final class CancelDialogListener implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.cancel();
        }
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // Continues straight to the system prompt without any explanation step.
        permissionToken.continuePermissionRequest();
    }
}
