/*
 * Checks that the device is online and, if so, shows the detail screen's loading layout and starts
 * downloading the current animal's audio into the given file; otherwise it shows OfflineNotice.
 * The online check has two stages: the active network must report internet capability, then
 * InternetCheckCoroutine runs on the IO dispatcher.
 */
package app.listeners

import android.content.Context.CONNECTIVITY_SERVICE
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.RelativeLayout
import app.wallpaper.download.InternetCheckCoroutine
import com.google.android.gms.internal.measurement.OfflineNotice
import com.rensavex.animals.ringtone.view.activities.AnimalDetailActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AnimalAudioLoader(private val activity: AnimalDetailActivity, private val file: File) {

    suspend operator fun invoke() {
        val connectivityManager =
            activity.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        // False when there is no active network or its capabilities are unavailable.
        val isConnected = network?.let {
            connectivityManager.getNetworkCapabilities(it)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } ?: false

        // The reachability check only runs when a network with internet capability is active
        val hasInternet = if (isConnected) withContext(Dispatchers.IO) { InternetCheckCoroutine()() } else false
        if (hasInternet) {
            val audio = activity.animal?.audio
            // With a null audio nothing happens: no loading layout, no download and no offline
            // notice.
            if (audio != null) {

                (activity.binding.loadingLayout as RelativeLayout).visibility = View.VISIBLE
                // Launched in a fresh scope, so invoke returns before the download finishes.
                CoroutineScope(Dispatchers.IO).launch {
                    fileDownloadCoroutine(audio, file, activity)

                }
            }
        } else {
            OfflineNotice.show(activity)
        }
    }

}
