package app.animals.ui;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

/**
 * Error callback for the legacy branch of ContactPermissionClickListener. It only shows a short
 * toast and makes no retry.
 */
public final class PermissionErrorListener implements PermissionRequestErrorListener {
    public final ContactPermissionClickListener owner;

    public PermissionErrorListener(ContactPermissionClickListener contactPermissionClickListener) {
        this.owner = contactPermissionClickListener;
    }

    @Override
    public final void onError(DexterError dexterError) {
        Toast.makeText(this.owner.ringtoneScreen.context, "Error occurred! ", 0).show();
    }
}
