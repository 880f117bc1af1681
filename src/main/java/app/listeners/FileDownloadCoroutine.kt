/*
 * Downloads url into outputFile, then on the main thread runs PlayAudioFileTask with that file on
 * success, or ProgressBarHider on any exception. Nested try/finally blocks release the connection
 * and streams in reverse order of opening, even when a later step throws.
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

// Function to download the file using HttpURLConnection
suspend fun fileDownloadCoroutine(url: String, outputFile: File,activity: AnimalDetailActivity) {

    try {
        val urlConnection = URL(url).openConnection() as HttpURLConnection
        try {
            urlConnection.connect()

            val inputStream: InputStream = urlConnection.inputStream
            try {
                val fileOutputStream = FileOutputStream(outputFile)
                try {
                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    // read returns -1 at end of stream, so a 3,000-byte response is written as
                    // 1024, 1024 and 952 bytes.
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        fileOutputStream.write(buffer, 0, bytesRead)
                    }
                } finally {
                    // The streams are closed whether the copy succeeds or fails.
                    fileOutputStream.close()
                }
            } finally {
                inputStream.close()
            }
        } finally {
            urlConnection.disconnect()
        }

        // Reached only after all three finally blocks have run, so playback receives a fully
        // written, closed file.
        withContext(Dispatchers.Main) { PlayAudioFileTask(activity, outputFile, null).invoke(this, null) }

    } catch (e: Exception) {
        withContext(Dispatchers.Main) { ProgressBarHider(activity, null).invoke(this, null) }
        e.printStackTrace()
    }


}
