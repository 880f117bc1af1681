/*
 * Tracks when the settings WebView has finished its first page and hides its progress bar at that
 * point. It also uses that same flag to decide whether later navigations are kept out of the
 * WebView.
 */
package app.listeners;

import static android.view.View.GONE;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.rensavex.animals.ringtone.view.activities.SettingActivity;

public  final class PageLoadListener extends WebViewClient {
    public final SettingActivity activity;
    public final ProgressBar progressBar;

    public PageLoadListener(SettingActivity activity, ProgressBar progressBar) {
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The flag stays true once it is set, and shouldOverrideUrlLoading reads it.
        activity.animalsLoaded = true;
        progressBar.setVisibility(GONE);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning true stops the WebView from loading the request. Before the first page
        // finishes, navigations such as redirects proceed; after that, every link is blocked.
        return activity.animalsLoaded;
    }
}
