/*
 * Click handler for a ringtone row's contact button. It asks Dexter for contact permissions plus
 * storage or media permissions, choosing the set and the result listener by Android version. On
 * API 33 and above, the READ_MEDIA permissions are requested and AllContactsPermissionListener
 * handles the result. On API 29 exactly, RemoveContactsPermissionListener handles it, and may
 * remove an existing contact ringtone instead of picking a contact. On every other version,
 * ContactsPermissionListener handles it. Each branch reports request errors through
 * PermissionErrorListener.
 */
package app.animals.ui;

import android.os.Build;
import android.view.View;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterBuilder;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

import storage.RingtoneListSaver;

public final class ContactPermissionClickListener implements View.OnClickListener {
    /**
     * The row's adapter position, which the result listeners use to index RingtoneAdapter.items.
     */
    public final int position;
    public final RingtoneAdapter ringtoneScreen;
    public final RingtoneAdapter.ItemViewHolder viewHolder;

    public ContactPermissionClickListener(int i, RingtoneAdapter.ItemViewHolder itemViewHolder, RingtoneAdapter ringtoneAdapter) {
        this.ringtoneScreen = ringtoneAdapter;
        this.position = i;
        this.viewHolder = itemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        DexterBuilder dexterBuilder;
        PermissionRequestErrorListener errorListener;
        // A new saver is created on every click. Only the listeners for versions other than 29
        // receive it.
        RingtoneListSaver ringtoneListSaver = new RingtoneListSaver(this.ringtoneScreen.context);
        // API 33 replaced the external-storage permissions with per-type READ_MEDIA permissions,
        // so this list differs from the older ones.
        if (Build.VERSION.SDK_INT >= 33) {
            dexterBuilder = Dexter.withContext(this.ringtoneScreen.context).withPermissions("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO").withListener(new AllContactsPermissionListener(this, ringtoneListSaver));
            errorListener = new PermissionErrorListener(this);
        } else if (Build.VERSION.SDK_INT == 29) {
            dexterBuilder = Dexter.withContext(this.ringtoneScreen.context).withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new RemoveContactsPermissionListener(this));
            errorListener = new PermissionErrorListener(this);
        } else {
            dexterBuilder = Dexter.withContext(this.ringtoneScreen.context).withPermissions("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new ContactsPermissionListener(this, ringtoneListSaver));
            errorListener = new PermissionErrorListener(this);
        }
        // onSameThread delivers the callbacks on the thread that made the check, here the click's
        // UI thread. The listeners build dialogs and change views there.
        dexterBuilder.withErrorListener(errorListener).onSameThread().check();
    }
}
