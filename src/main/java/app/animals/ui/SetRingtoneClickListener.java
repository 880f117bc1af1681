/*
 * Handles the set-ringtone tap on a list item. It stops the shared player, resets the shared
 * pending list, and starts a Dexter permission check whose listener later scans contacts for this
 * item's ringtone. It then toggles the row's dropdown. If the background layout is showing, it
 * swaps in the dropdown and returns. Otherwise MainActivity.pendingRequestCode records which row
 * is expanded, so a second tap on the same row collapses it.
 */
package app.animals.ui;

import android.os.Build;
import android.util.Log;
import android.view.View;

import com.karumi.dexter.Dexter;
import com.rensavex.animals.ringtone.MainActivity;

import java.util.ArrayList;

import app.animals.ui.contacts.ContactsPermissionListener;
import storage.RingtoneListSaver;

public final class SetRingtoneClickListener implements View.OnClickListener {
    public final int position;
    public final RingtoneAdapter.ItemViewHolder holder;
    public final RingtoneAdapter adapter;

    public SetRingtoneClickListener(int position, RingtoneAdapter.ItemViewHolder holder, RingtoneAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (RingtoneAdapter.mediaPlayer != null) {
            RingtoneAdapter.mediaPlayer.stop();
            RingtoneAdapter.mediaPlayer.release();
            RingtoneAdapter.mediaPlayer = null;
        }

        // A fresh list lets the permission listeners read an empty list as no contact matching
        // this item.
        RingtoneAdapter.pendingList = new ArrayList<>();
        RingtoneListSaver rm = new RingtoneListSaver(adapter.context);
        // API 33 and above asks for the granular media permissions. All other levels ask for
        // external storage.
        if (Build.VERSION.SDK_INT >= 33) {
            // On API 33 and above, results go to ContactsPermissionListener; all lower levels use
            // LegacyPermissionListener.
            Dexter.withContext(adapter.context).withPermissions("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO").withListener(new ContactsPermissionListener(this, rm)).withErrorListener(new PermissionErrorListener(this)).onSameThread().check();
        } else if (Build.VERSION.SDK_INT == 29) {
            Log.d("hkjhkh", "onClick: Android 10");
            // Level 29 makes the same request as the final branch; only the log line differs.
            Dexter.withContext(adapter.context).withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new LegacyPermissionListener(this, rm)).withErrorListener(new PermissionErrorListener(this)).onSameThread().check();
        } else {
            Dexter.withContext(adapter.context).withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new LegacyPermissionListener(this, rm)).withErrorListener(new PermissionErrorListener(this)).onSameThread().check();
        }
        // Set before the early return, so it is updated on every tap.
        adapter.count = this.position;
        if (this.holder.backgroundLayout.getVisibility() == View.VISIBLE) {
            this.holder.backgroundLayout.setVisibility(View.GONE);
            this.holder.dropdownLayout.setVisibility(View.VISIBLE);
            Log.d("klhaskfgs", "onBindViewHolder: 12");
            // This path skips the contact id, pending position, playing position and refresh
            // updates below.
            return;
        }
        try {
            adapter.isExpanded = true;
            MainActivity.contactId = RingtoneAdapter.items.get(position).contactId;
            RingtoneAdapter.pendingPosition = position;
            // Example: tapping row 3 sets pendingRequestCode to 3. Tapping row 3 again matches,
            // collapses the row and resets the code to -1.
            if (position == MainActivity.pendingRequestCode) {
                Log.e("ContentValues", "if: ");
                this.holder.dropdownLayout.setVisibility(View.GONE);
                this.holder.playButton.setVisibility(View.VISIBLE);
                MainActivity.pendingRequestCode = -1;
                Log.d("klhaskfgs", "onBindViewHolder: 13");
            } else {
                Log.e("ContentValues", "else: ");
                if (RingtoneAdapter.mediaPlayer != null) {
                    RingtoneAdapter.mediaPlayer.stop();
                }
                this.holder.dropdownLayout.setVisibility(View.VISIBLE);
                this.holder.backgroundLayout.setVisibility(View.GONE);
                this.holder.animationView.setVisibility(View.GONE);
                this.holder.playButton.setVisibility(View.GONE);
                this.holder.pauseButton.setVisibility(View.GONE);
                // Remembers this row as the expanded one for the next tap's comparison.
                MainActivity.pendingRequestCode = position;
            }
            // No row counts as playing after this tap, since the player was stopped and released
            // at the start.
            MainActivity.playingPosition = -1;
            adapter.refresh();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }
}
