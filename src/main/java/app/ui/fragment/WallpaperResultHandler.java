/*
 * Receives activity results for a WaterBirdsFragment. requestType decides how the result object is
 * cast: 0 as a picked contact Uri, any other value as the map of permission grants. Each branch
 * then checks that the holder's adapter has been set.
 */
package app.ui.fragment;

import android.net.Uri;

import java.util.Map;

import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperResultHandler implements ActivityResultCallback {

    /**
     * 0 selects the contact-picker result; any other value selects the permission-request result.
     */
    public final int requestType;

    public final WaterBirdsFragment holder;

    public WallpaperResultHandler(WaterBirdsFragment wallpaperResultHolder, int i) {
        this.requestType = i;
        this.holder = wallpaperResultHolder;
    }

    // Both results only require the adapter to exist; their values are not used further.
    @Override
    public final void onActivityResult(Object obj) {
        switch (requestType) {
            case 0: {
                // A type-0 handler attached to a launcher with another result type would fail here
                // with ClassCastException.
                Uri result = (Uri) obj;
                if (holder.adapter == null) {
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
                if (holder.adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                return;
            }
        }
    }
}
