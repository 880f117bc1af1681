/*
 * Shows one animal per day and lets the user hear it, read its Wikipedia article, see wallpapers
 * and set its sound as the device ringtone, alarm or notification tone. onCreate loads the cached
 * cards, picks an index from today's date, builds that one AnimalCard with createAnimalList and
 * wires every control to it. A sound is set through the click handler, then
 * checkPermissionsAndSave, then saveAudioFile, which writes the mp3, registers it in the media
 * store and makes it the default. The "ringtones", "alarm" and "notification" preference files
 * hold the key of the animal currently set, and each click compares today's key against it to
 * choose between set and remove.
 */
package com.rensavex.animals.ringtone.AnimalOfTheDay;

import android.Manifest;
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterBuilder;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.rensavex.animals.ringtone.MainActivity;
import com.rensavex.animals.ringtone.ModelClass.ApiResponse;
import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.wallpaperActivity;
import com.smarteist.autoimageslider.SliderView;

import ads.BannerAdLoader;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import raldemex.CachePrefs;
import daily.AnimalCard;
import daily.CircularRevealListener;
import daily.PronounceInitListener;
import app.media.FileDeleter;
import com.google.android.gms.internal.play_billing.NetworkState;
import app.animals.ui.ImageSliderAdapter;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * The public view fields are filled by findViewById in onCreate and must not be used before it
 * runs; saveAudioFile reaches ringtoneView, alarmView, notificationView, the icon ids and
 * analytics through the activity it is given.
 */
public class AnimalOfTheDay extends AppCompatActivity {
    public WebView webView;
    public ImageView playButton, pauseButton, playAnimationView;
    public ImageView arrowView;
    public TextView pronounceView;
    public TextView wallpapersView;
    public TextView alarmView, wikipediaView, notificationView, ringtoneView;
    /**
     * Cached API cards loaded in onCreate. createAnimalList reads indexes 0 to 142, so a list with
     * fewer than 143 entries throws IndexOutOfBoundsException, which onCreate's catch turns into a
     * start of MainActivity.
     */
    public List<ApiResponse> cards;
    public FrameLayout dropdownContainer;
    public SliderView sliderView;
    public TextView animalNameView;
    public ProgressBar progressBar;
    public TextToSpeech textToSpeech;
    /**
     * Keys stored in the "ringtones", "alarm" and "notification" preferences. Each click handler
     * reloads its key before comparing, because saving or removing changes the stored value after
     * onCreate has read it.
     */
    public String ringtoneName, alarmName, notificationName;
    /**
     * Raw list filled by createAnimalList. Each call appends another 143 cards and nothing clears
     * it, so indexes 0 to 142 always hold the first build; onCreate calls it four times and leaves
     * 572 entries.
     */
    public final ArrayList animalList = new ArrayList();
    public Toolbar toolbar;
    /**
     * Drawable ids for the "set" state of the three buttons, read from the "foreground"
     * preferences with red defaults; saveAudioFile applies them after storing a sound.
     */
    public int ringtoneIconRes, alarmIconRes, notificationIconRes;
    public TextView networkView;
    /**
     * Static, so one player is shared by every instance: a play click releases whatever player
     * exists before creating a new one, and onPause releases it and sets it back to null.
     */
    public static MediaPlayer currentPlayer;
    public FirebaseAnalytics analytics;
    /**
     * Together with lastNavigationRedirected, decides in shouldOverrideUrlLoading which link
     * navigations the WebView may follow; neither is reset, so they count across the activity's
     * lifetime.
     */
    public int navigationCount = 0; // Initialize the navigation counter to 0
    public int lastNavigationRedirected = 0; // Initialize a flag for tracking the last navigation, 0 means not redirected
    public TextView skipView;
    /**
     * Written only by saveAudioFile: true once a media store row with the new file's display name
     * was found or a new row was inserted. If it is still false after the scan, the fallback
     * insert at the end of that method runs.
     */
    public Boolean mediaFound = false;

    /**
     * True while dropdownContainer is revealed; the Wikipedia click flips it after starting the
     * matching circular animation, and the arrow rotation follows it.
     */
    public boolean isExpanded = false;


    /**
     * Copies the raw resource rawRes into the app's external files folder, registers it in the
     * media store and makes it the system default for type. Values 1, 2 and 4 are
     * RingtoneManager.TYPE_RINGTONE, TYPE_NOTIFICATION and TYPE_ALARM, which
     * checkPermissionsAndSave passes; each picks its folder, file suffix, preference file, button
     * and analytics event, and the same value is handed to setActualDefaultRingtoneUri. Other
     * values match none of the branches. It updates views and shows toasts, so it has to run on
     * the UI thread.
     */
    public static void saveAudioFile(AnimalOfTheDay activity, String animalKey, int type, int rawRes) {
        InputStream rawStream = activity.getResources().openRawResource(rawRes);
        byte[] audioBytes;
        try {
            // The buffer is sized from available() and filled with one read call; an IOException
            // here returns before any file, row or preference is touched.
            audioBytes = new byte[rawStream.available()];
            rawStream.read(audioBytes);
            rawStream.close();
        } catch (IOException e) {
            return;
        }
        String dirPath = "";
        String fileName = null;
        if (1 == type) {
            // Example for type 1 and key "Cat": the file becomes <external
            // files>/Download/animal/Ringtone/Cat_ring.mp3, and mkdirs creates the missing folders
            // first so FileOutputStream can open the path.
            dirPath = activity.getExternalFilesDir(null) + "/Download/animal/Ringtone/";
            fileName = animalKey + "_ring.mp3";
            if (!new File(dirPath).exists()) {
                new File(dirPath).mkdirs();
            }
        }
        if (2 == type) {
            dirPath = activity.getExternalFilesDir(null) + "/Download/animal/Notification/";
            fileName = animalKey + "_notif.mp3";
            if (!new File(dirPath).exists()) {
                new File(dirPath).mkdirs();
            }
        }
        if (4 == type) {
            dirPath = activity.getExternalFilesDir(null) + "/Download/animal/Alarm/";
            fileName = animalKey + "_alarm.mp3";
            if (!new File(dirPath).exists()) {
                new File(dirPath).mkdirs();
            }
        }
        try {
            // Overwrites an earlier file of the same name. A write failure shows the exception
            // message and returns before the media store or the preferences change.
            FileOutputStream fileOutputStream = new FileOutputStream(dirPath + fileName);
            fileOutputStream.write(audioBytes);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (IOException e) {
            Toast.makeText(activity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + dirPath + fileName)));

        File file = new File(dirPath, fileName);
        Log.d("fsdghglh", "saveAS: " + file.getAbsolutePath().toString());
        // Register the saved file with the media store
        ContentValues contentValues = new ContentValues();

        // This outer try catches only Resources.NotFoundException; any other runtime exception
        // leaves the method.
        try {
            // The preference, the button icon, the toast and the analytics event are all updated
            // before the media store work below, so they stay changed even when a later step
            // returns early.
            if (1 == type) {
                Log.d("fsdghglh", "ringtonesave");
                // _data holds the absolute path, which ties the inserted row to the file written
                // above; the same values are used by both insert paths below.
                contentValues.put("_data", file.getAbsolutePath());
                contentValues.put("_display_name", fileName);
                contentValues.put("mime_type", "audio/mp3");
                contentValues.put("is_ringtone", true);

                SharedPreferences ringSp = activity.getSharedPreferences("ringtones", MODE_PRIVATE);
                SharedPreferences.Editor ringEditor = ringSp.edit();
                // The stored key is what the ringtone button compares with today's card to decide
                // between removing and setting.
                ringEditor.putString("name", animalKey);
                ringEditor.apply();

                // Goes through loadDrawable so a vector icon comes out at the same 50-pixel size
                // as in onCreate.
                Drawable drawable = activity.loadDrawable(activity.ringtoneIconRes);
                activity.ringtoneView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                Toast.makeText(activity, R.string.toast4, Toast.LENGTH_SHORT).show();

                // Logs a "Ringtone" analytics event whose id parameter is the animal key.
                Bundle params = new Bundle();
                params.putString("id", animalKey);
                activity.analytics.logEvent("Ringtone", params);
            } else if (4 == type) {
                // Same steps as the ringtone branch, with is_alarm, the "alarm" preference, the
                // alarm button and an "Alarm" event.
                Log.d("fsdghglh", "alarmsave");
                contentValues.put("_data", file.getAbsolutePath());
                contentValues.put("_display_name", fileName);
                contentValues.put("mime_type", "audio/mp3");
                contentValues.put("is_alarm", true);

                SharedPreferences alarmSp = activity.getSharedPreferences("alarm", MODE_PRIVATE);
                SharedPreferences.Editor alarmEditor = alarmSp.edit();
                alarmEditor.putString("name", animalKey);
                alarmEditor.apply();

                Drawable drawable = activity.loadDrawable(activity.alarmIconRes);
                activity.alarmView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                Toast.makeText(activity, R.string.toast5, Toast.LENGTH_SHORT).show();

                Bundle params = new Bundle();
                params.putString("id", animalKey);
                activity.analytics.logEvent("Alarm", params);

            } else if (2 == type) {
                // Same steps again, with is_notification, the "notification" preference, the
                // notification button and a "Notification" event.
                Log.d("fsdghglh", "notifsave");
                contentValues.put("_data", file.getAbsolutePath());
                contentValues.put("_display_name", fileName);
                contentValues.put("mime_type", "audio/mp3");
                contentValues.put("is_notification", true);

                SharedPreferences notifSp = activity.getSharedPreferences("notification", MODE_PRIVATE);
                SharedPreferences.Editor notifEditor = notifSp.edit();
                notifEditor.putString("name", animalKey);
                notifEditor.apply();

                Drawable drawable = activity.loadDrawable(activity.notificationIconRes);
                activity.notificationView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                Toast.makeText(activity,R.string.toast6, Toast.LENGTH_SHORT).show();

                Bundle params = new Bundle();
                params.putString("id", animalKey);
                activity.analytics.logEvent("Notification", params);
            }


            // Scans every row of the external audio table; getString(1) below reads DISPLAY_NAME
            // because of this projection order.
            Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

            String[] projection = new String[]{
                    MediaStore.MediaColumns.DATA,
                    MediaStore.MediaColumns.DISPLAY_NAME,
                    MediaStore.MediaColumns._ID,
            };

            Cursor songCursor = activity.getContentResolver().query(uri, projection, null, null, null);

            // When rows exist, each row whose display name equals fileName becomes the default for
            // type, so with duplicate names the last matching row wins. With no match the fallback
            // insert after this block runs.
            if (songCursor != null && songCursor.getCount() > 0)
            {
                // Cleared before the scan, so it ends true only when a row matched.
                activity.mediaFound = false;
                while (songCursor.moveToNext())
                {
                    String mediaFilename = songCursor.getString(1);//for  title
                    Log.d("fdfasdfasdfasd", "onActivityResult: title " + mediaFilename);
                    Log.d("fdfasdfasdfasd", "onActivityResult: filenamwe " + fileName);
                    // Matching is on display name alone, e.g. "Cat_ring.mp3", so a row left by an
                    // earlier save of the same animal and type also matches.
                    if (mediaFilename.equals(fileName))
                    {
                        activity.mediaFound = true;
                        // The id column is looked up by name, and the content URI is the external
                        // audio URI with that id appended.
                        int id = songCursor.getInt(songCursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                        // set the default ringtone
                        Uri uri1 = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);

                        RingtoneManager.setActualDefaultRingtoneUri(activity, type, uri1);

                    }
                }
                songCursor.close();
            } else {
                if (songCursor != null) {
                    songCursor.close();
                }
                activity.mediaFound = true;
                Uri newUri;
                // Below API 29 the row points at the file through its _data path and no bytes are
                // copied; from 29 on the row is inserted from metadata and the bytes are streamed
                // into it through openOutputStream.
                if (Build.VERSION.SDK_INT < 29) {
                    newUri = activity.getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath()), contentValues);
                } else {
                    newUri = activity.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, contentValues);

                    try {
                        // openOutputStream writes into the storage behind the new row; the file in
                        // the app folder is only the source of the bytes.
                        OutputStream os = activity.getContentResolver().openOutputStream(newUri);
                        try {
                            // The file length is cast to int and read with one read call into a
                            // buffer of that size.
                            int size = (int) file.length();
                            byte[] bytes = new byte[size];
                            try {
                                BufferedInputStream buff = new BufferedInputStream(Files.newInputStream(file.toPath()));
                                buff.read(bytes, 0, bytes.length);
                                buff.close();

                                os.write(bytes);

                                os.close();
                                os.flush();
                            } catch (IOException e) {
                                if (os != null) {
                                    os.close();
                                }
                                // A read or write failure returns without changing the default
                                // sound, while the preference and icon set above remain.
                                return;
                            }
                        } catch (Throwable error) {
                            if (os != null) {
                                try {
                                    os.close();
                                } catch (Throwable closeError) {
                                    error.addSuppressed(closeError);
                                }
                            }
                            throw error;
                        }
                        os.close();
                    } catch (Exception e) {
                        return;
                    }
                }
                Log.d("fsdghglh", "newUri: " + newUri.toString());
                // Makes the newly inserted row the default for type.
                RingtoneManager.setActualDefaultRingtoneUri(activity, type, newUri);

            }

            // Set when a matching row was found or the file was inserted just above
            if (activity.mediaFound) {
                return;
            }

            // Reached only when the audio table had rows but none carried this display name;
            // inserts the row the same way as the empty-table branch above.
            Uri finalUri;
            if (Build.VERSION.SDK_INT < 29) {
                finalUri = activity.getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath()), contentValues);
            } else {
                finalUri = activity.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, contentValues);

                try {
                    OutputStream os = activity.getContentResolver().openOutputStream(finalUri);
                    try {
                        int size = (int) file.length();
                        byte[] bytes = new byte[size];
                        try {
                            BufferedInputStream buff = new BufferedInputStream(new FileInputStream(file));
                            buff.read(bytes, 0, bytes.length);
                            buff.close();

                            os.write(bytes);

                            os.close();
                            os.flush();
                        } catch (IOException e) {
                            if (os != null) {
                                os.close();
                            }
                            return;
                        }
                    } catch (Throwable error) {
                        if (os != null) {
                            try {
                                os.close();
                            } catch (Throwable closeError) {
                                error.addSuppressed(closeError);
                            }
                        }
                        throw error;
                    }
                    os.close();
                } catch (Exception e) {
                    return;
                }
            }

            Log.d("fsdghglh", "finalUri: " + finalUri.toString());
            // After setting the default for type, the title read and logged is always that of the
            // default alarm, whatever type was saved.
            RingtoneManager.setActualDefaultRingtoneUri(activity, type, finalUri);
            Ringtone ringtonge = RingtoneManager.getRingtone(activity, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
            String ringtoneName = ringtonge.getTitle(activity);
            Log.d("gfgfdsgsdfg", "alarm : " + ringtoneName);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the card's Wikipedia article in webView and strips page parts once loading finishes.
     * The progress bar is shown here and hidden in onPageFinished. JavaScript is enabled because
     * the removals run as javascript: URLs.
     */
    public final void loadWikipedia(AnimalCard animalCard) {
        progressBar.setVisibility(View.VISIBLE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportMultipleWindows(false);
        // The WebView is made non-focusable with no vertical scrollbar, so it does not take focus
        // from the buttons around it.
        webView.setFocusableInTouchMode(false);
        webView.setFocusable(false);
        webView.setVerticalScrollBarEnabled(false);

        WebViewClient WebViewClient = null;
        WebViewClient = new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                navigationCount++; // Increment the navigation counter when a new page is loaded
                if (lastNavigationRedirected == 0) {
                    lastNavigationRedirected = 1; // Set to 1, meaning the first navigation is redirected
                    return false; // Don't redirect the first navigation
                }
                if (navigationCount >= 1) {
                    lastNavigationRedirected = 1; // Set to 1, meaning the next navigation will be redirected
                } else {
                    lastNavigationRedirected = 0; // Set to 0, meaning the next navigation won't be redirected
                }
                return true; // Redirect the subsequent navigations

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    // Removes the first header element of the page.
                    webView.loadUrl("javascript:(function() { " +
                            "var head = document.getElementsByTagName('header')[0];" +
                            "head.parentNode.removeChild(head);" +
                            "})()");

                    // Removes the first li element of the page, whichever list it belongs to.
                    webView.loadUrl("javascript:(function() { " +
                            "var haf = document.getElementsByTagName('li')[0];" +
                            "haf.parentNode.removeChild(haf);" +
                            "})()");
                    webView.loadUrl("javascript:(function() { " +
                            "var butt = document.getElementsByTagName('button')[0];" +
                            "butt.parentNode.removeChild(butt);" +
                            "})()");
                    // getElementsByClassName with several space-separated names matches only
                    // elements carrying all of them.
                    webView.loadUrl("javascript:(function() { " +
                            "var but = document.getElementsByClassName('hatnote navigation-not-searchable')[0];" +
                            "but.parentNode.removeChild(but);" +
                            "})()");
                    webView.loadUrl("javascript:(function() { " +
                            "var bu = document.getElementsByClassName('hatnote navigation-not-searchable plainlinks selfreference noprint selfref')[0];" +
                            "bu.parentNode.removeChild(bu);" +
                            "})()");

                    webView.loadUrl("javascript:(function() { " +
                            "var a = document.getElementsByClassName('page-actions-menu')[0];" +
                            "a.parentNode.removeChild(a);" +
                            "})()");

                    // Repeats the previous snippet: since that one already removed element 0, this
                    // removes the next element with the page-actions-menu class, if any.
                    webView.loadUrl("javascript:(function() { " +
                            "var a = document.getElementsByClassName('page-actions-menu')[0];" +
                            "a.parentNode.removeChild(a);" +
                            "})()");
                    // Removes only the first sup element, not every one.
                    webView.loadUrl("javascript:(function() { " +
                            "var ab = document.getElementsByTagName('sup')[0];" +
                            "ab.parentNode.removeChild(ab);" +
                            "})()");
                    webView.loadUrl("javascript:(function() { " +
                            "var but = document.getElementsByClassName('last-modified-bar active')[0];" +
                            "but.parentNode.removeChild(but);" +
                            "})()");
                    webView.loadUrl("javascript:(function() { " +
                            "var f = document.getElementsByClassName('read-more-container')[0];" +
                            "f.parentNode.removeChild(f);" +
                            "})()");
                    webView.loadUrl("javascript:(function() { " +
                            "var u = document.getElementsByClassName('post-content last-modified-bar__content')[0];" +
                            "u.parentNode.removeChild(u);" +
                            "})()");
                    // Looked up by id, so at most one element can match.
                    webView.loadUrl("javascript:(function() { " +
                            "var btt = document.getElementById('cnotice-main');" +
                            "btt.parentNode.removeChild(btt);" +
                            "})()");

                    // Hidden as soon as the scripts are queued, not when they have run.
                    progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        };

        webView.setWebViewClient(WebViewClient);

        // "Turkey", "Cricket", "American" and "House" alone name other articles, so the bird and
        // insect pages are requested explicitly. Every other key goes into the URL as it is and
        // must match an article title.
        if (animalCard.key.equals("Turkey")) {
            webView.loadUrl("https://en.wikipedia.org/wiki/" + animalCard.key + "_(bird)");
        } else if (animalCard.key.equals("Cricket")) {
            webView.loadUrl("https://en.wikipedia.org/wiki/" + animalCard.key + "_(insect)");

        } else if (animalCard.key.equals("American")) {
            webView.loadUrl("https://en.wikipedia.org/wiki/" + animalCard.key + "_robin");
        } else if (animalCard.key.equals("House")) {
            webView.loadUrl("https://en.wikipedia.org/wiki/" + animalCard.key + "_sparrow");
        } else {
            webView.loadUrl("https://en.wikipedia.org/wiki/" + animalCard.key);

        }


    }

    @Override
    @SuppressLint("MissingInflatedId")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Created first because saveAudioFile logs its events through this field.
        analytics = FirebaseAnalytics.getInstance(this);
        setContentView(R.layout.activity_animal_of_the_day);
        toolbar = findViewById(R.id.toolbar);
        playButton = findViewById(R.id.btn_play);
        pauseButton = findViewById(R.id.btn_pause);
        playAnimationView = findViewById(R.id.animation_play);
        arrowView = findViewById(R.id.iv_arrow);
        wallpapersView = findViewById(R.id.wallpapers);
        wikipediaView = findViewById(R.id.tv_wikipedia);
        pronounceView = findViewById(R.id.pronounce);
        ringtoneView = findViewById(R.id.ringtone);
        alarmView = findViewById(R.id.alarm);
        notificationView = findViewById(R.id.notification);
        sliderView = findViewById(R.id.animalImg);
        animalNameView = findViewById(R.id.animalName);
        webView = findViewById(R.id.WebView);
        progressBar = findViewById(R.id.webViewProgressBar);
        networkView = findViewById(R.id.network);
        skipView = findViewById(R.id.skip);
        dropdownContainer = findViewById(R.id.dropdownContainer);


        // setSupportActionBar runs before any early return, so getSupportActionBar in onResume
        // finds a bar even when setup stops early.
        setSupportActionBar(toolbar);

        ActionBar appBar = getSupportActionBar();
        // Throws NullPointerException if no action bar is attached; the toolbar set just above
        // provides one.
        Objects.requireNonNull(appBar);
        appBar.hide();

        final FrameLayout adView = findViewById(R.id.ad_view_container);
        BannerAdLoader.load(this, adView, getString(R.string.banner_id));

        // Skip opens MainActivity and finishes this one, so back does not return here.
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AnimalOfTheDay.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        SharedPreferences sharedPreferences = getSharedPreferences("TodayItem", MODE_PRIVATE);
        // "TodayItem" records today's yyyyMMdd value; the index below is computed from mDate
        // directly and never from the stored value.
        int checkDate = sharedPreferences.getInt("item", 0);

        Date currentTime = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        // yyyyMMdd as an int rises by 1 inside a month, so the index advances one animal per day;
        // from the last day of a 31-day month to the first of the next it rises by 70, and at year
        // end by 8870, so the index jumps by 70 and by 4 modulo 143.
        int mDate = Integer.parseInt(sdf.format(currentTime));

        if (checkDate != mDate) {
            sharedPreferences.edit().putInt("item", mDate).apply();
        }

        // The index is always between 0 and 142.
        int day = mDate % 143;
        Log.d("vbsbgersg", String.valueOf(day));

        try {
            // When the cache is empty, MainActivity starts here and the rest of the setup is
            // skipped.
            cards = CachePrefs.loadCards(this, "allAnimalsCards");
            if (cards == null){

                startActivity(new Intent(AnimalOfTheDay.this,MainActivity.class));
                // Returns without finish, so this activity stays below MainActivity on the back
                // stack.
                return;

            }
            // Builds one card from entry day of the list. Each of the four createAnimalList calls
            // appends 143 more entries, but day is below 143, so every get(day) returns the same
            // first-build entry.
            AnimalCard[] animalCards = {new AnimalCard(((AnimalCard) createAnimalList().get(day)).images, ((AnimalCard) createAnimalList().get(day)).title, ((AnimalCard) createAnimalList().get(day)).soundRes, ((AnimalCard) createAnimalList().get(day)).key),
            };
            final List<AnimalCard> selectedCards;
            // Every listener below reads selectedCards.get(0); the list is unmodifiable and has
            // exactly one element.
            selectedCards = Collections.unmodifiableList(new ArrayList(Arrays.asList(animalCards)));

            // The slider shows only today's card images and cycles through them every 3 seconds.
            final ImageSliderAdapter sliderAdapter = new ImageSliderAdapter(selectedCards.get(0).images);
            sliderView.setSliderAdapter(sliderAdapter);
            // below method is used to set auto cycle direction in left to right direction you can change according to requirement
            sliderView.setAutoCycleDirection((SliderView.LAYOUT_DIRECTION_LTR));
            // below method is used to set auto scroll time in seconds.
            sliderView.setScrollTimeInSec(3);
            // to set it scrollable automatically we use below method.
            sliderView.setAutoCycle(true);
            // the slider library's own startAutoCycle(), inlined (its private handler and scroll time):
            sliderView.startAutoCycle();
            /*
            // start the auto cycle by rescheduling the slider's runnable
            Handler sliderHandler = sliderView.s;
            // Removing before posting keeps at most one pending slider callback.
            sliderHandler.removeCallbacks(sliderView);
            sliderHandler.postDelayed(sliderView, sliderView.w);
            */
            // Icons go through loadDrawable so vector icons are drawn at the same fixed size.
            Drawable speaker = loadDrawable(R.drawable.volume);
            pronounceView.setCompoundDrawablesWithIntrinsicBounds(speaker, null, null, null);
            Drawable wallpaper = loadDrawable(R.drawable.wallpaper_a);
            wallpapersView.setCompoundDrawablesWithIntrinsicBounds(wallpaper, null, null, null);
            Drawable wiki = loadDrawable(R.drawable.wikipedia_a);
            wikipediaView.setCompoundDrawablesWithIntrinsicBounds(wiki, null, null, null);



            // The two SDK checks together cover every version with the same body, so the article
            // loads whenever NetworkState.isOnline returns true; otherwise networkView is shown
            // and webView stays empty.
            if (Build.VERSION.SDK_INT >= 23) {
            if (NetworkState.isOnline(this)) {
                loadWikipedia(selectedCards.get(0));
            } else {
                networkView.setVisibility(View.VISIBLE);
            }
            }



            if (Build.VERSION.SDK_INT < 23) {
                if (NetworkState.isOnline(this)) {
                    loadWikipedia(selectedCards.get(0));
                } else {
                    networkView.setVisibility(View.VISIBLE);
                }
            }


            // Glide loads the animated drawable into playAnimationView, which is only visible
            // while a sound plays.
            com.bumptech.glide.Glide.with(AnimalOfTheDay.this).load(R.drawable.mohsen_gf).into(playAnimationView);


            // Set click listener for the play button
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Check if there's already a MediaPlayer instance and release it
                    if (currentPlayer != null) {
                        currentPlayer.stop();
                        currentPlayer.reset();
                        currentPlayer.release();
                        currentPlayer = null;
                    }

                    // Create and prepare a new MediaPlayer instance for the selected audio
                    currentPlayer = MediaPlayer.create(AnimalOfTheDay.this, selectedCards.get(0).soundRes);

                    // Start playback
                    currentPlayer.start();

                    // Loop audio continuously
                    currentPlayer.setLooping(true);

                    // Update UI components (e.g., hide the play button and show the pause button)
                    playButton.setVisibility(View.GONE);
                    // Only these three visibilities track playing state; the pause handler
                    // reverses them.
                    pauseButton.setVisibility(View.VISIBLE);
                    playAnimationView.setVisibility(View.VISIBLE);
                }
            });

            // Set click listener for the pause button
            pauseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Check if there's a MediaPlayer instance playing and stop it
                    if (currentPlayer != null && currentPlayer.isPlaying()) {
                        currentPlayer.stop();
                    }

                    // Update UI components (e.g., hide the pause button and show the play button)
                    pauseButton.setVisibility(View.GONE);
                    playAnimationView.setVisibility(View.GONE);
                    playButton.setVisibility(View.VISIBLE);
                }
            });
            // The title string comes from createAnimalList, mostly a localized resource.
            animalNameView.setText(selectedCards.get(0).title);

            SharedPreferences iconSharedPreference = getSharedPreferences("foreground", MODE_PRIVATE);
            // Coloured icon ids shown when today's animal is the one currently set; saveAudioFile
            // reuses these fields after a save.
            ringtoneIconRes = iconSharedPreference.getInt("ringtone", R.drawable.ringtones_red);
            alarmIconRes = iconSharedPreference.getInt("alarm", R.drawable.alarm_red);
            notificationIconRes = iconSharedPreference.getInt("notification", R.drawable.notification_red);

            Drawable wKey;

            final SharedPreferences ringSharedPreferences = getSharedPreferences("ringtones", MODE_PRIVATE);
            ringtoneName = ringSharedPreferences.getString("name", "");

            // Initial state: the coloured icon shows only when the stored key equals today's key
            // exactly, e.g. "Cat" stored while Cat is shown.
            if (ringtoneName.equals(selectedCards.get(0).key)) {
                wKey = loadDrawable(ringtoneIconRes);
            } else {
                wKey = loadDrawable(R.drawable.ringtones_white);
            }

            // With the drawable in the second slot the icon sits above the text.
            ringtoneView.setCompoundDrawablesWithIntrinsicBounds(null, wKey, null, null);
            ringtoneView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {


                    // Re-read at click time because saving or removing after onCreate changes the
                    // stored key.
                    ringtoneName = ringSharedPreferences.getString("name", "");

                    // Key and sound come from today's card, fixed when onCreate ran.
                    String key = selectedCards.get(0).key;
                    int raw = selectedCards.get(0).soundRes;
                    try {
                        Log.d("vnbhty", ringtoneName);
                        Log.d("vnbhty", key);
                        if (ringtoneName.equals(key)) {  // The selected animal is the current ringtone, so remove it
                            // deleteSound names the whole Ringtone folder, not only today's mp3,
                            // and is passed to FileDeleter.delete after the media store rows are
                            // removed.
                            File deleteSound = new File(getExternalFilesDir(null) + "/Download/animal/Ringtone/");
// Delete the file
                            String RingMP3Name;
                            RingMP3Name = key + "_ring.mp3";


                            ContentResolver ringResolver = getContentResolver();
                            Uri ringUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;


                            String[] ringProj = {
                                    MediaStore.MediaColumns.DATA,
                                    MediaStore.MediaColumns.DISPLAY_NAME
                            };

                            // This query and its loop only log the display names; the removal does
                            // not depend on them.
                            Cursor ringCursor = ringResolver.query(ringUri, ringProj, null, null, null);

                            if (ringCursor != null && ringCursor.getCount() > 0) {
                                while (ringCursor.moveToNext()) {
                                    String Name = ringCursor.getString(1);
                                    Log.d("dklfsdkh", "onPermissionsChecked:  " + Name);

                                }
                            }

                            if (ringCursor != null) {
                                ringCursor.close();
                            }

                            // Deletes every external audio row whose display name equals, for
                            // example, "Cat_ring.mp3".
                            ringResolver.delete(ringUri, MediaStore.MediaColumns.DISPLAY_NAME + " =?", new String[]{RingMP3Name});

                            try {
                                FileDeleter.delete(deleteSound);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            // Restores a ringtone: resolves the audio table for the default
                            // ringtone URI string, takes its first row whose IS_RINGTONE is
                            // non-zero and makes it the default ringtone.
                            String defaultRingtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE).toString();
                            Uri baseRingUri = MediaStore.Audio.Media.getContentUriForPath(defaultRingtone);

                            String[] baseRingProj = {MediaStore.MediaColumns._ID};
                            String baseRingCursorSelection = MediaStore.Audio.AudioColumns.IS_RINGTONE + "!= 0";

                            Cursor baseRingCursor = getContentResolver().query(baseRingUri, baseRingProj, baseRingCursorSelection, null, null);

                            // With no matching row the default ringtone is not changed here.
                            if (baseRingCursor.moveToFirst()) {
                                int baseRingIndex = baseRingCursor.getInt(baseRingCursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
                                // Uri.withAppendedPath joins the table URI and the row id as a
                                // path segment.
                                Uri ringUriback = Uri.withAppendedPath(baseRingUri, String.valueOf(baseRingIndex));
                                RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_RINGTONE, ringUriback);
                            }

                            baseRingCursor.close();

                            Drawable drawable = loadDrawable(R.drawable.ringtones_white);
                            ringtoneView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                            final SharedPreferences.Editor spEditor = getSharedPreferences("ringtones", MODE_PRIVATE).edit();
                            // Clearing the whole file turns name back into the "" default, so the
                            // next click takes the save path.
                            spEditor.clear();
                            spEditor.apply();
                            Toast.makeText(AnimalOfTheDay.this, "Ringtone Removed", Toast.LENGTH_SHORT).show();
                        } else {
                            // TYPE_RINGTONE is 1, the value saveAudioFile's ringtone branch
                            // checks.
                            checkPermissionsAndSave(key, RingtoneManager.TYPE_RINGTONE, raw);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Same set-or-remove toggle as the ringtone button, keyed on the "alarm" preference.
            final SharedPreferences alarmSharedPreferences = getSharedPreferences("alarm", MODE_PRIVATE);
            alarmName = alarmSharedPreferences.getString("name", "");

            if (alarmName.equals(selectedCards.get(0).key)) {
                wKey = loadDrawable(alarmIconRes);
            } else {
                wKey = loadDrawable(R.drawable.alarm_white);
            }
            alarmView.setCompoundDrawablesWithIntrinsicBounds(null, wKey, null, null);
            alarmView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    alarmName = alarmSharedPreferences.getString("name", "");
                    String key = selectedCards.get(0).key;
                    int raw = selectedCards.get(0).soundRes;
                    try {
                        // Unlike the ringtone removal, the default alarm is restored first and the
                        // file and rows are removed afterwards.
                        if (alarmName.equals(key)) {
                            String defaultAlarm = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM).toString();
                            Uri baseAlarmUri = MediaStore.Audio.Media.getContentUriForPath(defaultAlarm);

                            String[] baseAlarmProj = {MediaStore.MediaColumns._ID};
                            // Keeps only rows whose IS_ALARM flag is non-zero; the first of them
                            // becomes the default alarm.
                            String baseAlarmCursorSelection = MediaStore.Audio.AudioColumns.IS_ALARM + "!= 0";

                            Cursor baseAlarmCursor = getContentResolver().query(baseAlarmUri, baseAlarmProj, baseAlarmCursorSelection, null, null);

                            if (baseAlarmCursor.moveToFirst()) {
                                int baseAlarmIndex = baseAlarmCursor.getInt(baseAlarmCursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
                                Uri alarmUriback = Uri.withAppendedPath(baseAlarmUri, String.valueOf(baseAlarmIndex));
                                RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_ALARM, alarmUriback);
                            }
                            baseAlarmCursor.close();


                            // Names the whole Alarm folder, passed to FileDeleter.delete after the
                            // media store rows are removed.
                            File deleteSound = new File(getExternalFilesDir(null) + "/Download/animal/Alarm/");

                            // Delete the file
                            String alarmMp3;
                            alarmMp3 = key + "_alarm.mp3";


                            ContentResolver contentResolver = getContentResolver();
                            Uri audioUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;


                            String[] projection = {
                                    MediaStore.MediaColumns.DATA,
                                    MediaStore.MediaColumns.DISPLAY_NAME
                            };

                            Cursor songCursor = contentResolver.query(audioUri, projection, null, null, null);

                            if (songCursor != null && songCursor.getCount() > 0) {
                                while (songCursor.moveToNext()) {
                                    String songName = songCursor.getString(1);
                                    Log.d("dklfsdkh", "onPermissionsChecked:  " + songName);

                                }
                            }



                            if (songCursor != null) {
                                songCursor.close();
                            }

                            // Removes rows named, for example, "Cat_alarm.mp3".
                            contentResolver.delete(audioUri, MediaStore.MediaColumns.DISPLAY_NAME + " =?", new String[]{alarmMp3});

                            try {
                                FileDeleter.delete(deleteSound);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }


                            Drawable drawable = loadDrawable(R.drawable.alarm_white);
                            alarmView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                            // Clears the "alarm" file so the next click saves again.
                            getSharedPreferences("alarm", MODE_PRIVATE).edit().clear().apply();
                            Toast.makeText(AnimalOfTheDay.this, "Alarm Removed", Toast.LENGTH_SHORT).show();

                        } else {
                            Log.d("ContentValues", "else: ");
                            // TYPE_ALARM is 4, the value saveAudioFile's alarm branch checks.
                            checkPermissionsAndSave(key, RingtoneManager.TYPE_ALARM, raw);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Same toggle for the notification sound; its unset icon is R.drawable.notification
            // rather than a _white variant.
            final SharedPreferences notifSharedPreferences = getSharedPreferences("notification", MODE_PRIVATE);
            notificationName = notifSharedPreferences.getString("name", "");

            if (notificationName.equals(selectedCards.get(0).key)) {
                wKey = loadDrawable(notificationIconRes);
            } else {
                wKey = loadDrawable(R.drawable.notification);
            }
            notificationView.setCompoundDrawablesWithIntrinsicBounds(null, wKey, null, null);
            notificationView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {


                    notificationName = notifSharedPreferences.getString("name", "");
                    String key = selectedCards.get(0).key;
                    int raw = selectedCards.get(0).soundRes;
                    try {
                        if (notificationName.equals(key)) {
                            // Restores the first media row flagged IS_NOTIFICATION as the default
                            // before removing today's file and rows.
                            String defaultNotif = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString();
                            Uri baseNotifUri = MediaStore.Audio.Media.getContentUriForPath(defaultNotif);

                            String[] baseNotifProj = {MediaStore.MediaColumns._ID};
                            String baseNotifCursorSelection = MediaStore.Audio.AudioColumns.IS_NOTIFICATION + "!= 0";

                            Cursor baseNotifCursor = getContentResolver().query(baseNotifUri, baseNotifProj, baseNotifCursorSelection, null, null);

                            if (baseNotifCursor.moveToFirst()) {
                                int baseNotifIndex = baseNotifCursor.getInt(baseNotifCursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
                                Uri notifUriback = Uri.withAppendedPath(baseNotifUri, String.valueOf(baseNotifIndex));
                                RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_NOTIFICATION, notifUriback);
                            }
                            baseNotifCursor.close();


                            // Names the whole Notification folder, passed to FileDeleter.delete
                            // after the rows are removed.
                            File deleteSound = new File(getExternalFilesDir(null) + "/Download/animal/Notification/");

                            String NotifMP3Name;
                            NotifMP3Name = key + "_notif.mp3";

                            ContentResolver contentResolver = getContentResolver();
                            Uri audioUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

                            String[] projection = {
                                    MediaStore.MediaColumns.DATA,
                                    MediaStore.MediaColumns.DISPLAY_NAME
                            };

                            Cursor songCursor = contentResolver.query(audioUri, projection, null, null, null);

                            if (songCursor != null && songCursor.getCount() > 0) {
                                while (songCursor.moveToNext()) {
                                    String songName = songCursor.getString(1);
                                    Log.d("dklfsdkh", "onPermissionsChecked:  " + songName);

                                }
                            }

                            if (songCursor != null) {
                                songCursor.close();
                            }

                            // Removes rows named, for example, "Cat_notif.mp3".
                            contentResolver.delete(audioUri, MediaStore.MediaColumns.DISPLAY_NAME + " =?", new String[]{NotifMP3Name});

                            try {
                                FileDeleter.delete(deleteSound);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            Drawable drawable = loadDrawable(R.drawable.notification);
                            notificationView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                            // Clears the "notification" file so the next click saves again.
                            getSharedPreferences("notification", MODE_PRIVATE).edit().clear().apply();
                            Toast.makeText(AnimalOfTheDay.this, "Notification Removed", Toast.LENGTH_SHORT).show();
                        } else {
                            Log.d("ContentValues", "else: ");
                            // TYPE_NOTIFICATION is 2, the value saveAudioFile's notification
                            // branch checks.
                            checkPermissionsAndSave(key, RingtoneManager.TYPE_NOTIFICATION, raw);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });


            pronounceView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    String title = selectedCards.get(0).title;
                    // Each tap builds a new TextToSpeech and replaces the field;
                    // PronounceInitListener is given this activity and the card title.
                    AnimalOfTheDay.this.textToSpeech = new TextToSpeech(AnimalOfTheDay.this, new PronounceInitListener(AnimalOfTheDay.this, title));
                }
            });
            wallpapersView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The key is handed to wallpaperActivity through the static
                    // MainActivity.contactId, not through the intent.
                    MainActivity.contactId = selectedCards.get(0).key;
                    Intent intent = new Intent(AnimalOfTheDay.this, wallpaperActivity.class);
                    startActivity(intent);
                }
            });

            wikipediaView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both directions use the container's centre and radius hypot(cx, cy), its
                    // half-diagonal: a 400 by 300 container gives cx 200, cy 150 and radius 250.
                    if (isExpanded) {
                        // Collapse the layout
                        arrowView.setRotation(0f);
                        int cx = dropdownContainer.getWidth() / 2;
                        int cy = dropdownContainer.getHeight() / 2;
                        float radius = (float) Math.hypot(cx, cy);
                        Animator animator = ViewAnimationUtils.createCircularReveal(dropdownContainer, cx, cy, radius, 0);
                        // The listener is attached only when collapsing and is given this
                        // activity.
                        animator.addListener(new CircularRevealListener(AnimalOfTheDay.this));
                        animator.start();
                        isExpanded = false;
                    } else {
                        // Expand the layout
                        arrowView.setRotation(90f);
                        int cx = dropdownContainer.getWidth() / 2;
                        int cy = dropdownContainer.getHeight() / 2;
                        float radius = (float) Math.hypot(cx, cy);
                        Animator animator = ViewAnimationUtils.createCircularReveal(dropdownContainer, cx, cy, 0, radius);
                        // Made visible before start so the expanding reveal is drawn from radius 0
                        // outwards.
                        dropdownContainer.setVisibility(View.VISIBLE);
                        animator.start();
                        isExpanded = true;
                    }
                }


            });

        } catch (Exception e) {
            // Any exception in setup, including a cache with fewer than 143 cards, starts
            // MainActivity; this activity is not finished.
            startActivity(new Intent(AnimalOfTheDay.this, MainActivity.class));
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (currentPlayer != null) {
            if (currentPlayer.isPlaying()) {
                currentPlayer.stop();
            }
            currentPlayer.reset();
            currentPlayer.release();
            currentPlayer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences iconSharedPreference = getSharedPreferences("foreground", MODE_PRIVATE);
        int actionbarColor = iconSharedPreference.getInt("actionbar", Color.parseColor("#e80027"));
        int statusbarColor = iconSharedPreference.getInt("statusbar", Color.parseColor("#d80025"));
        ActionBar appBar = getSupportActionBar();
        Objects.requireNonNull(appBar);
        appBar.setBackgroundDrawable(new ColorDrawable(actionbarColor));
        getWindow().setStatusBarColor(statusbarColor);

        SharedPreferences bdSharedPreference = getSharedPreferences("background", MODE_PRIVATE);
        int backgroundColor = bdSharedPreference.getInt("background", Color.parseColor("#000000"));
        findViewById(R.id.main).setBackgroundColor(backgroundColor);

    }

    /**
     * Maps cache index i to a fixed title, raw sound and key, taking the images of entry i from
     * cards. The key feeds the Wikipedia URL, the preference values and the saved file names, e.g.
     * "Red panda" gives "Red panda_ring.mp3". Needs at least 143 cards and appends to animalList
     * without clearing it.
     */
    public final ArrayList createAnimalList() {

        animalList.add(new AnimalCard((cards.get(0)).getCards(), getString(R.string.cat), R.raw.catsound, "Cat"));
        animalList.add(new AnimalCard((cards.get(1)).getCards(), getString(R.string.elephant), R.raw.elephantsound, "Elephant"));
        animalList.add(new AnimalCard((cards.get(2)).getCards(), getString(R.string.fox), R.raw.foxsound, "Fox"));
        animalList.add(new AnimalCard((cards.get(3)).getCards(), getString(R.string.giraffe), R.raw.giraffe_sound, "Giraffe"));
        animalList.add(new AnimalCard((cards.get(4)).getCards(), getString(R.string.lion), R.raw.lionsound, "Lion"));
        animalList.add(new AnimalCard((cards.get(5)).getCards(), getString(R.string.dog), R.raw.dog_sound, "Dog"));
        animalList.add(new AnimalCard((cards.get(6)).getCards(), getString(R.string.zebra), R.raw.zebrasound, "Zebra"));
        animalList.add(new AnimalCard((cards.get(7)).getCards(), getString(R.string.tiger), R.raw.tigersound, "Tiger"));
        animalList.add(new AnimalCard((cards.get(8)).getCards(), getString(R.string.squirrel), R.raw.squirrel, "Squirrel"));
        animalList.add(new AnimalCard((cards.get(9).getCards()), getString(R.string.rooster), R.raw.rooster_sound, "Rooster"));
        animalList.add(new AnimalCard((cards.get(10)).getCards(), getString(R.string.horse), R.raw.horsesound1, "Horse"));
        animalList.add(new AnimalCard((cards.get(11).getCards()), getString(R.string.goat), R.raw.goatsound, "Goat"));
        animalList.add(new AnimalCard((cards.get(12)).getCards(), getString(R.string.rat), R.raw.ratsound, "Rat"));
        animalList.add(new AnimalCard((cards.get(13)).getCards(), getString(R.string.cow), R.raw.cowsound, "Cow"));
        animalList.add(new AnimalCard((cards.get(14)).getCards(), getString(R.string.hen12), R.raw.hen_sound, "Hen"));
        animalList.add(new AnimalCard((cards.get(15)).getCards(), getString(R.string.hamster), R.raw.hamstersound, "Hamster"));
        animalList.add(new AnimalCard((cards.get(16)).getCards(), getString(R.string.baboon), R.raw.baboonsound, "Baboon"));
        animalList.add(new AnimalCard((cards.get(17)).getCards(), getString(R.string.bear), R.raw.bearsound, "Bear"));
        animalList.add(new AnimalCard((cards.get(18)).getCards(), getString(R.string.camel), R.raw.camelsound, "Camel"));
        animalList.add(new AnimalCard((cards.get(19)).getCards(), getString(R.string.cheetah), R.raw.cheetahsound, "Cheetah"));
        animalList.add(new AnimalCard((cards.get(20)).getCards(), getString(R.string.yak), R.raw.animals_yak, "Yak"));
        animalList.add(new AnimalCard((cards.get(21)).getCards(), getString(R.string.deer), R.raw.deer, "Deer"));
        animalList.add(new AnimalCard((cards.get(22)).getCards(), getString(R.string.emu), R.raw.emusound, "Emu"));
        animalList.add(new AnimalCard((cards.get(23)).getCards(), getString(R.string.grasshopper), R.raw.grasshopper_sound, "Grasshopper"));
        animalList.add(new AnimalCard((cards.get(24)).getCards(), getString(R.string.gibbon), R.raw.animals_gibon, "Gibbon"));
        animalList.add(new AnimalCard((cards.get(25)).getCards(), getString(R.string.koala), R.raw.animals_koala, "Koala"));
        animalList.add(new AnimalCard((cards.get(26)).getCards(), getString(R.string.kangaroo), R.raw.kangroo, "Kangaroo"));
        animalList.add(new AnimalCard((cards.get(27)).getCards(), getString(R.string.lemrus), R.raw.lemrus_sound, "Lemurs"));
        animalList.add(new AnimalCard((cards.get(28)).getCards(), getString(R.string.macaque), R.raw.macaque_sound, "Macaque"));
        animalList.add(new AnimalCard((cards.get(29)).getCards(), getString(R.string.panda), R.raw.animals_panda, "Panda"));
        animalList.add(new AnimalCard((cards.get(30)).getCards(), getString(R.string.puma), R.raw.puma_sound, "Puma"));
        animalList.add(new AnimalCard((cards.get(31)).getCards(), getString(R.string.redpanda), R.raw.panda_sound, "Red panda"));
        animalList.add(new AnimalCard((cards.get(32)).getCards(), getString(R.string.skunk), R.raw.animals_skunks, "Skunk"));
        animalList.add(new AnimalCard((cards.get(33)).getCards(), getString(R.string.ara), R.raw.ara_sound, "Ara"));
        animalList.add(new AnimalCard((cards.get(34)).getCards(), getString(R.string.asiankoel), R.raw.asiankoel_sound, "Asian koel"));
        animalList.add(new AnimalCard((cards.get(35)).getCards(), getString(R.string.bullfinch), R.raw.bullfinch_sound, "Bullfinch"));
        animalList.add(new AnimalCard((cards.get(36)).getCards(), getString(R.string.canary), R.raw.canary_sound, "Domestic Canary"));
        animalList.add(new AnimalCard((cards.get(37)).getCards(), getString(R.string.casoowary), R.raw.cassowary_sound, "Cassowary"));
        animalList.add(new AnimalCard((cards.get(38).getCards()), getString(R.string.cockatoo), R.raw.cockatoo_sound, "Cockatoo"));
        animalList.add(new AnimalCard((cards.get(39).getCards()), getString(R.string.crane), R.raw.crane_sound, "Crane"));
        animalList.add(new AnimalCard((cards.get(40)).getCards(), getString(R.string.cuckoo), R.raw.cuckoo_sound, "Cuckoo"));
        animalList.add(new AnimalCard((cards.get(41)).getCards(), getString(R.string.duck), R.raw.duck_sound, "Duck"));
        animalList.add(new AnimalCard((cards.get(42)).getCards(), getString(R.string.eagle), R.raw.eagle_sound, "Eagle"));
        animalList.add(new AnimalCard((cards.get(43)).getCards(), getString(R.string.flamingo), R.raw.flamingo_sound, "Flamingo"));
        animalList.add(new AnimalCard((cards.get(44).getCards()), getString(R.string.goldfinch), R.raw.goldfinch_sound, "Goldfinch"));
        animalList.add(new AnimalCard((cards.get(45)).getCards(), getString(R.string.goose), R.raw.goose_sound, "Goose"));
        animalList.add(new AnimalCard((cards.get(46)).getCards(), getString(R.string.grebe), R.raw.grebe_sound, "Grebe"));
        animalList.add(new AnimalCard((cards.get(47)).getCards(), getString(R.string.heron), R.raw.heron_sound, "Heron"));
        animalList.add(new AnimalCard((cards.get(48)).getCards(), getString(R.string.hoodedcrow), R.raw.hoodedcrow_sound, "Hooded crow"));
        animalList.add(new AnimalCard((cards.get(49)).getCards(), getString(R.string.hoopoe), R.raw.hoopoe_sound, "Hoopoe"));
        animalList.add(new AnimalCard((cards.get(50)).getCards(), getString(R.string.ibis), R.raw.ibis_sound, "Ibis"));
        animalList.add(new AnimalCard((cards.get(51).getCards()), getString(R.string.jay), R.raw.jay_sound, "Jay"));
        animalList.add(new AnimalCard((cards.get(52).getCards()), getString(R.string.kookaburra), R.raw.laughingkookaburra_sound, "Kookaburra"));
        animalList.add(new AnimalCard((cards.get(53)).getCards(), getString(R.string.magpie), R.raw.magpie_sound, "Magpie"));
        animalList.add(new AnimalCard((cards.get(54)).getCards(), getString(R.string.nighttingale), R.raw.nightingale_sound, "Nightingale"));
        animalList.add(new AnimalCard((cards.get(55)).getCards(), getString(R.string.ostrich), R.raw.ostrich_sound, "Ostrich"));
        animalList.add(new AnimalCard((cards.get(56)).getCards(), getString(R.string.owl), R.raw.owl_sound, "Owl"));
        animalList.add(new AnimalCard((cards.get(57)).getCards(), getString(R.string.peacock), R.raw.peacock_sound, "Peacock"));
        animalList.add(new AnimalCard((cards.get(58)).getCards(), getString(R.string.penguin), R.raw.penguin_sound, "Penguin"));
        animalList.add(new AnimalCard((cards.get(59)).getCards(), getString(R.string.pheasant), R.raw.pheasant_sound, "Pheasant"));
        animalList.add(new AnimalCard((cards.get(60)).getCards(), getString(R.string.pigeon), R.raw.pigeon_sound, "Pigeon"));
        animalList.add(new AnimalCard((cards.get(61)).getCards(), getString(R.string.puffin), R.raw.puffin_sound, "Puffin"));
        animalList.add(new AnimalCard((cards.get(62)).getCards(), getString(R.string.quail), R.raw.quail_sound, "Quail"));
        animalList.add(new AnimalCard((cards.get(63)).getCards(), getString(R.string.raven), R.raw.raven_sound, "Raven"));
        // The key must stay "American" to match the special case in loadWikipedia.
        animalList.add(new AnimalCard((cards.get(64)).getCards(), getString(R.string.robin), R.raw.robin_sound, "American"));
        animalList.add(new AnimalCard((cards.get(65).getCards()), getString(R.string.seagulls), R.raw.seagull_sound, "Seagull"));
        // The key must stay "House" to match the special case in loadWikipedia.
        animalList.add(new AnimalCard((cards.get(66)).getCards(), getString(R.string.sparrow), R.raw.sparrow_sound, "House"));
        animalList.add(new AnimalCard((cards.get(67)).getCards(), getString(R.string.stork), R.raw.strok_sound, "Stork"));
        animalList.add(new AnimalCard((cards.get(68)).getCards(), getString(R.string.swan), R.raw.swan_sound, "Swan"));
        animalList.add(new AnimalCard((cards.get(69)).getCards(), getString(R.string.tit), R.raw.tit_sound, "Tit"));
        animalList.add(new AnimalCard((cards.get(70)).getCards(), getString(R.string.toucan), R.raw.toucan_sound, "Toucan"));
        animalList.add(new AnimalCard((cards.get(71)).getCards(), getString(R.string.tui), R.raw.tui_sound, "Tūī"));
        animalList.add(new AnimalCard((cards.get(72)).getCards(), getString(R.string.wildduck), R.raw.wild_duck, "Wild duck"));
        animalList.add(new AnimalCard((cards.get(73)).getCards(), getString(R.string.woodpecker), R.raw.woodpecker_sound, "Woodpecker"));
        animalList.add(new AnimalCard((cards.get(74)).getCards(), getString(R.string.bull), R.raw.bull_sound, "Bull"));
        animalList.add(new AnimalCard((cards.get(75)).getCards(), getString(R.string.chick), R.raw.chick_sound, "Chick"));
        animalList.add(new AnimalCard((cards.get(76)).getCards(), getString(R.string.donkey), R.raw.donkey_sound, "Donkey"));
        animalList.add(new AnimalCard((cards.get(77)).getCards(), getString(R.string.guineafowl1), R.raw.guineafowal_sound, "Guineafowl"));
        animalList.add(new AnimalCard((cards.get(78)).getCards(), getString(R.string.sheep), R.raw.sheep_sound, "Sheep"));
        animalList.add(new AnimalCard((cards.get(79)).getCards(), getString(R.string.zebu1), R.raw.zebu_sound, "Zebu"));
        animalList.add(new AnimalCard((cards.get(80)).getCards(), getString(R.string.bee222), R.raw.bee_sound, "Bee"));
        animalList.add(new AnimalCard((cards.get(81)).getCards(), getString(R.string.bumblebee222), R.raw.bumblebee_sound, "Bumblebee"));
        // The key must stay "Cricket" to match the special case in loadWikipedia.
        animalList.add(new AnimalCard((cards.get(82)).getCards(), getString(R.string.cricket222), R.raw.cricketsound, "Cricket"));
        animalList.add(new AnimalCard((cards.get(83)).getCards(), getString(R.string.fly222), R.raw.fly_sound, "Fly"));
        animalList.add(new AnimalCard((cards.get(84)).getCards(), getString(R.string.mosquito222), R.raw.mosquito_sound, "Mosquito"));
        animalList.add(new AnimalCard((cards.get(85)).getCards(), getString(R.string.wasp222), R.raw.wasp_sound, "Wasp"));
        animalList.add(new AnimalCard((cards.get(86)).getCards(), getString(R.string.budgerigar333), R.raw.budgerigar_sound, "Budgerigar"));
        animalList.add(new AnimalCard((cards.get(87)).getCards(), getString(R.string.guineapig333), R.raw.guineapig_sound, "Guinea pig"));
        animalList.add(new AnimalCard((cards.get(88)).getCards(), getString(R.string.rabbit333), R.raw.rabbit_sound, "Rabbit"));
        animalList.add(new AnimalCard((cards.get(89)).getCards(), getString(R.string.chameleon444), R.raw.chameleon_sound, "Chameleon"));
        animalList.add(new AnimalCard((cards.get(90)).getCards(), getString(R.string.corcodile444), R.raw.crocodile_sound, "Crocodile"));
        animalList.add(new AnimalCard((cards.get(91)).getCards(), getString(R.string.frog444), R.raw.frog_sound, "Frog"));
        animalList.add(new AnimalCard((cards.get(92)).getCards(), getString(R.string.komododragon444), R.raw.komododragon_sound, "Komodo dragon"));
        animalList.add(new AnimalCard((cards.get(93)).getCards(), getString(R.string.snake444), R.raw.snake_sound, "Snake"));
        animalList.add(new AnimalCard((cards.get(94)).getCards(), getString(R.string.turtle444), R.raw.turtle_sound, "Turtle"));
        animalList.add(new AnimalCard((cards.get(95)).getCards(), getString(R.string.beluga555), R.raw.beluga_sound, "Beluga"));
        animalList.add(new AnimalCard((cards.get(96)).getCards(), getString(R.string.dolphin555), R.raw.dolphin_sound, "Dolphin"));
        animalList.add(new AnimalCard((cards.get(97)).getCards(), getString(R.string.orca555), R.raw.orca_sound, "Orca"));
        animalList.add(new AnimalCard((cards.get(98)).getCards(), getString(R.string.pelican555), R.raw.pelican_sound, "Pelican"));
        animalList.add(new AnimalCard((cards.get(99)).getCards(), getString(R.string.seal555), R.raw.seal_sound, "Seal"));
        animalList.add(new AnimalCard((cards.get(100)).getCards(), getString(R.string.walrus555), R.raw.walrus_sound, "Walrus"));
        animalList.add(new AnimalCard((cards.get(101)).getCards(), getString(R.string.anteater), R.raw.anteater_sound, "Anteater"));
        animalList.add(new AnimalCard((cards.get(102)).getCards(), getString(R.string.antelope111), R.raw.antelope_sound, "Antelope"));
        // The key must stay "Turkey" to match the special case in loadWikipedia.
        animalList.add(new AnimalCard((cards.get(103).getCards()), getString(R.string.turkey), R.raw.turkey_sound, "Turkey"));
        animalList.add(new AnimalCard((cards.get(104)).getCards(), getString(R.string.bison111), R.raw.bison_sound, "Bison"));
        animalList.add(new AnimalCard((cards.get(105)).getCards(), getString(R.string.boar111), R.raw.bearsound, "Boar"));
        animalList.add(new AnimalCard((cards.get(106)).getCards(), getString(R.string.leopard111), R.raw.leopard_sound, "Leopard"));
        animalList.add(new AnimalCard((cards.get(107)).getCards(), getString(R.string.meerkat111), R.raw.meerkat_sound, "Meerkat"));
        animalList.add(new AnimalCard((cards.get(108)).getCards(), getString(R.string.mole111), R.raw.mole_sound, "Mole"));
        animalList.add(new AnimalCard((cards.get(109)).getCards(), getString(R.string.polarbear1111), R.raw.polarbear_sound, "Polar bear"));
        animalList.add(new AnimalCard((cards.get(110)).getCards(), getString(R.string.sloth1111), R.raw.sloth_sound, "Sloth"));
        animalList.add(new AnimalCard((cards.get(111).getCards()), getString(R.string.cormorant), R.raw.cormorant, "Cormorant"));
        animalList.add(new AnimalCard((cards.get(112).getCards()), getString(R.string.wren), R.raw.wren, "Wren"));

        // These two titles are literal strings, not resources, so they are the same in every
        // language.
        animalList.add(new AnimalCard((cards.get(113).getCards()), "Parrot", R.raw.parrot, "Parrot"));
        animalList.add(new AnimalCard((cards.get(114).getCards()), "Macaw", R.raw.macaw, "Macaw"));
        animalList.add(new AnimalCard((cards.get(115).getCards()), getString(R.string.buffalo), R.raw.buffalo, "Buffalo"));
        animalList.add(new AnimalCard((cards.get(116).getCards()), getString(R.string.fish), R.raw.fish, "Fish"));
        animalList.add(new AnimalCard((cards.get(117).getCards()), getString(R.string.lizard), R.raw.lizard, "Lizard"));
        animalList.add(new AnimalCard((cards.get(118).getCards()), getString(R.string.trotise), R.raw.tortoise, "Tortoise"));
        animalList.add(new AnimalCard((cards.get(119).getCards()), getString(R.string.alligator), R.raw.alligator, "Alligator"));
        animalList.add(new AnimalCard((cards.get(120).getCards()), getString(R.string.iguana), R.raw.iguana, "Iguana"));
        animalList.add(new AnimalCard((cards.get(121).getCards()), getString(R.string.monitorlizard), R.raw.monitorlizard, "Monitor lizard"));
        animalList.add(new AnimalCard((cards.get(122).getCards()), getString(R.string.gecko), R.raw.grecko, "Gecko"));
        animalList.add(new AnimalCard((cards.get(123).getCards()), getString(R.string.rhino), R.raw.rhinoceros, "Rhinoceros"));
        animalList.add(new AnimalCard((cards.get(124).getCards()), getString(R.string.wolf), R.raw.wolf, "Wolf"));
        animalList.add(new AnimalCard((cards.get(125).getCards()), getString(R.string.hippo), R.raw.hippopotamus, "Hippo"));
        animalList.add(new AnimalCard((cards.get(126).getCards()), getString(R.string.honeybadger), R.raw.honeybadger, "Honeybadger"));
        animalList.add(new AnimalCard((cards.get(127).getCards()), getString(R.string.jackal), R.raw.jackal, "Jackal"));
        animalList.add(new AnimalCard((cards.get(128).getCards()), getString(R.string.bat), R.raw.bat, "Bat"));
        animalList.add(new AnimalCard((cards.get(129).getCards()), getString(R.string.otter), R.raw.otter, "Otter"));
        animalList.add(new AnimalCard((cards.get(130).getCards()), getString(R.string.gorilla), R.raw.gorilla, "Gorilla"));
        animalList.add(new AnimalCard((cards.get(131).getCards()), getString(R.string.hyena), R.raw.hyena, "Hyena"));
        animalList.add(new AnimalCard((cards.get(132).getCards()), getString(R.string.raccoon), R.raw.raccoon, "Raccoon"));
        animalList.add(new AnimalCard((cards.get(133).getCards()), getString(R.string.partidge), R.raw.partridge, "Partridge"));
        animalList.add(new AnimalCard((cards.get(134).getCards()), getString(R.string.lyrebird), R.raw.lyrebird, "Lyrebird"));
        animalList.add(new AnimalCard((cards.get(135).getCards()), getString(R.string.meadowlark), R.raw.meadowlark, "Meadowlark"));
        animalList.add(new AnimalCard((cards.get(136).getCards()), getString(R.string.beetle), R.raw.beetle, "Beetle"));
        animalList.add(new AnimalCard((cards.get(137).getCards()), getString(R.string.parasaurolophus), R.raw.parasaurolophus, "Parasaurolophus"));
        animalList.add(new AnimalCard((cards.get(138).getCards()), getString(R.string.pterodactyl), R.raw.pterodactyl, "Pterodactyl"));
        animalList.add(new AnimalCard((cards.get(139).getCards()), getString(R.string.spinosaurus), R.raw.spinosaurus, "Spinosaurus"));
        animalList.add(new AnimalCard((cards.get(140).getCards()), getString(R.string.stegosaurus), R.raw.stegosaurus, "Stegosaurus"));
        animalList.add(new AnimalCard((cards.get(141).getCards()), getString(R.string.styracosaurus), R.raw.styracosaurus, "Styracosaurus"));
        animalList.add(new AnimalCard((cards.get(142).getCards()), getString(R.string.tyrannosaurus), R.raw.tyrannosaurus, "Tyrannosaurus"));

        return animalList;
    }

    /**
     * Vector drawables are drawn onto a 50 by 50 pixel bitmap, in pixels and not dp, so every
     * vector icon has the same size whatever the screen density; any other drawable comes back
     * unchanged at its own size.
     */
    public final Drawable loadDrawable(int drawable) {
        Resources res = getResources();
        final int size = 50;
        Drawable temp = res.getDrawable(drawable, getTheme());
        if (temp instanceof VectorDrawable) {
            VectorDrawable vectorDrawable = (VectorDrawable) temp;
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds are set before draw; a drawable's default bounds are empty and would paint
            // nothing.
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
            return new BitmapDrawable(res, bitmap);
        } else {
            return temp;
        }
    }

    /**
     * Requests the permissions for this SDK level, then saves the sound through saveAudioFile.
     * From API 23 write-settings access, which setActualDefaultRingtoneUri needs, is checked
     * first: without it the system settings page opens and nothing is saved, so the user must tap
     * the button again after granting it.
     */
    public final void checkPermissionsAndSave(final String key, final int type, final int raw) {
        DexterBuilder.MultiPermissionListener forMultiplePermissionsListener;
        MultiplePermissionsListener multiplePermissionsListener;
        // API 33 and up asks for READ_MEDIA_IMAGES, READ_MEDIA_AUDIO and READ_MEDIA_VIDEO; older
        // levels ask for read and write external storage.
        if (Build.VERSION.SDK_INT >= 33) {
            forMultiplePermissionsListener = Dexter.withContext(this)
                    .withPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
            multiplePermissionsListener = new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {

                    if (!Settings.System.canWrite(AnimalOfTheDay.this)) {
                        // The package: URI opens the write-settings page for this app only.
                        startActivity(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS",
                                Uri.parse("package:" + AnimalOfTheDay.this.getPackageName())));
                    } else {
                        // All three media permissions must be granted; a partial grant shows the
                        // denial dialog instead of saving.
                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                            AnimalOfTheDay.saveAudioFile(AnimalOfTheDay.this, key, type, raw);
                        } else {
                            androidx.appcompat.app.AlertDialog.Builder aVar = new androidx.appcompat.app.AlertDialog.Builder(AnimalOfTheDay.this);
                            aVar.setTitle("Permission Denied");
                            aVar.setMessage("To use this feature, the storage permission must be granted.");
                            // OK only cancels the dialog, and setCancelable(false) leaves it as
                            // the one way out; nothing is retried.
                            aVar.setPositiveButton("OK", new StorageDeniedCancelListener());
                            aVar.setCancelable(false);
                            aVar.create().show();
                        }
                    }
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list,
                                                               PermissionToken permissionToken) {
                    // Continues straight to the system request without showing a rationale.
                    permissionToken.continuePermissionRequest();
                }
            };
        } else {
            forMultiplePermissionsListener = Dexter.withContext(this)
                    .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            multiplePermissionsListener = new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {

                    // Settings.System.canWrite exists only from API 23, so lower levels skip the
                    // write-settings check and go straight to the grant result.
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (!Settings.System.canWrite(AnimalOfTheDay.this)) {
                            startActivity(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", Uri.parse("package:" + AnimalOfTheDay.this.getPackageName())));
                            return;
                        }

                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                            AnimalOfTheDay.saveAudioFile(AnimalOfTheDay.this, key, type, raw);
                        } else {
                            androidx.appcompat.app.AlertDialog.Builder aVar = new androidx.appcompat.app.AlertDialog.Builder(AnimalOfTheDay.this);
                            aVar.setTitle("Permission Denied");
                            aVar.setMessage("To use this feature, the storage permission must be granted.");
                            aVar.setPositiveButton("OK", new StorageDeniedCancelListener());
                            aVar.setCancelable(false);
                            aVar.create().show();
                        }
                    } else {
                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                            AnimalOfTheDay.saveAudioFile(AnimalOfTheDay.this, key, type, raw);
                        } else {
                            androidx.appcompat.app.AlertDialog.Builder aVar = new androidx.appcompat.app.AlertDialog.Builder(AnimalOfTheDay.this);
                            aVar.setTitle("Permission Denied");
                            aVar.setMessage("To use this feature, the storage permission must be granted.");
                            aVar.setPositiveButton("OK", new StorageDeniedCancelListener());
                            aVar.setCancelable(false);
                            aVar.create().show();
                        }
                    }
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list,
                                                               PermissionToken permissionToken) {
                    permissionToken.continuePermissionRequest();
                }
            };
        }
        // The listener is attached and check() starts the request; results arrive in
        // onPermissionsChecked.
        forMultiplePermissionsListener.withListener(multiplePermissionsListener).check();
    }
}
