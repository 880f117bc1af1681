package app.listeners

import com.rensavex.animals.ringtone.view.activities.SplashActivity

suspend fun splashLaunch(activity: SplashActivity) {
    // Runs the delayed navigation tied to this activity's lifecycle.
    androidx.lifecycle.e0_2.i(activity) { splashDelayedNav(activity) }
}
