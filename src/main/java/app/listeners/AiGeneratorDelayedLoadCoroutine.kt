/*
 * Suspends five seconds, then has the activity load an image for the prompt with the given
 * progress drawable.
 */
package app.listeners

import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.rensavex.animals.ringtone.view.activities.AiGeneratorActivity

suspend fun aiGeneratorDelayedLoad(activity: AiGeneratorActivity, prompt: String, callback: CircularProgressDrawable) {
    kotlinx.coroutines.delay(5000L)
    activity.loadImage(prompt, callback)
}
