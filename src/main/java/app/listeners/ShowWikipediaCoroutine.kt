/*
 * Opens the current animal's Wikipedia link in a WebView inside a dialog, after the same two-stage
 * connectivity check used for audio playback. The dialog has no title and setCancelable(false)
 * keeps back presses and outside touches from closing it. Its close button is handled by
 * ActionClickHandler with code 2. Whatever the outcome, the wiki button on the detail screen is
 * enabled again at the end.
 */
package app.listeners

import android.app.Dialog
import android.content.Context
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import com.google.android.gms.internal.measurement.OfflineNotice
import com.rensavex.animals.ringtone.view.activities.AnimalDetailActivity
import app.callbacks.ActionClickHandler
import extensions.contDynamicLoad
import app.wallpaper.download.InternetCheckCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun showWikipediaCoroutine(activity: AnimalDetailActivity){
    // Check for active internet connection
    val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetwork
    val networkCapabilities = if (activeNetwork != null) connectivityManager.getNetworkCapabilities(activeNetwork) else null
    val hasInternet: Boolean = if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
        withContext(Dispatchers.IO) { InternetCheckCoroutine()() }
    } else {
        false
    }

    if (hasInternet) {
        val animalDetails = activity.animal
        // A null animal or a null link ends quietly, with no dialog and no message, only the
        // button re-enable at the bottom.
        if (animalDetails!= null) {
            val wikipediaLink = animalDetails.wikipediaLink

            if (wikipediaLink != null) {
                val wikipediaDialog = Dialog(activity)
                wikipediaDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                wikipediaDialog.setCancelable(false)
                wikipediaDialog.setContentView(com.rensavex.animals.ringtone.R.layout.wikipedia_dialog)
                (wikipediaDialog.findViewById<View>(com.rensavex.animals.ringtone.R.id.link_close_btn) as ImageView)
                    .contDynamicLoad(ActionClickHandler(2, activity, wikipediaDialog))

                // Sizing is applied after show(): full display width and three quarters of the
                // height in integer math, so 2400 px tall gives 2400*3/4 = 1800 px.
                wikipediaDialog.show()
                val displayMetrics = DisplayMetrics()
                val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                val height: Int = displayMetrics.heightPixels
                val width: Int = displayMetrics.widthPixels
                wikipediaDialog.window?.setLayout(width, height * 3 / 4)
                val progressBar =
                    wikipediaDialog.findViewById<ProgressBar>(com.rensavex.animals.ringtone.R.id.progressBar)

                // Set the color of the progress bar to the themeColor
                if (activity.themeColor != null) {
                    // Tints the indeterminate spinner with themeColor using MULTIPLY, and without
                    // a themeColor the default colour stays. The !! relies on the layout
                    // containing progressBar.
                    progressBar!!.indeterminateDrawable.setColorFilter(
                        activity.themeColor!!, PorterDuff.Mode.MULTIPLY
                    )
                }
                val wikipediaWebView =
                    wikipediaDialog.findViewById<WebView>(com.rensavex.animals.ringtone.R.id.animalWiki)

                // Overview mode plus a wide viewport make pages load zoomed out to fit the
                // dialog's width.
                wikipediaWebView.settings.loadWithOverviewMode = true
                wikipediaWebView.settings.useWideViewPort = true

                wikipediaWebView.settings.javaScriptEnabled = true
                // WikiPageWebClient receives both the WebView and the progress bar. A
                // NullPointerException while setting the client or loading the URL shows the
                // no-internet toast instead.
                try {
                    wikipediaWebView.webViewClient = WikiPageWebClient(activity, wikipediaWebView, progressBar)
                    wikipediaWebView.loadUrl(wikipediaLink)
                } catch (exception: NullPointerException) {
                    Toast.makeText(
                        activity,
                        activity.getString(com.rensavex.animals.ringtone.R.string.no_internet_error),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
    } else {
        // Handle case when there's no internet connection
        OfflineNotice.show(activity)
    }

    // Re-enable the wiki button
    (activity.binding.wikiButton as ImageView).isEnabled = true
}
