/*
 * Prepares a list row's animal audio. Once internet access is confirmed, it makes the row's play,
 * download and rename views clickable and starts AudioFileDownloader in the background. That
 * downloader writes the audio to the file and reports back through the row and adapter. When
 * offline, it shows OfflineNotice and leaves the row unchanged.
 */
package app.ringtone.ui

import android.content.Context.CONNECTIVITY_SERVICE
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.ImageView
import android.widget.TextView
import app.wallpaper.download.InternetCheckCoroutine
import com.google.android.gms.internal.measurement.OfflineNotice
import com.rensavex.animals.ringtone.data.model.Animal
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AnimalAudioPreparer(
    private val host: RingtoneAdapter2,
    private val file: File,
    private val binding: RingtoneViewHolder,
    private val animal: Animal,
) {
    suspend operator fun invoke() {
        val connectivityManager =
            host.activity.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        // The null-safe chain yields false when there is no active network or no capabilities.
        val isConnected =
            network?.let { connectivityManager.getNetworkCapabilities(it) }
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                ?: false

        // The reachability check is skipped when the capability test has already failed.
        val hasInternet = if (isConnected) withContext(Dispatchers.IO) { InternetCheckCoroutine()() } else false
        if (hasInternet) {
            val audio = animal.audio
            binding.itemBinding.run {
                (imgPlay as ImageView).isClickable = true
                (imgDownload as ImageView).isClickable = true
                (txtRename as TextView).isClickable = true
            }
            // The download runs in its own scope, so invoke returns at once and cancelling the
            // caller does not stop it.
            CoroutineScope(Dispatchers.IO).launch {
                AudioFileDownloader(audio, file, binding, host)()
            }

        } else {
            OfflineNotice.show(host.activity)
        }
    }
}
