package analytics

import adtypes.BannerAdRequest
import adtypes.BannerAdType
import android.app.Activity
import android.widget.FrameLayout
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Firebase Analytics events, the shared onboarding tab state, and the banner-ad request factory.
 */
object AnalyticsLogger {
    // tag of the onboarding tab shown last
    @JvmField
    var currentState = ""

    // the app's Firebase Analytics, from MyApplication.onCreate
    private var analytics: FirebaseAnalytics? = null

    @JvmStatic
    fun init(context: Context) {
        analytics = FirebaseAnalytics.getInstance(context)
    }

    @JvmStatic
    fun logEvent(event: String) {
        analytics?.logEvent(event, null)
    }

    @JvmStatic
    fun createBanner(activity: Activity, container: FrameLayout, adUnitId: String, type: BannerAdType): BannerAdRequest {
        return BannerAdRequest(activity, container, adUnitId, type)
    }

    // createBanner under the names other screens use
    @JvmStatic
    fun createBannerAd(activity: Activity, container: FrameLayout, adUnitId: String, type: BannerAdType) = createBanner(activity, container, adUnitId, type)

    @JvmStatic
    fun banner(activity: Activity, container: FrameLayout, adUnitId: String, type: BannerAdType) = createBanner(activity, container, adUnitId, type)

    @JvmStatic
    fun loadBanner(activity: Activity, container: FrameLayout, adUnitId: String, type: BannerAdType) = createBanner(activity, container, adUnitId, type)
}

// logEvent under the name the AI wallpaper screen's Kotlin handlers call it by
fun logFirebaseEvent(event: String) = AnalyticsLogger.logEvent(event)
