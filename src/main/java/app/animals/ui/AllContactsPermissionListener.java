/*
 * Receives Dexter's result for the Android 13+ contact and media permission request that
 * ContactPermissionClickListener starts, and decides what the tapped ringtone row does next. When
 * every permission is granted, a ringtone already saved for contacts opens a dialog that lists the
 * pending contacts and has an "add more" button; otherwise the contact picker opens directly. When
 * a permission is permanently denied, an alert offers to open the app's settings page. Any other
 * denial is only logged. The RingtoneListSaver supplies the saved-contact state that chooses
 * between the two granted paths.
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

public final class AllContactsPermissionListener implements MultiplePermissionsListener {
    /**
     * This is the source of the tapped row. It gives the row position, the view holder, and the
     * adapter whose context hosts every dialog and launch here.
     */
    public final ContactPermissionClickListener clickListener;
    public final RingtoneListSaver saver;

    public AllContactsPermissionListener(ContactPermissionClickListener contactPermissionClickListener, RingtoneListSaver ringtoneListSaver) {
        this.clickListener = contactPermissionClickListener;
        this.saver = ringtoneListSaver;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // Continues the request instead of showing a rationale, so the system prompt appears again
        // straight away.
        Log.d("Permission", "token received");
        permissionToken.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        String str;
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            ContactPermissionClickListener contactPermissionClickListener = this.clickListener;
            // Both conditions must hold. The contactAdded flag must be true, and the saved
            // contacts must contain the row's title with the static variantIndex appended. For
            // example, title "Lion" with variantIndex 2 is looked up as "Lion2". If the flag is
            // false, getSavedContacts is never called.
            if (this.saver.prefs.getBoolean("contactAdded", false) && this.saver.getSavedContacts().contains(RingtoneAdapter.items.get(contactPermissionClickListener.position).title + RingtoneAdapter.variantIndex)) {
                RingtoneAdapter ringtoneAdapter = contactPermissionClickListener.ringtoneScreen;
                Dialog dialog = new Dialog(ringtoneAdapter.context, R.style.Dialog);
                dialog.setContentView(R.layout.custom_ringtone_contact_list);
                dialog.setTitle(RingtoneAdapter.items.get(contactPermissionClickListener.position).title + " Ringtone");
                dialog.getWindow().setBackgroundDrawable(ringtoneAdapter.context.getDrawable(R.drawable.dialog_bg));
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog takes the full width
                // and its height follows the content.
                dialog.getWindow().setLayout(-1, -2);
                Log.d("dkfhskffsdf", "contactlist: " + RingtoneAdapter.pendingList.toString());
                // A new ItemListener over the static pendingList replaces the adapter's listener
                // each time this dialog opens. refresh() is called on it before it is attached to
                // the RecyclerView.
                ringtoneAdapter.listener = new ItemListener(ringtoneAdapter.context, RingtoneAdapter.pendingList);
                ringtoneAdapter.listener.refresh();
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_contacts);
                Button button = (Button) dialog.findViewById(R.id.bt_add_more);
                // The add-more button is kept on the adapter as actionButton. Its click closes
                // this dialog and then starts the picker.
                ringtoneAdapter.actionButton = button;
                button.setOnClickListener(new AllContactsAddMoreListener(this, dialog));
                recyclerView.setLayoutManager(new LinearLayoutManager(ringtoneAdapter.context));
                recyclerView.setAdapter(ringtoneAdapter.listener);
                dialog.show();
                // Returning here skips the "All Granted" log, which only the picker path reaches.
                return;
            } else {
                Intent intent = new Intent("android.intent.action.PICK");
                intent.setType("vnd.android.cursor.dir/contact");
                // Same collapse as in the add-more handler, so an open dropdown does not stay
                // expanded behind the picker.
                if (contactPermissionClickListener.viewHolder.dropdownLayout.getVisibility() == 0) {
                    Log.d("Afafasfasf", "onClick 2:");
                    contactPermissionClickListener.viewHolder.dropdownLayout.setVisibility(8);
                    contactPermissionClickListener.viewHolder.playButton.setVisibility(0);
                }
                ((Activity) contactPermissionClickListener.ringtoneScreen.context).startActivityForResult(intent, 737);
            }
            str = "All Granted";
        } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.clickListener.ringtoneScreen.context);
            builder.setTitle("Contacts Permission");
            builder.setMessage("Animal ringtone needs Read Contacts and write external storage permission to set ringtone on contacts \nThis permission will enable this app to set animal voices as a ringtone on contacts");
            builder.setPositiveButton("Allow", new AllContactsSettingsListener(this));
            builder.setNegativeButton("Deny", new AllContactsCancelListener());
            builder.show();
            Log.e("Permission", "Checked Permenant report");
            return;
        } else {
            // A plain denial shows nothing. The next tap on the contact button asks again.
            str = "Checked report";
        }
        Log.d("Permission", str);
    }
}
