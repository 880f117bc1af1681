/*
 * Opens the tapped row's subtitle as a Wikipedia article inside the app. The device locale's
 * language becomes the subdomain, and English is used when it is empty. When
 * MainActivity.currentPosition is 0 the article goes to MainActivity's web panel, otherwise to the
 * panel held by favourite, and both paths first stop the shared MediaPlayer if one exists. After
 * each page finishes, javascript: URLs remove parts of the page such as the header and notices.
 * The adapter's lastBoundIndex and selectedPosition, also reset by the close buttons, decide which
 * in-page navigations the WebView may follow.
 */
package app.animals.ui;

import android.content.res.Configuration;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rensavex.animals.ringtone.MainActivity;
import com.rensavex.animals.ringtone.favourite;

import java.util.Locale;

public final class WikiOpenListener implements View.OnClickListener {

    private final RingtoneAdapter adapter;

    private final int position;

    public WikiOpenListener(RingtoneAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        // The locale is read once and reused for every host choice below; only its language part
        // forms the subdomain.
        Configuration config = adapter.context.getResources().getConfiguration();
        Locale locale = config.locale;
        Log.d("sdfsdkjfs", "onClick: " + locale.getLanguage());
        // The progress bar is shown before either branch; the main panel's onPageFinished is where
        // it is hidden again.
        MainActivity.progressBar.setVisibility(View.VISIBLE);
        // A currentPosition of 0 selects MainActivity's own web panel; any other value routes to
        // the favourite screen's panel.
        if (MainActivity.currentPosition == 0) {
            // The ad container is hidden while the article panel is visible, and the cancel
            // listener below swaps them back.
            MainActivity.adViewContainer.setVisibility(View.GONE);
            MainActivity.webViewLayout.setVisibility(View.VISIBLE);
            // playingPosition is cleared so no row stays marked as playing under the article.
            if (RingtoneAdapter.mediaPlayer != null) {
                RingtoneAdapter.mediaPlayer.stop();
                MainActivity.playingPosition = -1;
            }
            // Each click installs a new listener, replacing the previous one. Closing resets
            // lastBoundIndex to 0, so the next page shown may follow one navigation again.
            MainActivity.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    adapter.lastBoundIndex = 0;
                    MainActivity.adViewContainer.setVisibility(View.VISIBLE);
                    MainActivity.webViewLayout.setVisibility(View.GONE);
                }
            });
            // JavaScript must be on for the javascript: URLs issued in onPageFinished to run.
            MainActivity.webView.getSettings().setJavaScriptEnabled(true);
            MainActivity.webView.getSettings().setSupportMultipleWindows(false);
            // Focus and the vertical scrollbar are turned off on the main panel only; the
            // favourite panel keeps its defaults.
            MainActivity.webView.setFocusableInTouchMode(false);
            MainActivity.webView.setFocusable(false);
            MainActivity.webView.setVerticalScrollBarEnabled(false);
            MainActivity.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, final String url) {
                    // Each removal is its own javascript: URL and takes only the first element
                    // matching its tag, class or id. A page that lacks one element therefore still
                    // gets the later removals attempted.
                    try {
                        MainActivity.webView.loadUrl("javascript:(function() { var head = document.getElementsByTagName('header')[0];head.parentNode.removeChild(head);})()");
                        MainActivity.webView.loadUrl("javascript:(function() { var haf = document.getElementsByTagName('li')[0];haf.parentNode.removeChild(haf);})()");
                        MainActivity.webView.loadUrl("javascript:(function() { var butt = document.getElementsByTagName('button')[0];butt.parentNode.removeChild(butt);})()");
                        MainActivity.webView.loadUrl("javascript:(function() { var but = document.getElementsByClassName('hatnote navigation-not-searchable')[0];but.parentNode.removeChild(but);})()");
                        MainActivity.webView.loadUrl("javascript:(function() { var bu = document.getElementsByClassName('hatnote navigation-not-searchable plainlinks selfreference noprint selfref')[0];bu.parentNode.removeChild(bu);})()");
                        MainActivity.webView.loadUrl("javascript:(function() { var a = document.getElementsByClassName('page-actions-menu')[0];a.parentNode.removeChild(a);})()");
                        MainActivity.webView.loadUrl("javascript:(function() { var a = document.getElementsByClassName('page-actions-menu')[0];a.parentNode.removeChild(a);})()");
                        MainActivity.webView.loadUrl("javascript:(function() { var ab = document.getElementsByTagName('sup')[0];ab.parentNode.removeChild(ab);})()");
                        MainActivity.webView.loadUrl("javascript:(function() { var but = document.getElementsByClassName('last-modified-bar active')[0];but.parentNode.removeChild(but);})()");
                        MainActivity.webView.loadUrl("javascript:(function() { var f = document.getElementsByClassName('read-more-container')[0];f.parentNode.removeChild(f);})()");
                        MainActivity.webView.loadUrl("javascript:(function() { var u = document.getElementsByClassName('post-content last-modified-bar__content')[0];u.parentNode.removeChild(u);})()");
                        MainActivity.webView.loadUrl("javascript:(function() { var btt = document.getElementById('cnotice-main');btt.parentNode.removeChild(btt);})()");
                        // The spinner is hidden after every removal script has been handed to the
                        // WebView.
                        MainActivity.progressBar.setVisibility(View.GONE);
                    } catch (Exception e) {
                        // A Java-side exception is printed and swallowed, and any scripts after it
                        // in the list are not issued.
                        e.printStackTrace();
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Navigation gate: with lastBoundIndex at 0 the request goes through (false)
                    // and the gate closes. Otherwise selectedPosition still counts up, and
                    // returning true keeps the WebView on the current page. Example: with flag 0
                    // and counter 0, the first link loads (counter 1, flag 1) and the second is
                    // blocked (counter 2).
                    if (adapter.lastBoundIndex == 0) {
                        adapter.selectedPosition++;
                        adapter.lastBoundIndex = 1;
                        return false;
                    } else {
                        adapter.selectedPosition++;
                        // The flag reopens only if the counter is still below 1 after the
                        // increment, which needs a negative starting value; the close buttons are
                        // the other way back to 0.
                        if (adapter.selectedPosition >= 1) {
                            adapter.lastBoundIndex = 1;
                        } else {
                            adapter.lastBoundIndex = 0;
                        }
                        return true;
                    }
                }
            });
            // Subtitles containing a space are checked first and get underscores, so they never
            // receive the suffixes below. Example: "Red Fox" under language "fr" loads article
            // Red_Fox on the fr subdomain.
            if (RingtoneAdapter.items.get(position).subtitle.contains(" ")) {
                // An empty language string falls back to the English host.
                if (locale.getLanguage().equals("")) {
                    MainActivity.webView.loadUrl("https://en.wikipedia.org/wiki/" + RingtoneAdapter.items.get(position).subtitle.replaceAll(" ", "_"));
                    Log.d("jkdgfkjgdfjk", "onClick 1: https://en.wikipedia.org/wiki/" + RingtoneAdapter.items.get(position).subtitle.replaceAll(" ", "_"));
                    Log.d("jkdgfkjgdfjk", "onClick 1: " + RingtoneAdapter.items.get(position).subtitle);

                }else {
                    MainActivity.webView.loadUrl("https://"+locale.getLanguage()+".wikipedia.org/wiki/" + RingtoneAdapter.items.get(position).subtitle.replaceAll(" ", "_"));
                    Log.d("jkdgfkjgdfjk", "onClick 2: https://en.wikipedia.org/wiki/" + RingtoneAdapter.items.get(position).subtitle.replaceAll(" ", "_"));
                    Log.d("jkdgfkjgdfjk", "onClick 2: " + RingtoneAdapter.items.get(position).subtitle);
                }
            }
            else if (RingtoneAdapter.items.get(position).subtitle.equals("Turkey" + RingtoneAdapter.variantIndex)) {
                // A subtitle equal to "Turkey" followed by RingtoneAdapter.variantIndex gets
                // _(bird) appended to the unchanged subtitle.
                if (locale.getLanguage().equals("")) {
                    Log.d("sdfsdd", "ye chala: ");
                        MainActivity.webView.loadUrl("https://en.wikipedia.org/wiki/" + RingtoneAdapter.items.get(position).subtitle + "_(bird)");
                        Log.d("jkdgfkjgdfjk", "onClick 3: https://en.wikipedia.org/wiki/" + RingtoneAdapter.items.get(position).subtitle + "_(bird)");
                        Log.d("jkdgfkjgdfjk", "onClick 3: " + RingtoneAdapter.items.get(position).subtitle);

                }else {
                        Log.d("sdfsdd", "ye chala 2: ");
                        MainActivity.webView.loadUrl("https://"+locale.getLanguage()+".wikipedia.org/wiki/" + RingtoneAdapter.items.get(position).subtitle + "_(bird)");
                        Log.d("jkdgfkjgdfjk", "onClick 4: https://en.wikipedia.org/wiki/" + RingtoneAdapter.items.get(position).subtitle + "_(bird)");
                        Log.d("jkdgfkjgdfjk", "onClick 4: " + RingtoneAdapter.items.get(position).subtitle);
                    }
            } else if (RingtoneAdapter.items.get(position).subtitle.equals("Cricket")) {
                // "Cricket" gets _(insect) appended; under "de" that loads article
                // Cricket_(insect) on the de subdomain.
                if (locale.getLanguage().equals("")) {
                    MainActivity.webView.loadUrl("https://en.wikipedia.org/wiki/" + RingtoneAdapter.items.get(position).subtitle + "_(insect)");
                    Log.d("jkdgfkjgdfjk", "onClick 5: https://en.wikipedia.org/wiki/" + RingtoneAdapter.items.get(position).subtitle + "_(insect)");
                    Log.d("jkdgfkjgdfjk", "onClick 5: " + RingtoneAdapter.items.get(position).subtitle);

                }else {
                    MainActivity.webView.loadUrl("https://"+locale.getLanguage()+".wikipedia.org/wiki/" + RingtoneAdapter.items.get(position).subtitle + "_(insect)");
                    Log.d("jkdgfkjgdfjk", "onClick 6: https://en.wikipedia.org/wiki/" + RingtoneAdapter.items.get(position).subtitle + "_(insect)");
                    Log.d("jkdgfkjgdfjk", "onClick 6: " + RingtoneAdapter.items.get(position).subtitle);
                    }
            } else {
                // Any other subtitle without a space is used unchanged as the article name.
                if (locale.getLanguage().equals("")) {
                    MainActivity.webView.loadUrl("https://en.wikipedia.org/wiki/" + RingtoneAdapter.items.get(position).subtitle);
                    Log.d("jkdgfkjgdfjk", "onClick 7: https://en.wikipedia.org/wiki/" + RingtoneAdapter.items.get(position).subtitle);
                    Log.d("jkdgfkjgdfjk", "onClick 7: " + RingtoneAdapter.items.get(position).subtitle);

                } else {
                    MainActivity.webView.loadUrl("https://"+locale.getLanguage()+".wikipedia.org/wiki/" + RingtoneAdapter.items.get(position).subtitle);
                    Log.d("jkdgfkjgdfjk", "onClick 8: https://en.wikipedia.org/wiki/" + RingtoneAdapter.items.get(position).subtitle);
                    Log.d("jkdgfkjgdfjk", "onClick 8: " + RingtoneAdapter.items.get(position).subtitle);
                }
            }
        } else {
            // On the favourite path the player is stopped and the adapter's playback state is also
            // reset before the panel appears.
            if (RingtoneAdapter.mediaPlayer != null) {
                RingtoneAdapter.mediaPlayer.stop();
                MainActivity.playingPosition = -1;
                adapter.resetPlayback();
            }
            // As on the main path, closing resets lastBoundIndex to 0, then hides favourite's
            // container.
            favourite.closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    adapter.lastBoundIndex = 0;
                    favourite.layoutContainer.setVisibility(View.GONE);
                }
            });
            favourite.layoutContainer.setVisibility(View.VISIBLE);

            // JavaScript is needed here too for the removal scripts in onPageFinished.
            favourite.webView.getSettings().setJavaScriptEnabled(true);
            favourite.webView.getSettings().setSupportMultipleWindows(false);
            favourite.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, final String url) {
                    // Runs the same removals as the main panel except the last-modified-bar active
                    // one and the repeated page-actions-menu call; this handler leaves the
                    // progress bar alone.
                    try {
                        favourite.webView.loadUrl("javascript:(function() { var head = document.getElementsByTagName('header')[0];head.parentNode.removeChild(head);})()");
                        favourite.webView.loadUrl("javascript:(function() { var haf = document.getElementsByTagName('li')[0];haf.parentNode.removeChild(haf);})()");
                        favourite.webView.loadUrl("javascript:(function() { var butt = document.getElementsByTagName('button')[0];butt.parentNode.removeChild(butt);})()");
                        favourite.webView.loadUrl("javascript:(function() { var but = document.getElementsByClassName('hatnote navigation-not-searchable')[0];but.parentNode.removeChild(but);})()");
                        favourite.webView.loadUrl("javascript:(function() { var bu = document.getElementsByClassName('hatnote navigation-not-searchable plainlinks selfreference noprint selfref')[0];bu.parentNode.removeChild(bu);})()");
                        favourite.webView.loadUrl("javascript:(function() { var a = document.getElementsByClassName('page-actions-menu')[0];a.parentNode.removeChild(a);})()");
                        favourite.webView.loadUrl("javascript:(function() { var t = document.getElementsByTagName('sup')[0];t.parentNode.removeChild(t);})()");
                        favourite.webView.loadUrl("javascript:(function() { var f = document.getElementsByClassName('read-more-container')[0];f.parentNode.removeChild(f);})()");
                        favourite.webView.loadUrl("javascript:(function() { var u = document.getElementsByClassName('post-content last-modified-bar__content')[0];u.parentNode.removeChild(u);})()");
                        favourite.webView.loadUrl("javascript:(function() { var btt = document.getElementById('cnotice-main');btt.parentNode.removeChild(btt);})()");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Same gate as the main panel, sharing the adapter's counter and flag, so
                    // either panel starts from whatever state the other left.
                    if (adapter.lastBoundIndex == 0) {
                        adapter.selectedPosition++;
                        adapter.lastBoundIndex = 1;
                        return false;
                    } else {
                        adapter.selectedPosition++;
                        if (adapter.selectedPosition >= 1) {
                            adapter.lastBoundIndex = 1;
                        } else {
                            adapter.lastBoundIndex = 0;
                        }
                        return true;
                    }
                }
            });
            if (RingtoneAdapter.items.get(position).subtitle.contains(" ")) {
                // Here the English fallback applies only when the whole locale string is empty;
                // otherwise the language part still picks the subdomain.
                if (locale.toString().equals("")) {
                    favourite.webView.loadUrl("https://en.wikipedia.org/wiki/" + RingtoneAdapter.items.get(position).subtitle.replaceAll(" ", "_"));
                } else {
                    favourite.webView.loadUrl("https://"+locale.getLanguage()+".wikipedia.org/wiki/" + RingtoneAdapter.items.get(position).subtitle.replaceAll(" ", "_"));
                }
            } else {
                // This path compares against plain "Turkey" before appending _(bird).
                if (RingtoneAdapter.items.get(position).subtitle.equals("Turkey")) {
                    if (locale.toString().equals("")) {
                        favourite.webView.loadUrl("https://en.wikipedia.org/wiki/" + RingtoneAdapter.items.get(position).subtitle + "_(bird)");
                    }
                    else {
                        favourite.webView.loadUrl("https://"+locale.getLanguage()+".wikipedia.org/wiki/" + RingtoneAdapter.items.get(position).subtitle + "_(bird)");
                    }
                }
                else if (RingtoneAdapter.items.get(position).subtitle.equals("Cricket")) {
                    // "Cricket" again gets the _(insect) suffix, with the same fallback rule.
                    if (locale.toString().equals("")) {
                        favourite.webView.loadUrl("https://en.wikipedia.org/wiki/" + RingtoneAdapter.items.get(position).subtitle + "_(insect)");
                    }
                    else{
                        favourite.webView.loadUrl("https://"+locale.getLanguage()+".wikipedia.org/wiki/" + RingtoneAdapter.items.get(position).subtitle + "_(insect)");
                    }
                } else {
                    // Any other subtitle is used as the article name unchanged.
                    if (locale.toString().equals("")) {
                        favourite.webView.loadUrl("https://en.wikipedia.org/wiki/" + RingtoneAdapter.items.get(position).subtitle);
                    }
                    else {
                        favourite.webView.loadUrl("https://" + locale.getLanguage() + ".wikipedia.org/wiki/" + RingtoneAdapter.items.get(position).subtitle);
                    }
                }
            }
        }
    }
}
