/*
 * Dexter error callback that shows a short "Error occurred!" toast. The toast uses the context of
 * the adapter behind the click that started the permission request.
 */
package app.animals.ui;

import android.content.Context;
import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public final class PermissionErrorListener implements PermissionRequestErrorListener {
    /**
     * Only the ContactPermissionClickListener constructor sets this. The other constructor leaves
     * it null, and onError never reads it.
     */
    public final ContactPermissionClickListener owner;
    public final Context context;

    public PermissionErrorListener(ContactPermissionClickListener contactPermissionClickListener) {
        this.owner = contactPermissionClickListener;
        // The context is taken once, at construction, from the adapter that the clicking listener
        // holds.
        this.context = contactPermissionClickListener.ringtoneScreen.context;
    }

    /** The same toast for the set-as panel's contact request (SetRingtoneClickListener). */
    public PermissionErrorListener(SetRingtoneClickListener setRingtoneClickListener) {
        this.owner = null;
        this.context = setRingtoneClickListener.adapter.context;
    }

    @Override
    public final void onError(DexterError dexterError) {
        // Length 0 is Toast.LENGTH_SHORT, and the DexterError itself is not shown.
        Toast.makeText(this.context, "Error occurred! ", 0).show();
    }
}
