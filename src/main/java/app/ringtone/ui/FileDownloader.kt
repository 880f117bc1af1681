/*
 * Downloads a URL into destFile, then, on the main thread, switches the given row to its player
 * view and starts the adapter's preview of that file. The copy runs on the caller's dispatcher, so
 * it must be called off the main thread. Any exception, including an HTTP error status reported
 * when the input stream is opened, hides the player view instead.
 */
package app.ringtone.ui

import android.view.View
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun downloadFile(url: String, destFile: File, currentHolder: PlayerViewHolder, adapter: AnimalAdapter) {
    try {
        val url = URL(url)
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.connect()

            val inputStream: InputStream = connection.inputStream
            inputStream.use {
                val outputStream: OutputStream = FileOutputStream(destFile)
                outputStream.use {
                    val buffer = ByteArray(1024)
                    var len: Int
                    // read returns -1 at end of stream, and only len bytes are written each time
                    // because the last read may fill less than 1024.
                    while (inputStream.read(buffer).also { len = it } != -1) {
                        outputStream.write(buffer, 0, len)
                    }
                }
            }
            // Both streams are closed here, so the file is complete before playPreview opens it.
        } finally {
            connection.disconnect()
        }

        // Notify that the download is complete and prepare the player
        withContext(Dispatchers.Main) {
            // Hiding the title, image, placeholder and play button leaves the player view as the
            // row's only visible part before the preview starts.
            currentHolder.binding.player.visibility = View.VISIBLE
            currentHolder.binding.title.visibility = View.GONE
            currentHolder.binding.cardImage.visibility = View.GONE
            currentHolder.binding.placeholder.visibility = View.GONE
            currentHolder.binding.playButton.visibility = View.GONE
            adapter.playPreview(destFile.absolutePath)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            currentHolder.binding.player.visibility = View.GONE // Hide the player view on failure
        }
        // A partly written destFile stays on disk after a failure.
        e.printStackTrace()
    }
}
