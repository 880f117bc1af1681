/*
 * Shows a full-screen splash image, sends card requests for eleven endpoints into one shared
 * CardsHolder, and loads an interstitial ad, all at the same time. Two delayed tasks on a
 * main-thread handler set the timing. At 6 s the sound plays. At 9 s the sound is stopped and
 * released, MainActivity is started, and the ad is shown if it has loaded by then; otherwise the
 * splash finishes. onDestroy cancels any pending tasks and releases the player.
 */
package com.rensavex.animals.ringtone;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import network.ApiClient;
import raldemex.CardsHolder;
import raldemex.ResponseCallback;

import app.ads.fullscreen.callback.SplashAdCallback;

public class SplashScreen extends AppCompatActivity {

    /** True while an interstitial is on screen; the in-app update check waits for it. */
    public static Boolean isAdShowing = Boolean.FALSE;

    /**
     * May be null if creation fails; it is set back to null once released, so later code skips it.
     */
    public MediaPlayer musicPlayer;

    // globally declare interstitial ad:
    public InterstitialAd splashAd;

    /**
     * Bound to the main looper, so both delayed tasks run on the UI thread and can touch the
     * player and start activities.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);
        //initialize media player
        musicPlayer = MediaPlayer.create(this, R.raw.asiankoel_sound);
            ImageView imageView =findViewById(R.id.bird);
            Glide.with(this).load(R.drawable.splash007).into(imageView);

        // The animal cards (images) of every category are cached for the list screens (raldemex).
        CardsHolder cardsHolder = new CardsHolder();
        cardsHolder.context = getApplicationContext();
        // Each endpoint gets its own asynchronous request, and all callbacks share one holder; the
        // 9-second task does not wait for any of them.
        for (String endpoint : new String[]{"animalcards/all_animal_birds_api.php", "animalcards/birds_api.php", "animalcards/dinosaurs_api.php",
                "animalcards/farm_animal.php", "animalcards/inspects_api.php", "animalcards/land_animal_api.php", "animalcards/pets_api.php",
                "animalcards/reptiles_api.php", "animalcards/water_birds_api.php", "animalcards/water_animal_api.php", "animalcards/wild_animal_api.php"}) {
            ApiClient.getService().getCards(endpoint).enqueue(new ResponseCallback(cardsHolder, endpoint));
        }

        // The XML layout is inflated at this point.
        AdRequest adRequest = new AdRequest.Builder().build();

        // The load is asynchronous, and the 9-second task reads splashAd when it runs, so an ad
        // that loads later than that is not shown.
        InterstitialAd.load(this,getString(R.string.inter_ad_splash),adRequest, new InterstitialAdLoadCallback() {
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                Log.i("ContentValues", loadAdError.getMessage());
                // A null ad makes the 9-second task take the finish branch.
                splashAd = null;
            }

            public void onAdLoaded(InterstitialAd o) {
                InterstitialAd interstitialAd = null;
                interstitialAd = o;
                InterstitialAd mInterstitialAd = interstitialAd;
                SplashScreen.this.splashAd =mInterstitialAd;
                Log.i("ContentValues", "onAdLoaded");

            }

        });

            // Runs at 6000 ms; if the player is in a bad state, start throws
            // IllegalStateException, which is printed rather than crashing.
            handler.postDelayed(new Runnable() {
                public void run() {
                    if (musicPlayer != null) {
                        try {
                            musicPlayer.start();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, 6000);
            // Runs at 9000 ms, so the sound plays for at most 3 seconds before it is stopped.
            handler.postDelayed(new Runnable() {
                public void run() {
                    // A null player from a failed MediaPlayer.create is skipped here. Stopping and
                    // releasing here means the player cannot be reused afterwards.
                    if (musicPlayer != null) {
                        musicPlayer.stop();
                        musicPlayer.release();
                        musicPlayer = null;
                    }
                        startActivity(new Intent(SplashScreen.this, MainActivity.class));
                        // When an ad is present, the splash is not finished in this branch and
                        // stays behind the ad.
                        if(splashAd!=null){
                            splashAd.show(SplashScreen.this);
                            splashAd.setFullScreenContentCallback(new SplashAdCallback(SplashScreen.this));

                        }else {
                            finish();
                        }

                }
            },9000);


    }

    @Override
    protected void onDestroy() {
        // Passing null removes both pending tasks, so neither runs after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        if (musicPlayer != null) {
            // Covers destruction before the 9-second task has released the player.
            musicPlayer.release();
            musicPlayer = null;
        }
        super.onDestroy();
    }
}
