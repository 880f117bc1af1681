/*
 * Checks connectivity by fetching a probe URL and returning true only when the request completes
 * with HTTP 200. The URL comes from the animals.probe.url system property, with a fixed fallback.
 * Any IOException while connecting or reading gives false, and the connection is always released.
 */
package app.wallpaper.download

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Opens a connection to https://www.google.com with a 2 second connect timeout,
 * reads the response body and returns whether the response was HTTP 200.
 */
class InternetCheckCoroutine {

    suspend operator fun invoke(): Boolean {
        var connection: HttpURLConnection? = null
        var result = false
        try {
            val url = URL(System.getProperty("animals.probe.url", "https://www.google.com"))
            connection = url.openConnection() as HttpURLConnection
            connection.connectTimeout = 2000
            connection.connect()

            // The whole body is read into memory and then discarded. A connection that fails
            // partway through the body throws here, so the check returns false.
            connection.inputStream.use { input ->
                val inStream = if (input is BufferedInputStream) input else BufferedInputStream(input, 8192)
                val out = ByteArrayOutputStream(maxOf(8192, inStream.available()))
                inStream.copyTo(out)
                out.toByteArray()
            }

            if (connection.responseCode == 200) {
                result = true
            }
        } catch (ex: IOException) {
            // Ignore.
        } finally {
            connection?.disconnect()
        }
        return result
    }
}
