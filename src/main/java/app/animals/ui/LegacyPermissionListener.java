/*
 * Receives the Dexter result for the contact and storage permissions that the set-ringtone click
 * requests below API 33. When every permission is granted, it scans each contact's custom ringtone
 * and collects the names of contacts whose ringtone file is the tapped item's contact file. If
 * none match, the item is marked as no longer set on contacts, and the saved list is updated. When
 * any permission is permanently denied, it shows a dialog that leads to app settings. It relies on
 * the click listener resetting the shared pending list before the check, so that list holds only
 * this scan's matches.
 */
package app.animals.ui;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.rensavex.animals.ringtone.MainActivity;
import com.rensavex.animals.ringtone.R;

import java.util.ArrayList;
import java.util.List;

import storage.RingtoneListSaver;

public final class LegacyPermissionListener implements MultiplePermissionsListener {
    /**
     * The click listener that started the request; it supplies the adapter, the row position and
     * the row's view holder.
     */
    public final SetRingtoneClickListener outer;
    public final RingtoneListSaver saver;

    public LegacyPermissionListener(SetRingtoneClickListener outer, RingtoneListSaver saver) {
        this.outer = outer;
        this.saver = saver;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        Log.d("Permission", "token received");
        // Continues without a custom rationale, so the system prompt appears again.
        permissionToken.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            RingtoneAdapter adapter = outer.adapter;
            // Reads every contact, but only custom_ringtone and display_name (projection column 1)
            // are used below.
            Cursor query = adapter.context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, new String[]{"_id", "display_name", "has_phone_number", "custom_ringtone"}, null, null, null);
            int i = outer.position;
            try {
                if (query != null && query.getCount() > 0) {
                    while (query.moveToNext()) {
                        String string = query.getString(query.getColumnIndexOrThrow("custom_ringtone"));
                        if (string != null) {
                            adapter.lastTag = adapter.getFileName(Uri.parse(string));
                            Log.d("gdfhdhvbndg", "ringtoneNamewhich is set " + adapter.lastTag);
                            Log.d("gdfhdhvbndg", "Animal is set " + RingtoneAdapter.items.get(i).animalName + "_contact.amr");
                            // Example: animalName Lion with variantIndex 2 gives
                            // Lion_contact2.amr. Only an exact match on the file name counts.
                            if (adapter.lastTag.equals(RingtoneAdapter.items.get(i).animalName + "_contact" + RingtoneAdapter.variantIndex + ".amr")) {
                                Log.d("dkfhskffsdf", "idr aa gya ");
                                adapter.lastAction = query.getString(1);
                                RingtoneAdapter.pendingList.add(adapter.lastAction);
                            }
                        }
                    }
                }
            } catch (NullPointerException e) {
                // A null pointer during the scan is logged, and the empty check below still runs
                // with whatever matches were gathered.
                Log.d("Excetption", "onPermissionsChecked:  " + e.getMessage());
            } finally {
                if (query != null) {
                    query.close();
                }
            }
            // An empty list means no contact uses this item's file. The contact icon is then
            // reset, and the entry (for example Lion2) is removed from the shared list and
            // persisted.
            if (RingtoneAdapter.pendingList.isEmpty()) {
                outer.holder.contactButton.setImageResource(R.drawable.contact);
                String saveString = RingtoneAdapter.items.get(i).animalName + RingtoneAdapter.variantIndex;
                ArrayList<String> list = MainActivity.ringtoneSetList;
                list.remove(saveString);
                saver.save(list);
            }
        } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(outer.adapter.context);
            builder.setTitle("Contacts Permission");
            builder.setMessage("Animal ringtone needs Read Contacts and write external storage permission to set ringtone on contacts \nThis permission will enable this app to set animal voices as a ringtone on contacts");
            // Allow opens app settings, since the system prompt is no longer shown for permanently
            // denied permissions.
            builder.setPositiveButton("Allow", new LegacyAllowClickListener(this));
            builder.setNegativeButton("Deny", new LegacyDenyClickListener());
            builder.show();
            Log.e("Permission", "Checked Permenant report");
        } else {
            // Denied but not permanently: nothing is shown, and the next set-ringtone tap asks
            // again.
            Log.d("Permission", "Checked report");
        }
    }
}
