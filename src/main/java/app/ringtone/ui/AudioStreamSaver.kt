/*
 * Saves an audio URL to a file over HTTP and then runs DownloadAudioContinuation with the given
 * audio name on the main thread. If connecting, reading or writing throws, it runs
 * HideAdapterProgressContinuation instead and prints the stack trace.
 */
package app.ringtone.ui

import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AudioStreamSaver(
    private val url: String,
    private val file: File,
    private val binding: RingtoneViewHolder,
    private val host: RingtoneAdapter2,
    private val audioName: String,
) {
    suspend operator fun invoke() {
        try {
            val c = URL(url).openConnection() as HttpURLConnection
            try {
                c.connect()
                c.inputStream.use { stream ->
                    FileOutputStream(file).use { fos ->
                        val buffer = ByteArray(1024)
                        var length: Int
                        while (stream.read(buffer).also { length = it } != -1) {
                            fos.write(buffer, 0, length)
                        }
                    }
                }
                // Streams and the connection are closed on every path, including when read or write throws.
            } finally {
                // Disconnecting in finally releases the connection even when the copy fails, and
                // this happens before the catch below runs.
                c.disconnect()
            }
            // Reached only after the whole body has been written without an exception.
            withContext(Dispatchers.Main) { DownloadAudioContinuation(binding, host, audioName, null).invoke(this, null) }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { HideAdapterProgressContinuation(binding, null).invoke(this, null) }
            e.printStackTrace()
        }
    }
}
