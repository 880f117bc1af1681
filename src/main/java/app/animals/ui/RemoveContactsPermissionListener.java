/*
 * Handles Dexter's result for the API 29 permission request from ContactPermissionClickListener.
 * When all permissions are granted, it checks whether the adapter's contactName equals
 * MainActivity.contactId. If so, it removes the contact ringtone, deleting its files, clearing the
 * saved contacts and resetting the row's icon; if not, it opens the contact picker. A permanent
 * denial brings up an alert that can open the app settings, and other denials are only logged.
 */
package app.animals.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.rensavex.animals.ringtone.MainActivity;
import com.rensavex.animals.ringtone.R;

import app.media.FileDeleter;

import java.io.File;
import java.io.IOException;
import java.util.List;

public final class RemoveContactsPermissionListener implements MultiplePermissionsListener {
    public final ContactPermissionClickListener clickListener;

    public RemoveContactsPermissionListener(ContactPermissionClickListener contactPermissionClickListener) {
        this.clickListener = contactPermissionClickListener;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        Log.d("Permission", "token received");
        // The rationale step is skipped, so the system prompt is requested again at once.
        permissionToken.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        String str;
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            ContactPermissionClickListener contactPermissionClickListener = this.clickListener;
            // contactName must be non-null here, because equals is called on it.
            if (contactPermissionClickListener.ringtoneScreen.contactName.equals(MainActivity.contactId)) {
                try {
                    // getExternalFilesDir(null) is the app-specific external root. A failed
                    // deletion is only printed, and the reset steps below still run.
                    FileDeleter.deleteRecursively(new File(contactPermissionClickListener.ringtoneScreen.context.getExternalFilesDir((String) null) + "/Download/animal/Contact/"));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                contactPermissionClickListener.viewHolder.contactButton.setImageResource(R.drawable.contact);
                // Mode 0 is MODE_PRIVATE. Every key in the "contacts" preferences is cleared, not
                // only this row's, and commit writes synchronously.
                MainActivity.instance.getSharedPreferences("contacts", 0).edit().clear().commit();
                // The toast and preferences use MainActivity.instance, so that instance must be
                // set when this runs.
                Toast.makeText(MainActivity.instance, "Contact Ringtone Removed", 0).show();
                contactPermissionClickListener.ringtoneScreen.refresh();
                // Returning here skips the "All Granted" log.
                return;
            } else {
                Intent intent = new Intent("android.intent.action.PICK");
                intent.setType("vnd.android.cursor.dir/contact");
                // Flags 1 and 2 are FLAG_GRANT_READ_URI_PERMISSION and
                // FLAG_GRANT_WRITE_URI_PERMISSION. No dropdown is collapsed on this path before
                // the picker starts with request code 737.
                intent.addFlags(1);
                intent.addFlags(2);
                ((Activity) contactPermissionClickListener.ringtoneScreen.context).startActivityForResult(intent, 737);
            }
            str = "All Granted";
        } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.clickListener.ringtoneScreen.context);
            builder.setTitle("Contacts Permission");
            builder.setMessage("Animal ringtone needs Read Contacts and write external storage permission to set ringtone on contacts \nThis permission will enable this app to set animal voices as a ringtone on contacts");
            builder.setPositiveButton("Allow", new RemoveContactsSettingsListener(this));
            builder.setNegativeButton("Deny", new RemoveContactsCancelListener());
            builder.show();
            Log.e("Permission", "Checked Permenant report");
            return;
        } else {
            // An ordinary denial shows nothing, and the next tap asks again.
            str = "Checked report";
        }
        Log.d("Permission", str);
    }
}
