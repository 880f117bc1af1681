/*
 * Downloads audioUrl into audioFile, then switches to the main thread to update the detail screen.
 * PlaybackControlsHider runs after a complete copy, and PlaybackLoadingShower runs after any
 * exception, including a malformed URL or a failed connection.
 */
package app.listeners

import com.rensavex.animals.ringtone.view.activities.AnimalDetailActivity
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Function to download the audio file using HttpURLConnection
suspend fun audioDownloadCoroutine(audioUrl: String, audioFile: File, activity: AnimalDetailActivity)  {

    try {
        val url = URL(audioUrl)
        val conn: HttpURLConnection = url.openConnection() as HttpURLConnection
        conn.connect()

        try {
            // Copies in 1024-byte chunks until read returns -1, so a 2,500-byte body is written as
            // 1024, 1024 and 452. use closes both streams even if a write throws.
            conn.inputStream.use { istr: InputStream ->
                FileOutputStream(audioFile).use { fos ->
                    val buffer = ByteArray(1024)
                    var len1: Int
                    while ((istr.read(buffer).also { len1 = it }) != -1) {
                        fos.write(buffer, 0, len1)
                    }
                }
            }
        } finally {
            // Runs once connect has returned, whether the copy finished or threw.
            conn.disconnect()
        }

        withContext(Dispatchers.Main) { PlaybackControlsHider(activity, null).invoke(this, null) }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { PlaybackLoadingShower(activity, null).invoke(this, null) }
        e.printStackTrace()
    }


}
