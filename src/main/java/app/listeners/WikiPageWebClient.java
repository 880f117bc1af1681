/*
 * WebViewClient for the detail screen's in-app web page view. When a page finishes, it sets the
 * activity's hasPendingUpdate flag, injects a run of javascript: snippets that each remove the
 * first element matching a tag, class or id, and hides the progress bar. shouldOverrideUrlLoading
 * returns that same flag, so requests load normally while it is false and are not loaded by the
 * WebView once it is true.
 */
package app.listeners;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.rensavex.animals.ringtone.view.activities.AnimalDetailActivity;

public final class WikiPageWebClient extends WebViewClient {
    public final AnimalDetailActivity activity;
    /**
     * The scripts go into this stored WebView, not into the view argument of the callback.
     */
    public final WebView webView;
    public final ProgressBar progressBar;

    public WikiPageWebClient(AnimalDetailActivity animalDetailActivity, WebView webView, ProgressBar progressBar) {
        this.activity = animalDetailActivity;
        this.webView = webView;
        this.progressBar = progressBar;
    }

    // Removes the page's navigation chrome once loading has finished.
    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        this.activity.hasPendingUpdate = true;
        // Each snippet removes only element [0]; when nothing matches, [0] is undefined and
        // reading parentNode throws inside that snippet alone, so the page keeps that part and the
        // remaining snippets still run as separate loads.
        webView.loadUrl("javascript:(function() { var head = document.getElementsByTagName('header')[0];head.parentNode.removeChild(head);})()");
        webView.loadUrl("javascript:(function() { var haf = document.getElementsByTagName('li')[0];haf.parentNode.removeChild(haf);})()");
        webView.loadUrl("javascript:(function() { var butt = document.getElementsByTagName('button')[0];butt.parentNode.removeChild(butt);})()");
        webView.loadUrl("javascript:(function() { var but = document.getElementsByClassName('hatnote navigation-not-searchable')[0];but.parentNode.removeChild(but);})()");
        webView.loadUrl("javascript:(function() { var bu = document.getElementsByClassName('hatnote navigation-not-searchable plainlinks selfreference noprint selfref')[0];bu.parentNode.removeChild(bu);})()");
        webView.loadUrl("javascript:(function() { var a = document.getElementsByClassName('page-actions-menu')[0];a.parentNode.removeChild(a);})()");
        webView.loadUrl("javascript:(function() { var a = document.getElementsByClassName('page-actions-menu')[0];a.parentNode.removeChild(a);})()");
        webView.loadUrl("javascript:(function() { var ab = document.getElementsByTagName('sup')[0];ab.parentNode.removeChild(ab);})()");
        webView.loadUrl("javascript:(function() { var but = document.getElementsByClassName('last-modified-bar active')[0];but.parentNode.removeChild(but);})()");
        webView.loadUrl("javascript:(function() { var f = document.getElementsByClassName('read-more-container')[0];f.parentNode.removeChild(f);})()");
        webView.loadUrl("javascript:(function() { var u = document.getElementsByClassName('post-content last-modified-bar__content')[0];u.parentNode.removeChild(u);})()");
        webView.loadUrl("javascript:(function() { var btt = document.getElementById('cnotice-main');btt.parentNode.removeChild(btt);})()");
        // The progress bar goes to GONE (8) right after the snippets are queued.
        this.progressBar.setVisibility(8);
    }

    // Once the first page has finished loading, further navigation is blocked.
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning true tells the WebView not to load the requested URL; false lets it load as
        // usual.
        return this.activity.hasPendingUpdate;
    }
}
