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

/**
 * Same flow as downloadFile, for the favourites list: copy url into destFile, then show the player
 * and start playback, or hide the player on any exception.
 */
suspend fun downloadResource(
    url: String,
    destFile: File,
    currentHolder: FavAnimalViewHolder,
    adapter: FavAnimalAdapter
) {
    try {
        val url = URL(url)
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.connect()

            val inputStream: InputStream = connection.inputStream
            inputStream.use {
                // Opening this stream truncates any previous content of destFile.
                val outputStream: OutputStream = FileOutputStream(destFile)
                outputStream.use {
                    val buffer = ByteArray(1024)
                    var len: Int
                    // Writes only len bytes each pass because the final read usually fills just part of the
                    // buffer.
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
            /* AnimalAdapter's preview steps, copied here; a favourites row ends in PlayerPreparedCoroutine instead.
            currentHolder.binding.player.visibility = View.VISIBLE
            currentHolder.binding.title.visibility = View.GONE
            currentHolder.binding.cardImage.visibility = View.GONE
            currentHolder.binding.placeholder.visibility = View.GONE
            currentHolder.binding.playButton.visibility = View.GONE


            adapter.playPreview(destFile.absolutePath)
            */
            PlayerPreparedCoroutine(currentHolder, adapter, destFile, null).invoke(this, null)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            currentHolder.binding.player.visibility = View.GONE // Hide the player view on failure
            HideProgressCoroutine(currentHolder, null).invoke(this, null)
        }
        e.printStackTrace()
    }
}
