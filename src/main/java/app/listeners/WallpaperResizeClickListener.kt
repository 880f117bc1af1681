/*
 * Handles the wallpaper resize screen's buttons by a click code fixed at construction. Codes 0 to
 * 2 dismiss the resize dialog and save the resized wallpaper for home, lock or both, and code 3
 * only dismisses it. Code 4, the call option, passes a chain of gates: Android O or later, both
 * contacts permissions, a role from RoleHelper on Q and later, then the overlay permission, with
 * each missing step launching its own request, and only then applies the wallpaper. Any other code
 * goes back.
 */
package app.listeners

import analytics.AnalyticsLogger
import android.app.WallpaperManager
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.Toast
import app.wallpaper.download.RingtoneStorage
import com.rensavex.animals.ringtone.R
import com.rensavex.animals.ringtone.view.activities.WallpaperResizeAcitivity
import roles.RoleHelper

class WallpaperResizeClickListener(
    val activity: WallpaperResizeAcitivity, val click: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {

        when (click) {
            0 -> {
                // Only the home option disables the fill card, and it does so before the dialog is
                // dismissed and saving starts.
                activity.pendingRequest?.fillCard?.isEnabled = false

                AnalyticsLogger.logEvent("animal_wall_screen_apply_home")
                activity.resizeDialog?.dismiss()
                activity.saveResizedWallpaper(WallpaperManager.FLAG_SYSTEM)
                // This second event is logged only when the activity's shouldTrackView is set, on
                // top of the apply event logged above.
                if (activity.shouldTrackView) {
                    AnalyticsLogger.logEvent("RV_326_wallpaper_resize_fragment_set_on_home_screen")
                }
            }

            1 -> {
                AnalyticsLogger.logEvent("animal_wall_screen_apply_lock")
                activity.resizeDialog?.dismiss()
                activity.saveResizedWallpaper(WallpaperManager.FLAG_LOCK)
                if (activity.shouldTrackView) {
                    AnalyticsLogger.logEvent("RV_326_wallpaper_resize_fragment_set_on_lock_screen")
                }
            }

            2 -> {
                AnalyticsLogger.logEvent("animal_wall_screen_apply_both")
                activity.resizeDialog?.dismiss()
                // Code 2 passes 0 instead of a single flag and is logged as applying to both home
                // and lock.
                activity.saveResizedWallpaper(0)
                if (activity.shouldTrackView) {
                    AnalyticsLogger.logEvent("RV_326_wallpaper_resize_fragment_set_on_both_home_lock")
                }
            }

            3 -> {
                activity.resizeDialog?.dismiss()
            }
            4 -> {

                // Below API 26 only the set card is disabled and a not-supported toast is shown;
                // none of the later steps run.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    activity.pendingRequest?.setCard?.isEnabled = false

                    Toast.makeText(
                        activity,
                        activity.getString(R.string.call_not_supported),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    if (activity.shouldTrackView) {
                        AnalyticsLogger.logEvent("RV_326_wallpaper_resize_fragment_set_on_call")
                    }
                    // Both contacts permissions must be granted before any role or overlay check.
                    if (activity.hasReadContactsPermission && activity.hasWriteContactsPermission) {

                        val getContent = activity.permissionLauncher

                        when {
                            // RoleManager exists only from API 29, so API 26 to 28 skip the role
                            // check and go straight to the same overlay test.
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                                val roleManager = activity.getSystemService(Context.ROLE_SERVICE) as RoleManager
                                // With the role held, the wallpaper is applied only if the app may
                                // draw overlays; otherwise the system overlay settings page for
                                // this package opens through permissionLauncher.
                                if (RoleHelper.isRoleHeld(roleManager)) {
                                    if (Settings.canDrawOverlays(activity)) {
                                        activity.applyWallpaper()
                                    } else {
                                        val intent =
                                            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                                        intent.data = Uri.parse("package:" + activity.packageName)
                                        getContent.launch(intent)

                                    }
                                } else {
                                    // Without the role, RoleHelper builds the request intent,
                                    // which is launched through roleRequestLauncher.
                                    val intent = RoleHelper.createRequestRoleIntent(roleManager)
                                    activity.roleRequestLauncher.launch(intent)

                                }
                            }
                            else -> {
                                if (Settings.canDrawOverlays(activity)) {
                                    activity.applyWallpaper()
                                } else {
                                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                                    intent.data = Uri.parse("package:" + activity.packageName)
                                    getContent.launch(intent)

                                }
                            }
                        }

                    } else {

                        // If a rationale is due, it is shown instead of requesting the permissions
                        // directly.
                        if (RingtoneStorage.shouldShowContactsRationale(activity)) {
                            RingtoneStorage.showContactsRationale(activity)
                        } else {
                            RingtoneStorage.requestContactsPermissions(activity)
                        }
                    }
                }
            }

            else -> {
                AnalyticsLogger.logEvent("animal_wall_screen_back")
                activity.onBackPressed()
            }
        }
    }
}
