/*
 * Activity-result callback for a LandAnimalFragment, where kind picks how the result object is
 * read.
 */
package app.ui.fragment;

import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import java.util.Map;

public final class ResultCallback implements ActivityResultCallback {
   public final int kind;
   public final LandAnimalFragment fragment;

   public ResultCallback(LandAnimalFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onActivityResult(Object result) {
      // Kind 0 reads the result as a picked contact Uri; every other kind reads it as a map from
      // permission name to granted flag.
      switch (this.kind) {
         case 0: {
            Uri uri = (Uri) result;
            // Each branch throws if the fragment's adapter was never set.
            if (this.fragment.adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("adapter");
               throw null;
            }
            return;
         }
         default: {
            Map permissions = (Map) result;
            Intrinsics.checkNotNullParameter(permissions, "permissions");
            // A permission absent from the map gives null rather than false.
            Boolean readGranted = (Boolean) permissions.get("android.permission.READ_CONTACTS");
            Boolean writeGranted = (Boolean) permissions.get("android.permission.WRITE_CONTACTS");
            if (this.fragment.adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("adapter");
               throw null;
            }
            return;
         }
      }
   }
}
