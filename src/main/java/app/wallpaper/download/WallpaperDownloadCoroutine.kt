/*
 * Streams an image URL to a file in the activity's external files directory and reports a
 * percentage through AdRequest after each chunk. On success it calls AdRequest.awaitDispatch and
 * passes the file path to the callback. A non-200 response or an IOException instead shows the
 * wallpaper toast on the main dispatcher and passes null. In every outcome the finally block
 * dismisses the dialog and releases the streams and the connection.
 */
package app.wallpaper.download

import app.holder.AdRequest
import android.app.Dialog
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.rensavex.animals.ringtone.view.activities.WallpaperResizeAcitivity
import java.io.BufferedInputStream
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.listeners.WallpaperDialogHandler

/**
 * Background download of the wallpaper file into the app's external files directory.
 * Progress is reported to the dialog; the callback receives the saved file path,
 * or null when the download fails.
 */
class WallpaperDownloadCoroutine(
    private val url: String,
    private val adRequest: AdRequest,
    private val progressDialog: Dialog,
    private val completionCallback: WallpaperDialogHandler
) {
    suspend fun run() {
        var connection: HttpURLConnection? = null
        var input: BufferedInputStream? = null
        var output: FileOutputStream? = null
        try {
            val finalURL = URL(url)

            connection = finalURL.openConnection() as HttpURLConnection
            // Requesting identity encoding keeps the body uncompressed, so contentLength describes
            // the same bytes that are counted below.
            connection.setRequestProperty("Accept-Encoding", "identity")
            connection.connect()

            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                // Build local filename from the URL path with its slashes removed
                val shortUrl = url.substring(url.indexOf("images.example/") + 15).replace("/", "")
                val localFilePath = File(
                    (adRequest.state as WallpaperResizeAcitivity).getExternalFilesDir(null),
                    shortUrl
                )
                input = BufferedInputStream(connection.inputStream)
                output = FileOutputStream(localFilePath)

                val fileLenth = connection.contentLength

                val data = ByteArray(1024)
                var total = 0
                var count: Int
                count = input.read(data)
                while (count != -1) {
                    output.write(data, 0, count)
                    total += count
                    // Integer percentage: 1024 of 4096 bytes gives 25, reported once per read of
                    // up to 1024 bytes.
                    val progress = total * 100 / fileLenth
                    AdRequest.showDialogAwait(adRequest, progress, progressDialog)
                    count = input.read(data)
                }

                // The streams are closed here, before the callback, so the file is complete when
                // its path is handed on. The finally block closes them again through closeQuietly.
                output.flush()
                output.close()
                input.close()

                AdRequest.awaitDispatch(adRequest, adRequest.delegate as ActivityResultLauncher<Intent>)
                completionCallback.invoke(localFilePath.toString())
            } else {
                withContext(Dispatchers.Main) {
                    ShowWallpaperToastTask(adRequest, null).invoke(this, null)
                }

                completionCallback.invoke(null)
            }
        } catch (e: IOException) {
            e.printStackTrace()

            withContext(Dispatchers.Main) {
                ShowWallpaperToastTask(adRequest, null).invoke(this, null)
            }

            completionCallback.invoke(null)
        } finally {
            progressDialog.dismiss()
            closeQuietly(output)
            closeQuietly(input)
            connection?.disconnect()
        }
    }

    /**
     * Logs and swallows a close failure, so one stream's error does not stop the other stream and
     * the connection from being released.
     */
    private fun closeQuietly(stream: Closeable?) {
        try {
            stream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
