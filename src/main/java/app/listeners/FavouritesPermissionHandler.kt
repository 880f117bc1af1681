/*
 * Receives activity results for the favourites screen, and the mode given at construction decides
 * how the untyped result is read. In the permission mode the result is a map of permission names
 * to grant flags, and the handler either opens the adapter's contact picker or offers the contacts
 * rationale dialog.
 */
package app.listeners

import android.Manifest
import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import app.wallpaper.download.RingtoneStorage.shouldShowContactsRationale as canShowDialog
import app.wallpaper.download.RingtoneStorage.showContactsRationale as showPermissionDeniedDialog
import com.rensavex.animals.ringtone.view.activities.FavourtiesActivity

class FavouritesPermissionHandler(
    private val activity: FavourtiesActivity,
    private val mode: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (mode) {
            0 -> {
                val uri = result as Uri
                activity.adapter
            }

            else -> {
                val perms = result as Map<String, Boolean>
                val i = FavourtiesActivity.DEFAULT_CODE
                // A permission missing from the map counts as denied.
                val readGranted = perms[Manifest.permission.READ_CONTACTS] ?: false
                val writeGranted = perms[Manifest.permission.WRITE_CONTACTS] ?: false
                val adapter = activity.adapter
                // Read and write contacts access must both be granted before a contact can be
                // picked.
                if (readGranted && writeGranted) {
                    adapter.pickContactLauncher.launch(null)
                } else {
                    val ctx = adapter.context as Activity
                    // The dialog appears only when the rationale check allows it; otherwise the
                    // denial is silent.
                    if (canShowDialog(ctx)) showPermissionDeniedDialog(ctx)
                }
            }
        }
    }
}
