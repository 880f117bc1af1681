/*
 * Runs the progress loop within the remaining delayMillis and opens the next screen itself only on
 * timeout.
 */
package app.listeners

import com.rensavex.animals.ringtone.view.activities.SplashActivity

suspend fun splashDelayedNav(activity: SplashActivity) {
    if (kotlinx.coroutines.withTimeoutOrNull(activity.delayMillis) {
            splashProgressLoop(activity)
            Unit
        } == null) {
        SplashActivity.openNextScreen(activity)
    }
}
