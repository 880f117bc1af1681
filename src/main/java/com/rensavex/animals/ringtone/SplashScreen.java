package com.rensavex.animals.ringtone;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;

import b.b.c.h;

import c.c.b.b.a.f_2;
import c.c.b.b.a.m;

import app.ads.fullscreen.callback.SplashAdCallback;

/**
 * Launch screen that shows an image, loads a splash interstitial, plays a sound at 6 s, and moves
 * to MainActivity at 9 s.
 */
public class SplashScreen extends h {

    public MediaPlayer musicPlayer;

    // globally declare interstitial ad:
    public c.c.b.b.a.a0.a_2 splashAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);
        //initialize media player
        musicPlayer = MediaPlayer.create(this, R.raw.asiankoel_sound);
            ImageView imageView =findViewById(R.id.bird);
            c.b.a.b_2.b(this).p.c(this).l(R.drawable.splash007).t(imageView);

        // The XML layout is inflated at this point.
        f_2 adRequest = new f_2(new f_2.a_2());

        // The ad has about 9 seconds to load before the timer below checks splashAd. A late load
        // is stored but never shown.
        c.c.b.b.a.a0.a_2.a(this,getString(R.string.inter_ad_splash),adRequest, new c.c.b.b.a.a0.b_2() {
            public void a(m loadAdError) {
                // Handle the error
                Log.i("ContentValues", loadAdError.b);
                splashAd = null;
            }

            public void b(Object o) {
                c.c.b.b.a.a0.a_2 interstitialAd = null;
                interstitialAd = (c.c.b.b.a.a0.a_2) o;
                c.c.b.b.a.a0.a_2 mInterstitialAd = interstitialAd;
                SplashScreen.this.splashAd =mInterstitialAd;
                Log.i("ContentValues", "onAdLoaded");

            }

        });

            // A null player from a failed create is skipped here. Start errors are caught so the
            // splash does not crash.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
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
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                public void run() {
                    // Unlike the 6 s task, this has no null check, so a failed MediaPlayer.create
                    // throws at 9 s. Stopping and releasing here means the player cannot be reused
                    // afterwards.
                    musicPlayer.stop();
                    musicPlayer.release();
                        // MainActivity starts before the ad is shown. finish() runs only when
                        // there is no ad; otherwise the splash stays in the back stack.
                        startActivity(new Intent(SplashScreen.this, MainActivity.class));
                        if(splashAd!=null){
                            splashAd.d(SplashScreen.this);
                            splashAd.b(new SplashAdCallback(SplashScreen.this));

                        }else {
                            finish();
                        }

                }
            },9000);


    }
}
