package callbacks;

import android.database.Cursor;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import app.wallpaper.download.RingtoneStorage;

import com.rensavex.animals.ringtone.view.activities.AnimalDetailActivity;

/**
 * Result of the set-as dialog's contact picker: the picked contact's id and name are kept
 * (contactNameAndId) for the contact check box, and the name is shown in the dialog.
 */
public final class PickerResultCallback implements ActivityResultCallback<Uri> {
    public final AnimalDetailActivity activity;

    public PickerResultCallback(int kind, AnimalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Uri uri) {
        // A cancelled pick returns no uri.
        if (uri == null) {
            return;
        }
        Cursor cursor = activity.getContentResolver().query(uri, new String[]{"_id", "display_name"}, null, null, null);
        if (cursor == null) {
            return;
        }
        try {
            if (cursor.moveToFirst()) {
                long contactId = cursor.getLong(0);
                String contactName = cursor.getString(1);
                RingtoneStorage.saveContact(activity, contactId, contactName != null ? contactName : "");
                if (activity.dialogText != null) {
                    activity.dialogText.setText(contactName);
                }
            }
        } finally {
            cursor.close();
        }
    }
}
