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
    /**
     * Blocking network and file IO; call from a background dispatcher.
     */
    suspend operator fun invoke() {
        try {
            val c = URL(url).openConnection() as HttpURLConnection
            c.connect()
            val stream = c.inputStream
            val fos = FileOutputStream(file)
            val buffer = ByteArray(1024)
            var length: Int
            while (stream.read(buffer).also { length = it } != -1) {
                fos.write(buffer, 0, length)
            }
            // Streams are closed only on the success path; if read or write throws, they are left
            // for the catch branch, which does not close them.
            fos.close()
            stream.close()
            withContext(Dispatchers.Main) { DownloadAudioContinuation(binding, host, audioName, null).invoke(this, null) }
        } catch (e: Exception) {
            // The progress indicator is hidden on Main for any exception.
            withContext(Dispatchers.Main) { HideAdapterProgressContinuation(binding, null).invoke(this, null) }
            e.printStackTrace()
        }
    }
}
