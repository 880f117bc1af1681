package app.listeners

import com.rensavex.animals.ringtone.view.activities.SplashActivity

suspend fun splashLifecycle(activity: SplashActivity) {
    // Runs the splash timeout tied to this activity's lifecycle.
    androidx.lifecycle.e0_2.i(activity) { splashTimeout(activity) }
}
