/*
 * Opens the next screen as soon as adsChecked is true, checking before the first tick and after
 * each 100 ms countdown step; otherwise it loops until a caller's timeout cancels it.
 */
package app.listeners

import com.rensavex.animals.ringtone.view.activities.SplashActivity

suspend fun splashProgressLoop(activity: SplashActivity) {
    if (activity.adsChecked) {
        SplashActivity.openNextScreen(activity)
    } else {
        do {
            kotlinx.coroutines.delay(100L)
            val step = 100L
            activity.delayMillis = activity.delayMillis - step
            activity.binding.percentView.text = "${step - (activity.delayMillis * step) / 10000}%"
            if (activity.adsChecked) {
                return@splashProgressLoop SplashActivity.openNextScreen(activity)
            }
        } while (true)
    }
}
