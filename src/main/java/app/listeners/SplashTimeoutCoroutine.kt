/*
 * Runs the endless countdown for the remaining delayMillis, then opens the next screen when that
 * timeout expires.
 */
package app.listeners

import com.rensavex.animals.ringtone.view.activities.SplashActivity

suspend fun splashTimeout(activity: SplashActivity) {
    if (kotlinx.coroutines.withTimeoutOrNull(activity.delayMillis) {
            splashCountdown(activity)
            Unit
        } == null) {
        SplashActivity.openNextScreen(activity)
    }
}
