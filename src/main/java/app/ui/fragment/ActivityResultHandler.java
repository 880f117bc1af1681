/*
 * Receives activity results on behalf of a WildAnimalsFragment, with variant choosing how the
 * result object is read: 0 treats it as a Uri, and any other value treats it as a map from
 * permission names to Boolean grant flags. In both branches the fragment's adapter must already be
 * assigned, or an uninitialized-property exception is thrown.
 */
package app.ui.fragment;

import android.net.Uri;

import java.util.Map;

import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements ActivityResultCallback {

    public final int variant;

    public final WildAnimalsFragment fragment;

    public ActivityResultHandler(WildAnimalsFragment wildAnimalsFragment, int variant) {
        this.variant = variant;
        this.fragment = wildAnimalsFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int variant = this.variant;
        WildAnimalsFragment wildAnimalsFragment = this.fragment;
        // A variant that does not match the delivered result type fails with ClassCastException at
        // the cast.
        switch (variant) {
            case 0:
                Uri uri = (Uri) obj;
                if (wildAnimalsFragment.adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                return;
            default:
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(map, "permissions");
                // A permission absent from the map reads as a null Boolean, not false.
                Boolean readGranted = (Boolean) map.get("android.permission.READ_CONTACTS");
                Boolean writeGranted = (Boolean) map.get("android.permission.WRITE_CONTACTS");
                if (wildAnimalsFragment.adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                return;
        }
    }
}
