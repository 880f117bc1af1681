/*
 * Every 100 ms cuts delayMillis by 100 and shows 100 - delayMillis/100 percent (9900 left shows
 * 1%) until cancelled.
 */
package app.listeners

import com.rensavex.animals.ringtone.view.activities.SplashActivity

suspend fun splashCountdown(activity: SplashActivity) {
    while (true) {
        kotlinx.coroutines.delay(100L)
        val step = 100L
        activity.delayMillis = activity.delayMillis - step
        activity.binding.percentView.text = "${step - (activity.delayMillis * step) / 10000}%"
    }
}
