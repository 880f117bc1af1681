/*
 * Dispatches all settings-screen controls on a click code fixed at construction, so one class
 * serves many views and each view must be built with the right code. The codes open the exit,
 * rating and privacy dialogs, start the reset and language screens, hand off to the store or a
 * share chooser, or end the app. Dialog buttons are wired back to this class or to
 * SettingDialogClickListener with codes of their own. Every branch except code 1 logs an analytics
 * event first.
 */
package app.listeners

import core.AdState
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.Toast
import androidx.cardview.widget.CardView
import app.ads.AppOpenAdManager
import com.google.android.material.card.MaterialCardView
import com.rensavex.animals.ringtone.R
import com.rensavex.animals.ringtone.view.activities.LanguageActivity
import com.rensavex.animals.ringtone.view.activities.ResetRingtoneActivity
import com.rensavex.animals.ringtone.view.activities.SettingActivity
import analytics.AnalyticsLogger
import app.holder.AdRequest
import adsupport.AdHelper
import kotlin.system.exitProcess

class SettingClickListener(val activity: SettingActivity, val click: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (click) {
            0 -> {
                // Taps on the exit control are blocked while its dialog is built and shown; within
                // this class only code 1 makes it clickable again.
                activity.binding.exitView.isClickable = false
                AnalyticsLogger.logEvent("Setting_Screen_exit_click")
                val exitDialog = Dialog(activity)
                exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // setCancelable(false) keeps back presses and outside taps from dismissing the
                // dialog.
                exitDialog.setCancelable(false)
                exitDialog.setContentView(R.layout.all_exit_dailog)
                val window = exitDialog.window
                window?.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                window?.setBackgroundDrawable(
                    activity.getDrawable(R.drawable.bg_for_gray)
                )
                val exitBtn: CardView = exitDialog.findViewById(R.id.dialog_exit)
                exitBtn.setOnClickListener(SettingDialogClickListener(activity, exitDialog, 1))
                val rateBtn: MaterialCardView = exitDialog.findViewById(R.id.dialog_rate)
                // The rate button reuses code 5, which opens the same rating dialog as the
                // settings rate control.
                rateBtn.setOnClickListener(SettingClickListener(activity, 5))
                exitDialog.show()

            }

            // finishAffinity closes this activity and those below it in the task that share its
            // affinity, then exitProcess(0) ends the process and never returns.
            1 -> {
                activity.binding.exitView.isClickable = true
                activity.finishAffinity()
                exitProcess(0)
            }
            2 -> {
                Log.d("DoesClickOrNot", "yupppppppppppppp: ")
                AnalyticsLogger.logEvent("Setting_Screen_back")

                activity.finish()
            }
            3 -> {
                AnalyticsLogger.logEvent("Setting_Screen_reset_click")
                // The reset screen is started before any ad check, so it opens whether or not an
                // interstitial is shown afterwards.
                activity.startActivity(Intent(activity, ResetRingtoneActivity::class.java))
                // Each guard below reports its reason through adRequest.onFailed and returns, so
                // the interstitial is shown only when ads are enabled, one is loaded, and neither
                // an interstitial nor an app-open ad is already on screen.
                val adRequest =
                    AdRequest(3, null, activity)
                if (!AdState.adsEnabled) {
                    adRequest.onFailed("Ads disabled by developer.")
                    return
                }
                val interstitialAd = AdState.interstitialAd
                if (interstitialAd == null) {
                    adRequest.onFailed("Ad is not loaded yet.")
                    return
                }
                if (AdState.isShowing || AppOpenAdManager.isShowingAd) {
                    adRequest.onFailed("Interstitial Ad or openAd is already showing on the screen.")
                    return
                }
                // The callback is attached before show, so it is in place when the ad appears.
                AdHelper.attachCallback(adRequest, interstitialAd)
                AdState.interstitialAd?.show(activity)
            }
            4 -> {
                AnalyticsLogger.logEvent("Setting_Screen_lan_click")
                activity.startActivity(
                    Intent(
                        activity,
                        LanguageActivity::class.java
                    )
                )
            }
            // Built like the exit dialog but without a custom background; it is also reached from
            // the exit dialog's rate button, which leaves the exit dialog open beneath it.
            5 -> {
                AnalyticsLogger.logEvent("Setting_Screen_rate_click")
                val dialog = Dialog(activity)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.image_rating_dialog)
                val window = dialog.window
                window?.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                val maybeLater: MaterialCardView = dialog.findViewById(R.id.dialog_ratingLater)
                maybeLater.setOnClickListener(
                    ViewClickAction(
                        2, dialog
                    )
                )
                val ratingBar = dialog.findViewById<RatingBar>(R.id.dialogRatingBar)
                val rateBtn: CardView = dialog.findViewById(R.id.dialog_rating)
                rateBtn.setOnClickListener(
                    AnimalClickListener(
                        rateBtn, ratingBar, activity, 0
                    )
                )
                dialog.show()
            }
            6 -> {
                AnalyticsLogger.logEvent("Setting_Screen_more_apps_click")
                val uri =
                    Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789&hl=en_US&gl=US")
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                // NO_HISTORY keeps the store activity out of the history stack, and NEW_DOCUMENT
                // with MULTIPLE_TASK opens it in a new task on every tap.
                goToMarket.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                )
                activity.startActivity(goToMarket)

            }
            7 -> {
                AnalyticsLogger.logEvent("Setting_Screen_share_apps_click")
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name")
                val shareMessage =
                    "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.example.animalringtones"
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                // createChooser shows the app picker on every share, even when a default handler
                // has been set.
                activity.startActivity(Intent.createChooser(shareIntent, "choose one"))
            }
            else -> {
                // Privacy branch: a non-cancelable dialog whose close image is the only control
                // wired here, holding a web view with a tinted loading spinner.
                AnalyticsLogger.logEvent("RV_326_menu_fragment_clicked_privacy")
                val dialog = Dialog(activity)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.dialog_layout)
                val exitBtn: ImageView = dialog.findViewById(R.id.dialogImg)
                exitBtn.setOnClickListener(SettingDialogClickListener(activity, dialog, 0))
                dialog.show()
                val displaymetrics = DisplayMetrics()
                val wm = activity.getSystemService(Context.WINDOW_SERVICE)
                (wm as WindowManager).defaultDisplay.getMetrics(displaymetrics)
                val height = displaymetrics.heightPixels
                val width = displaymetrics.widthPixels
                // The window takes the full display width and three quarters of its height,
                // multiplying before dividing: a 2400-pixel-tall display gives 3 * 2400 / 4 =
                // 1800.
                dialog.window?.setLayout(width, 3 * height / 4)
                val progressBar: ProgressBar = dialog.findViewById(R.id.webViewProgress)
                // themeColor is asserted non-null, so a null colour throws here, before the try
                // block below.
                progressBar.indeterminateDrawable.setColorFilter(
                    activity.themeColor!!, PorterDuff.Mode.MULTIPLY
                )
                val webview: WebView = dialog.findViewById(R.id.dialogWebview)
                webview.settings.loadWithOverviewMode = true
                webview.settings.useWideViewPort = true
                // Overview mode with a wide viewport zooms the page out to fit the dialog width;
                // JavaScript is on for the page.
                webview.settings.javaScriptEnabled = true
                try {

                    val webClient = PageLoadListener(activity, progressBar)
                    webview.webViewClient = webClient
                    webview.loadUrl("https://policy.example/2022/01/animals-birds-ring-tones.html")
                } catch (e: NullPointerException) {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.error_message), Toast.LENGTH_SHORT
                    ).show()
                }

            }
        }
    }
}
