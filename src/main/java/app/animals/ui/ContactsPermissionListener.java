/*
 * Handles Dexter's result for the contact and external-storage request made on versions other than
 * 29 and below 33. When everything is granted, it checks whether a ringtone is already saved for
 * contacts. If it is, it opens a dialog listing the pending contacts, with an "add more" button
 * that leads to the picker. If it is not, it launches the contact picker at once. A permanently
 * denied permission brings up an alert that can open the app settings, and other denials are only
 * logged.
 */
package app.animals.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.rensavex.animals.ringtone.R;

import storage.RingtoneListSaver;

import java.util.List;

public final class ContactsPermissionListener implements MultiplePermissionsListener {
    /**
     * This supplies the tapped row's position and view holder, plus the adapter whose context
     * shows every dialog and launch.
     */
    public final ContactPermissionClickListener clickListener;
    public final RingtoneListSaver saver;

    public ContactsPermissionListener(ContactPermissionClickListener contactPermissionClickListener, RingtoneListSaver ringtoneListSaver) {
        this.clickListener = contactPermissionClickListener;
        this.saver = ringtoneListSaver;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // The rationale is skipped by continuing the request, so the system asks again
        // immediately.
        Log.d("Permission", "token received");
        permissionToken.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        String str;
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            // These debug lines call getSavedContacts even when contactAdded is false, unlike the
            // condition below.
            Log.d("checktheonasdasdas", "contacts are " + this.saver.getSavedContacts());
            Log.d("checktheonasdasdas", "contacts are " + RingtoneAdapter.items.get(this.clickListener.position).title);
            ContactPermissionClickListener contactPermissionClickListener = this.clickListener;
            // Short-circuit check. The contactAdded flag must be true, and the saved list must
            // contain the title joined with variantIndex. For example, "Cat" with variantIndex 0
            // is looked up as "Cat0".
            if (this.saver.prefs.getBoolean("contactAdded", false) && this.saver.getSavedContacts().contains(RingtoneAdapter.items.get(contactPermissionClickListener.position).title + RingtoneAdapter.variantIndex)) {
                RingtoneAdapter ringtoneAdapter = contactPermissionClickListener.ringtoneScreen;
                Dialog dialog = new Dialog(ringtoneAdapter.context, R.style.Dialog);
                dialog.setContentView(R.layout.custom_ringtone_contact_list);
                dialog.setTitle(RingtoneAdapter.items.get(contactPermissionClickListener.position).title + " Ringtone");
                dialog.getWindow().setBackgroundDrawable(ringtoneAdapter.context.getDrawable(R.drawable.dialog_bg));
                // MATCH_PARENT width (-1) and WRAP_CONTENT height (-2).
                dialog.getWindow().setLayout(-1, -2);
                Log.d("dkfhskffsdf", "contactlist: " + RingtoneAdapter.pendingList.toString());
                // Each opening replaces the adapter's listener with a new ItemListener over the
                // static pendingList, refreshed before the RecyclerView uses it.
                ringtoneAdapter.listener = new ItemListener(ringtoneAdapter.context, RingtoneAdapter.pendingList);
                ringtoneAdapter.listener.refresh();
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_contacts);
                Button button = (Button) dialog.findViewById(R.id.bt_add_more);
                // The add-more button is stored on the adapter as actionButton, and its click
                // dismisses this dialog before starting the picker.
                ringtoneAdapter.actionButton = button;
                button.setOnClickListener(new ContactsAddMoreListener(this, dialog));
                recyclerView.setLayoutManager(new LinearLayoutManager(ringtoneAdapter.context));
                recyclerView.setAdapter(ringtoneAdapter.listener);
                dialog.show();
                // The dialog path returns before the "All Granted" log.
                return;
            } else {
                Intent intent = new Intent("android.intent.action.PICK");
                intent.setType("vnd.android.cursor.dir/contact");
                // Before the picker opens, the row's dropdown is collapsed and its play button
                // shown if the dropdown was visible.
                RingtoneAdapter.ItemViewHolder itemViewHolder = contactPermissionClickListener.viewHolder;
                if (itemViewHolder.dropdownLayout.getVisibility() == 0) {
                    Log.d("Afafasfasf", "onClick 2:");
                    itemViewHolder.dropdownLayout.setVisibility(8);
                    itemViewHolder.playButton.setVisibility(0);
                }
                ((Activity) contactPermissionClickListener.ringtoneScreen.context).startActivityForResult(intent, 737);
            }
            str = "All Granted";
        } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.clickListener.ringtoneScreen.context);
            builder.setTitle("Contacts Permission");
            builder.setMessage("Animal ringtone needs Read Contacts and write external storage permission to set ringtone on contacts \nThis permission will enable this app to set animal voices as a ringtone on contacts");
            builder.setPositiveButton("Allow", new ContactsSettingsListener(this));
            builder.setNegativeButton("Deny", new ContactsCancelListener());
            builder.show();
            Log.e("Permission", "Checked Permenant report");
            return;
        } else {
            // An ordinary denial shows nothing, and the next tap requests again.
            str = "Checked report";
        }
        Log.d("Permission", str);
    }
}
