/*
 * Receives results from the two activity-result launchers that AnimalListFragment registers.
 * requestType decides how the result object is cast: 0 as the picked contact Uri, any other value
 * as the map of permission grants. Each branch then checks that the fragment's adapter has been
 * set.
 */
package app.ui.fragment;

import android.net.Uri;

import java.util.Map;

import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class AnimalResultHandler implements ActivityResultCallback {

    /**
     * Fixed at registration: 0 for the contact picker, 1 for the multiple-permission request.
     */
    public final int requestType;

    public final AnimalListFragment fragment;

    public AnimalResultHandler(AnimalListFragment animalListFragment, int i) {
        this.requestType = i;
        this.fragment = animalListFragment;
    }

    // Both results only require the adapter to exist; their values are not used further.
    @Override
    public final void onActivityResult(Object obj) {
        switch (requestType) {
            case 0: {
                // A type-0 handler attached to a launcher with a different result type would fail
                // here with ClassCastException.
                Uri result = (Uri) obj;
                if (fragment.adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                return;
            }
            default: {
                Map permissions = (Map) obj;
                Intrinsics.checkNotNullParameter(permissions, "permissions");
                // Map.get returns null for a permission that was not in the request, so both
                // Booleans may be null.
                Boolean readGranted = (Boolean) permissions.get("android.permission.READ_CONTACTS");
                Boolean writeGranted = (Boolean) permissions.get("android.permission.WRITE_CONTACTS");
                if (fragment.adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                return;
            }
        }
    }
}
