/*
 * Checks connectivity and, if the device is online and the current animal has an audio URL, shows
 * the loading layout and starts audioDownloadCoroutine in the background to fill localFile. A
 * missing animal or URL gives a toast, and no network gives OfflineNotice.
 */
package app.listeners

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import com.google.android.gms.internal.measurement.OfflineNotice
import com.rensavex.animals.ringtone.view.activities.AnimalDetailActivity
import app.wallpaper.download.InternetCheckCoroutine
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun playAudioCoroutine(activity:AnimalDetailActivity,localFile:File){
    // Check for active internet connection
    val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetwork
    val networkCapabilities = if (activeNetwork != null) connectivityManager.getNetworkCapabilities(activeNetwork) else null
    // The test has two stages: the system must report an internet-capable network, and only then
    // does InternetCheckCoroutine run on the IO dispatcher. If either stage fails, hasInternet is
    // false.
    val hasInternet: Boolean = if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
        withContext(Dispatchers.IO) { InternetCheckCoroutine()() }
    } else {
        false
    }

    if (hasInternet) {
        if (activity.animal != null) {
            val audioUrl = activity.animal!!.audio
            if (audioUrl != null) {
                (activity.binding.loadingLayout as RelativeLayout).visibility = View.VISIBLE

                /** Downloader Implementation */
                CoroutineScope(Dispatchers.IO).launch {
                    // The download runs in a new IO scope not tied to the caller, so this function
                    // returns without waiting; audioDownloadCoroutine reports its outcome back on
                    // the main thread.
                    audioDownloadCoroutine(audioUrl, localFile,activity)
                }
            } else {
                Log.e("AnimalDetail", "Audio URL is null.")
                // The view change and the Toast calls in this function require it to be called on
                // the main thread.
                Toast.makeText(activity, "Audio not available", Toast.LENGTH_SHORT).show()
            }
        } else {
            Log.e("AnimalDetail", "Audio URL is null.")
            Toast.makeText(activity, "Audio not available", Toast.LENGTH_SHORT).show()
        }
    } else {
        // Handle case when there's no internet connection
        OfflineNotice.show(activity)
    }

}
