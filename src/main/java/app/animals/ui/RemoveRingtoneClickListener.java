/*
 * Handles the remove-ringtone tap on a list item. If the adapter's current ringtone name equals
 * the selected contact id, it does four things. It deletes the item's ringtone from the media
 * store and the app's ringtone folder, and sets the device default ringtone to the first
 * media-store entry flagged as a ringtone. It also clears the saved ringtone preferences and shows
 * a toast. Otherwise it hands the row to the adapter's storage-permission request. The adapter is
 * refreshed in both cases, except when the comparison itself throws.
 */
package app.animals.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.rensavex.animals.ringtone.MainActivity;
import com.rensavex.animals.ringtone.R;

import java.io.File;
import java.io.IOException;

import app.media.FileDeleter;

public final class RemoveRingtoneClickListener implements View.OnClickListener {
    public final int position;
    public final RingtoneAdapter.ItemViewHolder holder;
    public final RingtoneAdapter adapter;

    public RemoveRingtoneClickListener(int position, RingtoneAdapter.ItemViewHolder holder, RingtoneAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        RingtoneAdapter.ItemViewHolder holder = this.holder;
        int adapterPosition = this.position;

        try {
            // Determine if the ringtone matches the selected contact
            boolean isSelectedContact;
            try {
                // A null ringtoneName throws here. The stack trace is printed, and the click ends
                // without a refresh.
                isSelectedContact = adapter.ringtoneName.equals(MainActivity.contactId);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            // If this is indeed the target ringtone, remove it
            if (isSelectedContact) {
                // Points at the whole Ringtone folder under the app's external files directory,
                // not at a single file.
                File oldRingtoneFile = new File(
                        MainActivity.instance.getExternalFilesDir(null) + "/Download/animal/Ringtone/"
                );
                // Example: animalName Cat gives Cat_ring.mp3, the display name that the
                // media-store delete below matches.
                String ringtoneFilename = RingtoneAdapter.items.get(adapterPosition).animalName + "_ring.mp3";

                ContentResolver contentResolver = adapter.context.getContentResolver();
                Uri audioUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                String[] projection = {
                        MediaStore.Audio.Media.DATA,
                        MediaStore.Audio.Media.DISPLAY_NAME
                };

                // This scan only logs each audio display name; it has no effect on what gets
                // deleted.
                Cursor cursor = contentResolver.query(audioUri, projection, null, null, null);
                if (cursor != null && cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        String outsidePath = cursor.getString(1);
                        Log.d("dklfsdkh", "onPermissionsChecked:  " + outsidePath);
                    }
                }
                if (cursor != null) {
                    cursor.close();
                }

                // Delete from MediaStore
                contentResolver.delete(
                        audioUri,
                        MediaStore.Audio.Media.DISPLAY_NAME + " =?",
                        new String[]{ringtoneFilename}
                );

                // Also remove the ringtone folder from the app's files directory
                try {
                    // A failed folder delete is printed, and the default-ringtone reset still
                    // runs.
                    FileDeleter.deleteRecursively(oldRingtoneFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Reset the default ringtone to the first entry marked as ringtone
                Log.d("ContentValues", "if: " + adapter.ringtoneName);
                Uri currentRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                // The query target comes from the current default ringtone URI rather than from a
                // fixed media-store table.
                Uri currentMediaUri = MediaStore.Audio.Media.getContentUriForPath(currentRingtoneUri.toString());

                Cursor defaultRingtones = null;
                try {
                    defaultRingtones = contentResolver.query(
                            currentMediaUri,
                            new String[]{MediaStore.Audio.AudioColumns._ID},
                            MediaStore.Audio.AudioColumns.IS_RINGTONE + "!= 0",
                            null,
                            null
                    );
                    // A null cursor throws here and is caught, so no default is set. Only the
                    // first row with IS_RINGTONE non-zero is used.
                    if (defaultRingtones.moveToFirst()) {
                        String id = defaultRingtones.getInt(
                                defaultRingtones.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns._ID)
                        ) + "";
                        // The row id becomes a content URI under the same table that was queried.
                        Uri uri = Uri.withAppendedPath(currentMediaUri, id);
                        // Writing the system default ringtone needs the write-settings permission.
                        // Without it a SecurityException is thrown; it is logged and the UI update
                        // still runs.
                        RingtoneManager.setActualDefaultRingtoneUri(
                                adapter.context.getApplicationContext(),
                                RingtoneManager.TYPE_RINGTONE,
                                uri
                        );
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (defaultRingtones != null) {
                        defaultRingtones.close();
                    }
                }

                // Update UI
                holder.ringtoneButton.setImageResource(R.drawable.ringtones_white);
                // Clears every key in the ringtones preferences, not only this item's entry.
                MainActivity.instance
                        .getSharedPreferences("ringtones", Context.MODE_PRIVATE)
                        .edit()
                        .clear()
                        .apply();

                Toast.makeText(MainActivity.instance, "Ringtone Removed", Toast.LENGTH_SHORT).show();
            } else {
                // Otherwise let the adapter handle this item
                Log.d("ContentValues", "else: ");
                // Passes the fixed argument 1, this row's position and its holder to the adapter's
                // permission request.
                RingtoneAdapter.requestStoragePermission(adapter, 1, adapterPosition, holder);
            }
            // Runs after either branch; an exception above skips it.
            adapter.refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
