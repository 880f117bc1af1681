/*
 * Receives the results of PetAnimalFragment's two launchers. Kind 0 treats the result as the
 * permission map, and any other value treats it as the picked contact Uri. Both branches require
 * the fragment's adapter to be assigned, throw an uninitialized-property error otherwise, and then
 * return.
 */
package app.ui.fragment;

import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import java.util.Map;

public final class PetActivityResultCallback implements ActivityResultCallback {

    public final int kind;
    public final PetAnimalFragment owner;

    public PetActivityResultCallback(PetAnimalFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (kind) {
            case 0:
                Map map = (Map) obj;
                // A permission that was not part of the request has no entry, so its lookup gives
                // null rather than false.
                Intrinsics.checkNotNullParameter(map, "permissions");
                Boolean isReadContactsGranted = (Boolean) map.get("android.permission.READ_CONTACTS");
                Boolean isWriteContactsGranted = (Boolean) map.get("android.permission.WRITE_CONTACTS");
                if (owner.adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                return;
            default:
                // PickContact delivers null when the picker is cancelled, so uri may be null here.
                Uri uri = (Uri) obj;
                if (owner.adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                return;
        }
    }

}
