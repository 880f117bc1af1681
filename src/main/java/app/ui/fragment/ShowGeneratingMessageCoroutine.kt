/*
 * Updates the loading text of the AI wallpaper screen: after an initial four-second wait it shows
 * a random message, then repeats every four seconds until the given scope is no longer active.
 */
package app.ui.fragment

import com.rensavex.animals.ringtone.R
import com.rensavex.animals.ringtone.view.fragments.AIWallpaperFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Shows a random loading message every four seconds while the scope stays active.
suspend fun showGeneratingMessage(scope: CoroutineScope, fragment: AIWallpaperFragment) {
if (!scope.isActive) return
        delay(4000)
        while (true) {
            // When the fragment is detached, a fixed English line is used, because requireContext
            // would throw.
            val loadingMessages = if (fragment.isAdded) {
                fragment.requireContext().resources.getStringArray(R.array.loading_messages)
                    .toList()
            } else {
                listOf("Generating your content, just a sec")
            }
            val s = loadingMessages.random()

            fragment.binding.loadingText.setText(s)
            if (!scope.isActive) return
            delay(4000)
        }
}
