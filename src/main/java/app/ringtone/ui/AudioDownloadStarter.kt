/*
 * Uses the same connectivity gate as the row preparer. On success it hands the animal's audio URL,
 * the target file and the display name to AudioStreamSaver on the IO dispatcher, and it leaves the
 * row's clickable state alone. When offline it only shows OfflineNotice.
 */
package app.ringtone.ui

import android.content.Context.CONNECTIVITY_SERVICE
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.wallpaper.download.InternetCheckCoroutine
import com.google.android.gms.internal.measurement.OfflineNotice
import com.rensavex.animals.ringtone.data.model.Animal
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AudioDownloadStarter(
    private val host: RingtoneAdapter2,
    private val binding: RingtoneViewHolder,
    private val animal: Animal,
    private val file: File,
    private val audioName: String,
) {
    suspend operator fun invoke() {
        val connectivityManager =
            host.activity.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val isConnected =
            network?.let { connectivityManager.getNetworkCapabilities(it) }
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                ?: false

        // Both stages must pass: the capability check first, then the reachability check on the IO
        // dispatcher.
        val hasInternet = if (isConnected) withContext(Dispatchers.IO) { InternetCheckCoroutine()() } else false
        if (hasInternet) {
            val audio = animal.audio
            // Fire-and-forget: the saver itself reports success or failure back on the main
            // thread.
            CoroutineScope(Dispatchers.IO).launch {
                AudioStreamSaver(audio, file, binding, host, audioName)()
            }
        } else {
            OfflineNotice.show(host.activity)
        }
    }
}
