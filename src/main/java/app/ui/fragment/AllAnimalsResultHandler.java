/*
 * Receives the two activity results that AllAnimalsFragment registers, and kind picks the branch:
 * 0 for the permission map from RequestMultiplePermissions, any other value for the Uri from
 * PickContact.
 */
package app.ui.fragment;

import android.net.Uri;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultCallback;

public final class AllAnimalsResultHandler implements ActivityResultCallback {
    public final int kind;
    public final AllAnimalsFragment owner;

    public AllAnimalsResultHandler(AllAnimalsFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 0:
                // A non-map result for kind 0 fails the cast. A permission missing from the map
                // reads as null, not false.
                Map map = (Map) result;
                Intrinsics.checkNotNullParameter(map, "permissions");
                Boolean bool = (Boolean) map.get("android.permission.READ_CONTACTS");
                Boolean bool2 = (Boolean) map.get("android.permission.WRITE_CONTACTS");
                if (owner.adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                return;
            default:
                // PickContact gives null when the user cancels. Both branches throw if the
                // fragment's adapter is still unset.
                Uri uri = (Uri) result;
                if (owner.adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                return;
        }
    }
}
