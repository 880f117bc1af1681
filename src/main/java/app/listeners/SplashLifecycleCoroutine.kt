/*
 * Runs splashTimeout each time the activity reaches STARTED, cancelling it when the activity
 * stops.
 */
package app.listeners

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.rensavex.animals.ringtone.view.activities.SplashActivity

suspend fun splashLifecycle(activity: SplashActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) { splashTimeout(activity) }
}
