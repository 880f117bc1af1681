/*
 * Downloads a URL into a file over a plain HTTP connection. It then switches to the main thread to
 * run AudioReadyCheck on success, or DownloadFailureHandler on any exception. The stream I/O
 * blocks, so callers launch it on Dispatchers.IO.
 */
package app.ringtone.ui

import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AudioFileDownloader(
    private val url: String,
    private val file: File,
    private val binding: RingtoneViewHolder,
    private val host: RingtoneAdapter2,
) {
    suspend operator fun invoke() {
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connect()
            val input = connection.inputStream
            input.use {
                FileOutputStream(file).use { output ->
                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    // Copies 1 KiB at a time. read returns -1 at the end of the stream, and only
                    // bytesRead bytes are written, so a short final chunk leaves no stale buffer
                    // bytes in the file.
                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        output.write(buffer, 0, bytesRead)
                    }
                }
            }
            withContext(Dispatchers.Main) { AudioReadyCheck(binding, host, file, null).invoke(this, null) }
        } catch (e: Exception) {
            Log.e("AudioDownload", "Failed to download from $url", e)
            withContext(Dispatchers.Main) { DownloadFailureHandler(binding, null).invoke(this, null) }
        }
    }
}
