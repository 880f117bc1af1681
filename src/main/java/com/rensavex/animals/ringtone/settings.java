/*
 * Runs a theme picker screen that loads saved swatch images and colours from three private
 * preference files, named foreground, background and playpause, and shows them as the current
 * selection. Tapping a swatch changes only this activity's fields and the on-screen preview, and
 * raises that group's changed flag. Nothing is stored until the save button runs, which writes
 * each flagged group through saveForeground, saveBackground or savePlayPause and then opens
 * MainActivity. Cancel opens MainActivity without writing anything, so the next launch of this
 * screen reloads the last saved values. During onCreate an adaptive banner ad is also built in
 * code and placed inside the layout's ad container.
 */
package com.rensavex.animals.ringtone;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.ads.mediation.admob.AdMobAdapter;

/**
 * Keeps every pending choice in public fields. The click listeners created in onCreate fill these
 * fields, and the save listener reads them. A selection lasts only as long as this activity
 * instance, because none of these fields is put into the saved instance bundle.
 */
public class settings extends AppCompatActivity {
/**
 * Root layout whose background colour previews the chosen background. It is set from the saved
 * colour in onCreate, from each b listener, and again from saveBackground.
 */
public LinearLayout mainBackground;
/**
 * Swatch views: f1 to f7 for the foreground theme, b1 to b3 for the background and p1 to p6 for
 * the play icon style. Each tap repaints its whole group, so exactly one member of the group shows
 * its tick or selected image. backArrow only triggers onBackPressed.
 */
public ImageView f1,f2,f3,f4,f5,f6,f7,b1,b2,b3,p1,p2,p3,p4,p5,p6,backArrow;
/**
 * Resource ids of the icon pair for the chosen play style. For example, tapping p3 sets play2 and
 * pause2. They are stored under the keys playicon and pauseicon.
 */
public int playIcon,pauseIcon;
/**
 * Container taken from the layout. The banner built in onCreate is added to it as a child view;
 * the container itself is not loaded with an ad.
 */
public AdView adView;
/**
 * Installed as the support action bar and then hidden in onCreate. Every later action bar colour
 * call goes through getSupportActionBar, which returns this toolbar.
 */
public Toolbar toolbar;
/**
 * Save writes the flagged groups and opens MainActivity. Cancel opens MainActivity and writes
 * nothing.
 */
public Button bt_save,bt_cancel;

/**
 * One flag per preference group. A group's listeners raise its flag, and the save listener checks
 * it. A group whose flag is still false is not written, because its pending fields still hold the
 * int default of zero rather than a resource id. All three flags are reset after saving.
 */
public Boolean foregroundChanged=false,backgroundChanged=false,playPauseChanged=false;

/**
 * Pending drawable ids for f1 to f7, filled only by the f listeners. Every f listener sets all
 * seven, so after any tap the fields describe a whole row with one ticked swatch.
 */
public int foregroundDrawable1,foregroundDrawable2,foregroundDrawable3,
        foregroundDrawable4,foregroundDrawable5,foregroundDrawable6,foregroundDrawable7;
/**
 * Pending background row and colours. Every b listener gives backgroundColor and fragmentColor the
 * same value; b2, for example, sets both to #d1d1d1. They are saved under the keys background and
 * fragcolor.
 */
public int backgroundDrawable1,backgroundDrawable2,backgroundDrawable3,backgroundColor,fragmentColor;
/**
 * Pending drawable ids for p1 to p6, stored under pp1 to pp6 when saved. Only the p listeners
 * assign them.
 */
public int playPauseDrawable1,playPauseDrawable2,playPauseDrawable3,
        playPauseDrawable4,playPauseDrawable5,playPauseDrawable6;

/**
 * Bar colours and themed icon ids picked together by each f listener. The icons share a suffix
 * with the tapped swatch; f2, for example, picks dropdownicon2, wikipedia_b, ringtones_blue and
 * speakiconb. Apart from the two bar colours, these values are written to the foreground file but
 * never read back in this class.
 */
public int actionBarColor,statusBarColor,dropdownIcon,wikipediaIcon,ringtoneIcon, contactIcon,alarmIcon, notificationIcon,resetButtonDrawable, speakIcon,wallpaperIcon,dropLeftIcon ;
    /**
     * Builds the screen in a fixed order. It binds the views, hides the action bar, requests the
     * banner, loads the three preference files into the swatches and colours, and then registers
     * the listeners. Views must be bound before any stored value is applied to them.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle("Color Settings");
        // Inflates the layout that every findViewById call below depends on. Any lookup made
        // before this line would return null.
        setContentView(com.rensavex.animals.ringtone.R.layout.activity_settings);
mainBackground=findViewById(com.rensavex.animals.ringtone.R.id.main_bg);
        // Lookups for the sixteen swatches. Each id must exist in activity_settings, or the
        // setBackground and setOnClickListener calls further down throw a NullPointerException.
        // This lookup is not null-checked.
        f1 =findViewById(com.rensavex.animals.ringtone.R.id.f1);f2 =findViewById(com.rensavex.animals.ringtone.R.id.f2);f3 =findViewById(com.rensavex.animals.ringtone.R.id.f3);
        f4 =findViewById(com.rensavex.animals.ringtone.R.id.f4);f5 =findViewById(com.rensavex.animals.ringtone.R.id.f5);f6 =findViewById(com.rensavex.animals.ringtone.R.id.f6);
        f7 =findViewById(com.rensavex.animals.ringtone.R.id.f7);b1 =findViewById(com.rensavex.animals.ringtone.R.id.b1);b2 =findViewById(com.rensavex.animals.ringtone.R.id.b2);
        b3 =findViewById(com.rensavex.animals.ringtone.R.id.b3);p1 =findViewById(com.rensavex.animals.ringtone.R.id.p1);p2 =findViewById(com.rensavex.animals.ringtone.R.id.p2);
        p3 =findViewById(com.rensavex.animals.ringtone.R.id.p3);p4 =findViewById(com.rensavex.animals.ringtone.R.id.p4);p5 =findViewById(com.rensavex.animals.ringtone.R.id.p5);
        p6 =findViewById(com.rensavex.animals.ringtone.R.id.p6);
// This is the only view lookup that is null-checked later. If the layout has no ad_view, the code
// just logs a message and shows no banner.
adView=findViewById(com.rensavex.animals.ringtone.R.id.ad_view);
        backArrow=findViewById(com.rensavex.animals.ringtone.R.id.back_arrow);
        toolbar=findViewById(com.rensavex.animals.ringtone.R.id.toolbar);

        bt_save=findViewById(com.rensavex.animals.ringtone.R.id.bt_save);
        bt_cancel=findViewById(com.rensavex.animals.ringtone.R.id.bt_cancel);

        // Installs the toolbar as the support action bar so that getSupportActionBar returns it.
        // The hide call and every later colour call on the action bar depend on this step.
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        // Throws a NullPointerException at once if no support action bar exists, rather than
        // failing at the hide call or at one of the later colour calls.
        Objects.requireNonNull(supportActionBar);
        supportActionBar.hide();
        AdView ad;
        Bundle bundle2;
        // A new banner is created in code instead of configuring a view from the layout. It is
        // attached to adView once the request has been sent.
        ad =new AdView(this);
        bundle2=new Bundle();
        // Network extra asking for a collapsible banner anchored at the bottom. It reaches the ad
        // request through the AdMobAdapter extras bundle added below.
        bundle2.putString("collapsible","bottom");
        // Reads the screen's pixel width and density so that the adaptive banner width can be
        // derived from them.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics ();
        display.getMetrics(outMetrics);

        // Holds the screen width in density-independent pixels, which is the width the adaptive
        // size call expects. For example, 1080 pixels at density 2.75 gives 392.7, and the int
        // cast truncates that to 392.
        int densityDpi = (int) (outMetrics.widthPixels / outMetrics.density);

        // Asks the ads library for a banner size suited to that width in the current orientation.
        // The height is chosen by the library, not by this code.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, densityDpi);
        // The ad unit id comes from a string resource, so it can change without editing this
        // class.
        String bannerId = getResources().getString(com.rensavex.animals.ringtone.R.string.banner_id);

        // Size and unit id are both set before loadAd is called on this view.
        ad.setAdSize(adSize);
        ad.setAdUnitId(bannerId);
        AdRequest.Builder aVar = new AdRequest.Builder();
        // Attaches the collapsible extra to requests that are routed through the AdMob adapter.
        aVar.addNetworkExtrasBundle(AdMobAdapter.class, bundle2);
        AdRequest e = aVar.build();
        // Starts the request on the new view. Attaching the view to the container below does not
        // wait for the result.
        ad.loadAd(e);
        // Without the container, the loaded banner is never placed on screen, but the request has
        // already been sent.
        if (adView!= null) {
            adView.addView(ad);
        }
        else{
            Log.d("checkCollapseAds","no ad found");
        }
        // The foreground file supplies the f1 to f7 swatch images plus the action bar and status
        // bar colours. Each default marks f7 as selected with red_tick, matching the #e80027 and
        // #d80025 bar colours that the f7 listener also picks. A first launch therefore shows the
        // red theme.
        SharedPreferences sharedPref = getSharedPreferences("foreground",
                MODE_PRIVATE);
        // Each stored value is a drawable resource id exactly as written by saveForeground. If
        // resource ids change between builds, a previously saved id may point at a different
        // drawable.
        int drawable1 = sharedPref.getInt("f1",
                com.rensavex.animals.ringtone.R.drawable.black);
        int drawable2 = sharedPref.getInt("f2",
                                         com.rensavex.animals.ringtone.R.drawable.blue);
        int drawable3= sharedPref.getInt("f3",
                com.rensavex.animals.ringtone.R.drawable.green);
        int drawable4 = sharedPref.getInt("f4",
                com.rensavex.animals.ringtone.R.drawable.grey);
        int drawable5 = sharedPref.getInt("f5",
                com.rensavex.animals.ringtone.R.drawable.orange);
        int drawable6 = sharedPref.getInt("f6",
                com.rensavex.animals.ringtone.R.drawable.purple);

        int drawable7= sharedPref.getInt("f7",
                com.rensavex.animals.ringtone.R.drawable.red_tick);
        int actionBar = sharedPref.getInt("actionbar",
                Color.parseColor("#e80027"));
        // The status bar colour lives in the foreground file, because saveForeground stores it
        // together with the action bar colour. It is applied only after the background block
        // below.
        int statusBar= sharedPref.getInt("statusbar",
                Color.parseColor("#d80025"));
        //setting foreground logos
        f1.setBackground(ContextCompat.getDrawable(this,drawable1));
        f2.setBackground(ContextCompat.getDrawable(this,drawable2));
        f3.setBackground(ContextCompat.getDrawable(this,drawable3));
        f4.setBackground(ContextCompat.getDrawable(this,drawable4));
        f5.setBackground(ContextCompat.getDrawable(this,drawable5));
        f6.setBackground(ContextCompat.getDrawable(this,drawable6));
        f7.setBackground(ContextCompat.getDrawable(this,drawable7));
        //setting action bar color
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(actionBar));

        // The background file defaults tick b1 and use black #000000 for the main background, the
        // same values the b1 listener produces. An install that has never saved shows a black
        // screen behind the swatches.
        SharedPreferences sharedPref2 = getSharedPreferences("background",
                MODE_PRIVATE);
        int drawable8 = sharedPref2.getInt("b1",
                com.rensavex.animals.ringtone.R.drawable.black_tick);
        int drawable9 = sharedPref2.getInt("b2",
                com.rensavex.animals.ringtone.R.drawable.light_gray);
        int drawable10= sharedPref2.getInt("b3",
                com.rensavex.animals.ringtone.R.drawable.white);
        // The colour is read under the key background, the same name as the file. saveBackground
        // writes it under that key.
        int color = sharedPref2.getInt("background",
                Color.parseColor("#000000"));
//setting background logos
        b1.setBackground(ContextCompat.getDrawable(this,drawable8));
        b2.setBackground(ContextCompat.getDrawable(this,drawable9));
        b3.setBackground(ContextCompat.getDrawable(this,drawable10));
         // Applies the stored colour to the whole settings layout, so the preview starts from the
         // saved state.
         mainBackground.setBackgroundColor(color);
        //setting status bar color
        getWindow().setStatusBarColor(statusBar);

        // The play-pause file defaults select p1 with selected_play and put play1 to play5 on the
        // rest. This is the same row that the p1 listener builds.
        SharedPreferences sharedPref3 = getSharedPreferences("playpause",
                MODE_PRIVATE);
        int drawable11 = sharedPref3.getInt("pp1",
                com.rensavex.animals.ringtone.R.drawable.selected_play);
        int drawable12 = sharedPref3.getInt("pp2",
                com.rensavex.animals.ringtone.R.drawable.play1);
        int drawable13= sharedPref3.getInt("pp3",
                com.rensavex.animals.ringtone.R.drawable.play2);
        int drawable14 = sharedPref3.getInt("pp4",
                com.rensavex.animals.ringtone.R.drawable.play3);
        int drawable15 = sharedPref3.getInt("pp5",
                com.rensavex.animals.ringtone.R.drawable.play4);
        int drawable16= sharedPref3.getInt("pp6",
                com.rensavex.animals.ringtone.R.drawable.play5);

        //setting play pause logos
        p1.setBackground(ContextCompat.getDrawable(this,drawable11));
        p2.setBackground(ContextCompat.getDrawable(this,drawable12));
        p3.setBackground(ContextCompat.getDrawable(this,drawable13));
        p4.setBackground(ContextCompat.getDrawable(this,drawable14));
        p5.setBackground(ContextCompat.getDrawable(this,drawable15));
        p6.setBackground(ContextCompat.getDrawable(this,drawable16));


        // The back arrow defers to onBackPressed, which also finishes the activity, so any pending
        // choices are dropped without being saved.
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
 onBackPressed();
            }
        });
        //foreground icon listeners
        f1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Every f listener follows the same pattern. It raises foregroundChanged, fills
                // all seven swatch fields with one tick, picks the bar colours and themed icon
                // ids, and then repaints the row and both bars as a preview. Tapping f1 picks
                // black_tick, action bar #171717, status bar #000000 and the icon variants ending
                // in 1 or a.
                foregroundChanged      =true;
                foregroundDrawable1= com.rensavex.animals.ringtone.R.drawable.black_tick;
                foregroundDrawable2= com.rensavex.animals.ringtone.R.drawable.blue;
                foregroundDrawable3= com.rensavex.animals.ringtone.R.drawable.green;
                foregroundDrawable4= com.rensavex.animals.ringtone.R.drawable.grey;
                foregroundDrawable5= com.rensavex.animals.ringtone.R.drawable.orange;
                foregroundDrawable6= com.rensavex.animals.ringtone.R.drawable.purple;
                foregroundDrawable7= com.rensavex.animals.ringtone.R.drawable.red;
                actionBarColor =Color.parseColor("#171717");
                statusBarColor =Color.parseColor("#000000");
                dropdownIcon=com.rensavex.animals.ringtone.R.drawable.dropdownicon1;
                wikipediaIcon=com.rensavex.animals.ringtone.R.drawable.wikipedia_a;
                ringtoneIcon=com.rensavex.animals.ringtone.R.drawable.ringtones_black;
                contactIcon= com.rensavex.animals.ringtone.R.drawable.contact_black;
                alarmIcon= com.rensavex.animals.ringtone.R.drawable.alarm_black;
                notificationIcon= com.rensavex.animals.ringtone.R.drawable.notification_black;
                resetButtonDrawable=com.rensavex.animals.ringtone.R.drawable.blackbackgrountbtn;
                speakIcon=com.rensavex.animals.ringtone.R.drawable.speakicona;
                wallpaperIcon=com.rensavex.animals.ringtone.R.drawable.wallpaper_a;
                dropLeftIcon=com.rensavex.animals.ringtone.R.drawable.drop_left_icon_a;
                // Preview only. These calls show the choice without touching the preferences, so
                // leaving through cancel or back keeps the saved values as they were.
                f1.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable1));
                f2.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable2));
                f3.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable3));
                f4.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable4));
                f5.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable5));
                f6.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable6));
                f7.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable7));
                // Calls getSupportActionBar again without a check; onCreate has already required
                // it to be non-null.
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(actionBarColor));
                getWindow().setStatusBarColor(statusBarColor);
            }
        });
        f2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Same as f1, but blue_tick goes in slot 2. The bars become #2339a5 and #001dae,
                // and the icons take the variants ending in 2 or b.
                foregroundChanged  =true;
                foregroundDrawable1= com.rensavex.animals.ringtone.R.drawable.black;
                foregroundDrawable2= com.rensavex.animals.ringtone.R.drawable.blue_tick;
                foregroundDrawable3= com.rensavex.animals.ringtone.R.drawable.green;
                foregroundDrawable4= com.rensavex.animals.ringtone.R.drawable.grey;
                foregroundDrawable5= com.rensavex.animals.ringtone.R.drawable.orange;
                foregroundDrawable6= com.rensavex.animals.ringtone.R.drawable.purple;
                foregroundDrawable7= com.rensavex.animals.ringtone.R.drawable.red;
                actionBarColor =Color.parseColor("#2339a5");
                statusBarColor =Color.parseColor("#001dae");
                dropdownIcon=com.rensavex.animals.ringtone.R.drawable.dropdownicon2;
                wikipediaIcon= com.rensavex.animals.ringtone.R.drawable.wikipedia_b;
                ringtoneIcon= com.rensavex.animals.ringtone.R.drawable.ringtones_blue;
                contactIcon= com.rensavex.animals.ringtone.R.drawable.contact_blue;
                alarmIcon= com.rensavex.animals.ringtone.R.drawable.alarm_blue;
                notificationIcon= com.rensavex.animals.ringtone.R.drawable.notification_blue;
                resetButtonDrawable= com.rensavex.animals.ringtone.R.drawable.bluebackgrountbtn;
                speakIcon= com.rensavex.animals.ringtone.R.drawable.speakiconb;
                wallpaperIcon= com.rensavex.animals.ringtone.R.drawable.wallpaper_b;
                dropLeftIcon= com.rensavex.animals.ringtone.R.drawable.drop_left_icon_b;
                f1.setBackground(ContextCompat.getDrawable(settings.this, foregroundDrawable1));
                f2.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable2));
                f3.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable3));
                f4.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable4));
                f5.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable5));
                f6.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable6));
                f7.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable7));
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(actionBarColor));
                getWindow().setStatusBarColor(statusBarColor);
            }
        });
        f3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Example: tapping f3 stores green_tick in slot 3 and plain drawables elsewhere,
                // sets the action bar to #00622a and the status bar to #005826, and picks the icon
                // variants ending in 3 or c, such as ringtones_green.
                foregroundChanged  =true;
                foregroundDrawable1= com.rensavex.animals.ringtone.R.drawable.black;
                foregroundDrawable2= com.rensavex.animals.ringtone.R.drawable.blue;
                foregroundDrawable3= com.rensavex.animals.ringtone.R.drawable.green_tick;
                foregroundDrawable4= com.rensavex.animals.ringtone.R.drawable.grey;
                foregroundDrawable5= com.rensavex.animals.ringtone.R.drawable.orange;
                foregroundDrawable6= com.rensavex.animals.ringtone.R.drawable.purple;
                foregroundDrawable7= com.rensavex.animals.ringtone.R.drawable.red;
                actionBarColor =Color.parseColor("#00622a");
                statusBarColor =Color.parseColor("#005826");
                dropdownIcon=com.rensavex.animals.ringtone.R.drawable.dropdownicon3;
                wikipediaIcon= com.rensavex.animals.ringtone.R.drawable.wikipedia_c;
                ringtoneIcon= com.rensavex.animals.ringtone.R.drawable.ringtones_green;
                contactIcon= com.rensavex.animals.ringtone.R.drawable.contact_green;
                alarmIcon= com.rensavex.animals.ringtone.R.drawable.alarm_green;
                notificationIcon= com.rensavex.animals.ringtone.R.drawable.notification_green;
                resetButtonDrawable= com.rensavex.animals.ringtone.R.drawable.greenbackgrountbtn;
                speakIcon= com.rensavex.animals.ringtone.R.drawable.speakiconc;
                wallpaperIcon= com.rensavex.animals.ringtone.R.drawable.wallpaper_c;
                dropLeftIcon= com.rensavex.animals.ringtone.R.drawable.drop_left_icon_c;
                f1.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable1));
                f2.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable2));
                f3.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable3));
                f4.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable4));
                f5.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable5));
                f6.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable6));
                f7.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable7));
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(actionBarColor));
                getWindow().setStatusBarColor(statusBarColor);
            }
        });
        f4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Tapping f4 ticks grey with grey_tick and sets the bars to #3b3b3b and #363636.
                // The icons take the variants ending in 4 or d, for example contact_gray and
                // alarm_grey.
                foregroundChanged=true;
                 foregroundDrawable1= com.rensavex.animals.ringtone.R.drawable.black;
                 foregroundDrawable2= com.rensavex.animals.ringtone.R.drawable.blue;
                 foregroundDrawable3= com.rensavex.animals.ringtone.R.drawable.green;
                 foregroundDrawable4= com.rensavex.animals.ringtone.R.drawable.grey_tick;
                 foregroundDrawable5= com.rensavex.animals.ringtone.R.drawable.orange;
                 foregroundDrawable6= com.rensavex.animals.ringtone.R.drawable.purple;
                 foregroundDrawable7= com.rensavex.animals.ringtone.R.drawable.red;
                 actionBarColor =Color.parseColor("#3b3b3b");
                 statusBarColor =Color.parseColor("#363636");
                 dropdownIcon=com.rensavex.animals.ringtone.R.drawable.dropdownicon4;
                 wikipediaIcon= com.rensavex.animals.ringtone.R.drawable.wikipedia_d;
                 ringtoneIcon= com.rensavex.animals.ringtone.R.drawable.ringtones_grey;
                 contactIcon= com.rensavex.animals.ringtone.R.drawable.contact_gray;
                 alarmIcon= com.rensavex.animals.ringtone.R.drawable.alarm_grey;
                 notificationIcon= com.rensavex.animals.ringtone.R.drawable.notification_grey;
                 resetButtonDrawable= com.rensavex.animals.ringtone.R.drawable.greybackgrountbtn;
                 speakIcon= com.rensavex.animals.ringtone.R.drawable.speakicond;
                 wallpaperIcon= com.rensavex.animals.ringtone.R.drawable.wallpaper_d;
                 dropLeftIcon= com.rensavex.animals.ringtone.R.drawable.drop_left_icon_d;
                 f1.setBackground(ContextCompat.getDrawable(settings.this, foregroundDrawable1));
                 f2.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable2));
                 f3.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable3));
                 f4.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable4));
                 f5.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable5));
                 f6.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable6));
                 f7.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable7));
                 getSupportActionBar().setBackgroundDrawable(new ColorDrawable(actionBarColor));
                getWindow().setStatusBarColor(statusBarColor);
            }
        });
        f5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Tapping f5 ticks orange with orange_tick and sets the bars to #ef7b44 and
                // #f26522. The icons take the variants ending in 5 or e.
                foregroundChanged=true;
                foregroundDrawable1= com.rensavex.animals.ringtone.R.drawable.black;
                foregroundDrawable2= com.rensavex.animals.ringtone.R.drawable.blue;
                foregroundDrawable3= com.rensavex.animals.ringtone.R.drawable.green;
                foregroundDrawable4= com.rensavex.animals.ringtone.R.drawable.grey;
                foregroundDrawable5= com.rensavex.animals.ringtone.R.drawable.orange_tick;
                foregroundDrawable6= com.rensavex.animals.ringtone.R.drawable.purple;
                foregroundDrawable7= com.rensavex.animals.ringtone.R.drawable.red;
                actionBarColor =Color.parseColor("#ef7b44");
                statusBarColor =Color.parseColor("#f26522");
                dropdownIcon=com.rensavex.animals.ringtone.R.drawable.dropdownicon5;
                wikipediaIcon= com.rensavex.animals.ringtone.R.drawable.wikipedia_e;
                ringtoneIcon= com.rensavex.animals.ringtone.R.drawable.ringtones_orange;
                contactIcon= com.rensavex.animals.ringtone.R.drawable.contact_orange;
                alarmIcon= com.rensavex.animals.ringtone.R.drawable.alarm_orange;
                notificationIcon= com.rensavex.animals.ringtone.R.drawable.notification_orange;
                resetButtonDrawable= com.rensavex.animals.ringtone.R.drawable.orangebackgrountbtn;
                speakIcon= com.rensavex.animals.ringtone.R.drawable.speakicone;
                wallpaperIcon= com.rensavex.animals.ringtone.R.drawable.wallpaper_e;
                dropLeftIcon= com.rensavex.animals.ringtone.R.drawable.drop_left_icon_e;
                f1.setBackground(ContextCompat.getDrawable(settings.this, foregroundDrawable1));
                f2.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable2));
                f3.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable3));
                f4.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable4));
                f5.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable5));
                f6.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable6));
                f7.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable7));
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(actionBarColor));
                getWindow().setStatusBarColor(statusBarColor);
            }
        });
        f6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
// Tapping f6 ticks purple with purple_tick and sets the bars to #52266a and #440e62. The icons
// take the variants ending in 6 or f.
foregroundChanged=true;
                foregroundDrawable1= com.rensavex.animals.ringtone.R.drawable.black;
                foregroundDrawable2= com.rensavex.animals.ringtone.R.drawable.blue;
                foregroundDrawable3= com.rensavex.animals.ringtone.R.drawable.green;
                foregroundDrawable4= com.rensavex.animals.ringtone.R.drawable.grey;
                foregroundDrawable5= com.rensavex.animals.ringtone.R.drawable.orange;
                foregroundDrawable6= com.rensavex.animals.ringtone.R.drawable.purple_tick;
                foregroundDrawable7= com.rensavex.animals.ringtone.R.drawable.red;
                actionBarColor =Color.parseColor("#52266a");
                statusBarColor =Color.parseColor("#440e62");
                dropdownIcon=com.rensavex.animals.ringtone.R.drawable.dropdownicon6;
                wikipediaIcon= com.rensavex.animals.ringtone.R.drawable.wikipedia_f;
                ringtoneIcon= com.rensavex.animals.ringtone.R.drawable.ringtones_purple;
                contactIcon= com.rensavex.animals.ringtone.R.drawable.contact_purple;
                alarmIcon= com.rensavex.animals.ringtone.R.drawable.alarm_purple;
                notificationIcon= com.rensavex.animals.ringtone.R.drawable.notification_purple;
                resetButtonDrawable= com.rensavex.animals.ringtone.R.drawable.purplebackgrountbtn;
                speakIcon= com.rensavex.animals.ringtone.R.drawable.speakiconf;
                wallpaperIcon= com.rensavex.animals.ringtone.R.drawable.wallpaper_f;
                dropLeftIcon= com.rensavex.animals.ringtone.R.drawable.drop_left_icon_f;
                f1.setBackground(ContextCompat.getDrawable(settings.this, foregroundDrawable1));
                f2.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable2));
                f3.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable3));
                f4.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable4));
                f5.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable5));
                f6.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable6));
                f7.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable7));
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(actionBarColor));
                getWindow().setStatusBarColor(statusBarColor);
            }
        });
        f7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Tapping f7 reproduces the first-launch defaults read in onCreate: red_tick in
                // slot 7, bars #e80027 and #d80025, and the icon variants ending in 7 or g.
                foregroundChanged=true;
                foregroundDrawable1= com.rensavex.animals.ringtone.R.drawable.black;
                foregroundDrawable2= com.rensavex.animals.ringtone.R.drawable.blue;
                foregroundDrawable3= com.rensavex.animals.ringtone.R.drawable.green;
                foregroundDrawable4= com.rensavex.animals.ringtone.R.drawable.grey;
                foregroundDrawable5= com.rensavex.animals.ringtone.R.drawable.orange;
                foregroundDrawable6= com.rensavex.animals.ringtone.R.drawable.purple;
                foregroundDrawable7= com.rensavex.animals.ringtone.R.drawable.red_tick;
                actionBarColor =Color.parseColor("#e80027");
                statusBarColor =Color.parseColor("#d80025");
                dropdownIcon=com.rensavex.animals.ringtone.R.drawable.dropdownicon7;
                wikipediaIcon= com.rensavex.animals.ringtone.R.drawable.wikipedia_g;
                ringtoneIcon= com.rensavex.animals.ringtone.R.drawable.ringtones_red;
                contactIcon= com.rensavex.animals.ringtone.R.drawable.contact_red;
                alarmIcon= com.rensavex.animals.ringtone.R.drawable.alarm_red;
                notificationIcon= com.rensavex.animals.ringtone.R.drawable.notification_red;
                resetButtonDrawable= com.rensavex.animals.ringtone.R.drawable.redbackgrountbtn;
                speakIcon= com.rensavex.animals.ringtone.R.drawable.speakicong;
                wallpaperIcon= com.rensavex.animals.ringtone.R.drawable.wallpaper_g;
                dropLeftIcon= com.rensavex.animals.ringtone.R.drawable.drop_left_icon_g;
                f1.setBackground(ContextCompat.getDrawable(settings.this, foregroundDrawable1));
                f2.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable2));
                f3.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable3));
                f4.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable4));
                f5.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable5));
                // Repaints all seven views, not only the tapped one, so the tick moves off
                // whichever swatch had it before.
                f6.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable6));
                f7.setBackground(ContextCompat.getDrawable(settings.this,foregroundDrawable7));
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(actionBarColor));
                getWindow().setStatusBarColor(statusBarColor);
            }
        });
///////////////////////////background listners
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Every b listener raises backgroundChanged, ticks one of the three swatches,
                // gives both colour fields the same value, and previews that colour on the main
                // layout. b1 gives #000000, matching the first-launch default.
                backgroundChanged =true;
                backgroundDrawable1= com.rensavex.animals.ringtone.R.drawable.black_tick;
                backgroundDrawable2= com.rensavex.animals.ringtone.R.drawable.light_gray;
                backgroundDrawable3= com.rensavex.animals.ringtone.R.drawable.white;
                fragmentColor= Color.parseColor("#000000");
                backgroundColor= Color.parseColor("#000000");
                b1.setBackground(ContextCompat.getDrawable(settings.this,backgroundDrawable1));
                b2.setBackground(ContextCompat.getDrawable(settings.this,backgroundDrawable2));
                b3.setBackground(ContextCompat.getDrawable(settings.this,backgroundDrawable3));
                // Preview only. saveBackground repeats this repaint when the choice is stored.
                mainBackground.setBackgroundColor(backgroundColor);
            }
        });
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Tapping b2 ticks light_gray_tick and sets both colours to #d1d1d1.
                backgroundChanged =true;
                backgroundDrawable1= com.rensavex.animals.ringtone.R.drawable.black;
                backgroundDrawable2= com.rensavex.animals.ringtone.R.drawable.light_gray_tick;
                backgroundDrawable3= com.rensavex.animals.ringtone.R.drawable.white;
                fragmentColor=Color.parseColor("#d1d1d1");
                backgroundColor=Color.parseColor("#d1d1d1");
                b1.setBackground(ContextCompat.getDrawable(settings.this,backgroundDrawable1));
                b2.setBackground(ContextCompat.getDrawable(settings.this,backgroundDrawable2));
                b3.setBackground(ContextCompat.getDrawable(settings.this,backgroundDrawable3));
                mainBackground.setBackgroundColor(backgroundColor);
            }
        });
        b3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Tapping b3 ticks white_tick and sets both colours to #ffffff.
                backgroundChanged =true;
                backgroundDrawable1= com.rensavex.animals.ringtone.R.drawable.black;
                backgroundDrawable2= com.rensavex.animals.ringtone.R.drawable.light_gray;
                backgroundDrawable3= com.rensavex.animals.ringtone.R.drawable.white_tick;
                fragmentColor=Color.parseColor("#ffffff");
                backgroundColor=Color.parseColor("#ffffff");
                b1.setBackground(ContextCompat.getDrawable(settings.this,backgroundDrawable1));
                b2.setBackground(ContextCompat.getDrawable(settings.this,backgroundDrawable2));
                b3.setBackground(ContextCompat.getDrawable(settings.this,backgroundDrawable3));
                mainBackground.setBackgroundColor(backgroundColor);
            }
        });
///////////////play pause icon listeners
        p1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Every p listener raises playPauseChanged, marks one swatch with its selected
                // image, and picks the play and pause icon pair that save will store. p1 pairs
                // play with pause.
                playPauseChanged =true;
                playPauseDrawable1= com.rensavex.animals.ringtone.R.drawable.selected_play;
                playPauseDrawable2= com.rensavex.animals.ringtone.R.drawable.play1;
                playPauseDrawable3= com.rensavex.animals.ringtone.R.drawable.play2;
                playPauseDrawable4= com.rensavex.animals.ringtone.R.drawable.play3;
                playPauseDrawable5= com.rensavex.animals.ringtone.R.drawable.play4;
                playPauseDrawable6= com.rensavex.animals.ringtone.R.drawable.play5;
                 playIcon= com.rensavex.animals.ringtone.R.drawable.play;
                 pauseIcon= com.rensavex.animals.ringtone.R.drawable.pause;
                p1.setBackground(ContextCompat.getDrawable(settings.this, com.rensavex.animals.ringtone.R.drawable.selected_play));
                p2.setBackground(ContextCompat.getDrawable(settings.this,playPauseDrawable2));
                p3.setBackground(ContextCompat.getDrawable(settings.this,playPauseDrawable3));
                p4.setBackground(ContextCompat.getDrawable(settings.this,playPauseDrawable4));
                p5.setBackground(ContextCompat.getDrawable(settings.this,playPauseDrawable5));
                p6.setBackground(ContextCompat.getDrawable(settings.this,playPauseDrawable6));
                // Debug log only; no state depends on it.
                Log.d("fljaklf","onClick color is1 : ");
            }
        });
        p2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Tapping p2 puts selected_play1 in slot 2 and picks play1 with pause1. p1 is
                // painted with play, the same value just stored in playPauseDrawable1.
                playPauseChanged =true;
                playPauseDrawable1= com.rensavex.animals.ringtone.R.drawable.play;
                playPauseDrawable2= com.rensavex.animals.ringtone.R.drawable.selected_play1;
                playPauseDrawable3= com.rensavex.animals.ringtone.R.drawable.play2;
                playPauseDrawable4= com.rensavex.animals.ringtone.R.drawable.play3;
                playPauseDrawable5= com.rensavex.animals.ringtone.R.drawable.play4;
                playPauseDrawable6= com.rensavex.animals.ringtone.R.drawable.play5;
                playIcon= com.rensavex.animals.ringtone.R.drawable.play1;
                pauseIcon= com.rensavex.animals.ringtone.R.drawable.pause1;
                p1.setBackground(ContextCompat.getDrawable(settings.this, com.rensavex.animals.ringtone.R.drawable.play));
                p2.setBackground(ContextCompat.getDrawable(settings.this,playPauseDrawable2));
                p3.setBackground(ContextCompat.getDrawable(settings.this,playPauseDrawable3));
                p4.setBackground(ContextCompat.getDrawable(settings.this,playPauseDrawable4));
                p5.setBackground(ContextCompat.getDrawable(settings.this,playPauseDrawable5));
                p6.setBackground(ContextCompat.getDrawable(settings.this,playPauseDrawable6));
                Log.d("fljaklf","onClick color is2 : ");
            }
        });
        p3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Example: tapping p3 stores selected_play2 in slot 3 and the plain images
                // elsewhere, so p1 shows play and p2 shows play1. playIcon becomes play2 and
                // pauseIcon becomes pause2.
                playPauseChanged =true;
                playPauseDrawable1= com.rensavex.animals.ringtone.R.drawable.play;
                playPauseDrawable2= com.rensavex.animals.ringtone.R.drawable.play1;
                playPauseDrawable3= com.rensavex.animals.ringtone.R.drawable.selected_play2;
                playPauseDrawable4= com.rensavex.animals.ringtone.R.drawable.play3;
                playPauseDrawable5= com.rensavex.animals.ringtone.R.drawable.play4;
                playPauseDrawable6= com.rensavex.animals.ringtone.R.drawable.play5;
                playIcon= com.rensavex.animals.ringtone.R.drawable.play2;
                pauseIcon= com.rensavex.animals.ringtone.R.drawable.pause2;
                p1.setBackground(ContextCompat.getDrawable(settings.this, com.rensavex.animals.ringtone.R.drawable.play));
                p2.setBackground(ContextCompat.getDrawable(settings.this,playPauseDrawable2));
                p3.setBackground(ContextCompat.getDrawable(settings.this,playPauseDrawable3));
                p4.setBackground(ContextCompat.getDrawable(settings.this,playPauseDrawable4));
                p5.setBackground(ContextCompat.getDrawable(settings.this,playPauseDrawable5));
                p6.setBackground(ContextCompat.getDrawable(settings.this,playPauseDrawable6));
                Log.d("fljaklf","onClick color is3 : ");
            }
        });
        p4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Tapping p4 puts selected_play3 in slot 4 and picks play3 with pause3.
                playPauseChanged =true;
                playPauseDrawable1= com.rensavex.animals.ringtone.R.drawable.play;
                playPauseDrawable2= com.rensavex.animals.ringtone.R.drawable.play1;
                playPauseDrawable3= com.rensavex.animals.ringtone.R.drawable.play2;
                playPauseDrawable4= com.rensavex.animals.ringtone.R.drawable.selected_play3;
                playPauseDrawable5= com.rensavex.animals.ringtone.R.drawable.play4;
                playPauseDrawable6= com.rensavex.animals.ringtone.R.drawable.play5;
                playIcon= com.rensavex.animals.ringtone.R.drawable.play3;
                pauseIcon= com.rensavex.animals.ringtone.R.drawable.pause3;
                p1.setBackground(ContextCompat.getDrawable(settings.this, com.rensavex.animals.ringtone.R.drawable.play));
                p2.setBackground(ContextCompat.getDrawable(settings.this,playPauseDrawable2));
                p3.setBackground(ContextCompat.getDrawable(settings.this,playPauseDrawable3));
                p4.setBackground(ContextCompat.getDrawable(settings.this,playPauseDrawable4));
                p5.setBackground(ContextCompat.getDrawable(settings.this,playPauseDrawable5));
                p6.setBackground(ContextCompat.getDrawable(settings.this,playPauseDrawable6));
                Log.d("fljaklf","onClick color is4 : ");
            }
        });
        p5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Tapping p5 puts selected_play4 in slot 5 and picks play4 with pause4.
                playPauseChanged =true;
                playPauseDrawable1= com.rensavex.animals.ringtone.R.drawable.play;
                playPauseDrawable2= com.rensavex.animals.ringtone.R.drawable.play1;
                playPauseDrawable3= com.rensavex.animals.ringtone.R.drawable.play2;
                playPauseDrawable4= com.rensavex.animals.ringtone.R.drawable.play3;
                playPauseDrawable5= com.rensavex.animals.ringtone.R.drawable.selected_play4;
                playPauseDrawable6= com.rensavex.animals.ringtone.R.drawable.play5;
                playIcon= com.rensavex.animals.ringtone.R.drawable.play4;
                pauseIcon= com.rensavex.animals.ringtone.R.drawable.pause4;
                p1.setBackground(ContextCompat.getDrawable(settings.this, com.rensavex.animals.ringtone.R.drawable.play));
                p2.setBackground(ContextCompat.getDrawable(settings.this,playPauseDrawable2));
                p3.setBackground(ContextCompat.getDrawable(settings.this,playPauseDrawable3));
                p4.setBackground(ContextCompat.getDrawable(settings.this,playPauseDrawable4));
                p5.setBackground(ContextCompat.getDrawable(settings.this,playPauseDrawable5));
                p6.setBackground(ContextCompat.getDrawable(settings.this,playPauseDrawable6));
                Log.d("fljaklf","onClick color is5 : ");
            }
        });
        p6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Tapping p6 picks play5 with pause5.
                playPauseChanged =true;
                playPauseDrawable1= com.rensavex.animals.ringtone.R.drawable.play;
                playPauseDrawable2= com.rensavex.animals.ringtone.R.drawable.play1;
                playPauseDrawable3= com.rensavex.animals.ringtone.R.drawable.play2;
                playPauseDrawable4= com.rensavex.animals.ringtone.R.drawable.play3;
                playPauseDrawable5= com.rensavex.animals.ringtone.R.drawable.play4;
                playPauseDrawable6= com.rensavex.animals.ringtone.R.drawable.play5;
                playIcon= com.rensavex.animals.ringtone.R.drawable.play5;
                pauseIcon= com.rensavex.animals.ringtone.R.drawable.pause5;
                p1.setBackground(ContextCompat.getDrawable(settings.this, com.rensavex.animals.ringtone.R.drawable.play));
                p2.setBackground(ContextCompat.getDrawable(settings.this,playPauseDrawable2));
                p3.setBackground(ContextCompat.getDrawable(settings.this,playPauseDrawable3));
                p4.setBackground(ContextCompat.getDrawable(settings.this,playPauseDrawable4));
                p5.setBackground(ContextCompat.getDrawable(settings.this,playPauseDrawable5));
                p6.setBackground(ContextCompat.getDrawable(settings.this,playPauseDrawable6));
                Log.d("fljaklf","onClick color is6 : ");
            }
        });

        /////////////////////// save button listener
        bt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Only groups whose flag is set are written. For example, after tapping f3 and b2
                // but no p swatch, the foreground and background files are written and the
                // playpause file keeps its old values.
                if(foregroundChanged){
                // The arguments follow saveForeground's parameter order, in which statusBarColor
                // comes after wikipediaIcon rather than next to actionBarColor. Passing them in
                // another order would store values under the wrong keys.
                saveForeground(foregroundDrawable1,foregroundDrawable2,foregroundDrawable3,foregroundDrawable4,foregroundDrawable5,foregroundDrawable6,foregroundDrawable7,actionBarColor,dropdownIcon,wikipediaIcon,statusBarColor,ringtoneIcon, contactIcon,alarmIcon, notificationIcon,resetButtonDrawable, speakIcon,wallpaperIcon,dropLeftIcon);
                    saveForeground(foregroundDrawable1,foregroundDrawable2,foregroundDrawable3,foregroundDrawable4,foregroundDrawable5,foregroundDrawable6,foregroundDrawable7,actionBarColor,dropdownIcon,wikipediaIcon,statusBarColor,ringtoneIcon, contactIcon,alarmIcon, notificationIcon,resetButtonDrawable,  speakIcon,wallpaperIcon,dropLeftIcon);
                    saveForeground(foregroundDrawable1,foregroundDrawable2,foregroundDrawable3,foregroundDrawable4,foregroundDrawable5,foregroundDrawable6,foregroundDrawable7,actionBarColor,dropdownIcon,wikipediaIcon,statusBarColor,ringtoneIcon, contactIcon,alarmIcon, notificationIcon,resetButtonDrawable, speakIcon,wallpaperIcon,dropLeftIcon);
                    saveForeground(foregroundDrawable1,foregroundDrawable2,foregroundDrawable3,foregroundDrawable4,foregroundDrawable5,foregroundDrawable6,foregroundDrawable7,actionBarColor,dropdownIcon,wikipediaIcon,statusBarColor,ringtoneIcon, contactIcon,alarmIcon, notificationIcon,resetButtonDrawable,  speakIcon,wallpaperIcon,dropLeftIcon);
                    saveForeground(foregroundDrawable1,foregroundDrawable2,foregroundDrawable3,foregroundDrawable4,foregroundDrawable5,foregroundDrawable6,foregroundDrawable7,actionBarColor,dropdownIcon,wikipediaIcon,statusBarColor,ringtoneIcon, contactIcon,alarmIcon, notificationIcon,resetButtonDrawable,  speakIcon,wallpaperIcon,dropLeftIcon);
                    saveForeground(foregroundDrawable1,foregroundDrawable2,foregroundDrawable3,foregroundDrawable4,foregroundDrawable5,foregroundDrawable6,foregroundDrawable7,actionBarColor,dropdownIcon,wikipediaIcon,statusBarColor,ringtoneIcon, contactIcon,alarmIcon, notificationIcon,resetButtonDrawable,  speakIcon,wallpaperIcon,dropLeftIcon);
                    saveForeground(foregroundDrawable1,foregroundDrawable2,foregroundDrawable3,foregroundDrawable4,foregroundDrawable5,foregroundDrawable6,foregroundDrawable7,actionBarColor,dropdownIcon,wikipediaIcon,statusBarColor,ringtoneIcon, contactIcon,alarmIcon, notificationIcon,resetButtonDrawable,  speakIcon,wallpaperIcon,dropLeftIcon);
                }
                // Passes backgroundColor before fragmentColor, matching the bgColor and fragColor
                // parameters.
                if(backgroundChanged){saveBackground(backgroundDrawable1,backgroundDrawable2,backgroundDrawable3,backgroundColor,fragmentColor);
                    saveBackground(backgroundDrawable1,backgroundDrawable2,backgroundDrawable3,backgroundColor,fragmentColor);
                    saveBackground(backgroundDrawable1,backgroundDrawable2,backgroundDrawable3,backgroundColor,fragmentColor);
                }
                // Passes the six row drawables first, then playIcon and pauseIcon.
                if(playPauseChanged){savePlayPause(playPauseDrawable1,playPauseDrawable2,playPauseDrawable3,playPauseDrawable4,playPauseDrawable5,playPauseDrawable6,playIcon,pauseIcon);
                    savePlayPause(playPauseDrawable1,playPauseDrawable2,playPauseDrawable3,playPauseDrawable4,playPauseDrawable5,playPauseDrawable6,playIcon,pauseIcon);
                    savePlayPause(playPauseDrawable1,playPauseDrawable2,playPauseDrawable3,playPauseDrawable4,playPauseDrawable5,playPauseDrawable6,playIcon,pauseIcon);
                    savePlayPause(playPauseDrawable1,playPauseDrawable2,playPauseDrawable3,playPauseDrawable4,playPauseDrawable5,playPauseDrawable6,playIcon,pauseIcon);
                    savePlayPause(playPauseDrawable1,playPauseDrawable2,playPauseDrawable3,playPauseDrawable4,playPauseDrawable5,playPauseDrawable6,playIcon,pauseIcon);
                    savePlayPause(playPauseDrawable1,playPauseDrawable2,playPauseDrawable3,playPauseDrawable4,playPauseDrawable5,playPauseDrawable6,playIcon,pauseIcon);
                }
        // The flags are cleared so that pressing save again with no new selection writes nothing.
        foregroundChanged=false;
               backgroundChanged=false;
                playPauseChanged=false;
                // MainActivity is started after the writes. apply updates the in-memory
                // preferences at once, so that screen reads the new values even before they reach
                // disk.
                startActivity(new Intent(settings.this, MainActivity.class));
                Toast.makeText(settings.this,"Theme Settings Saved!", Toast.LENGTH_LONG).show();
            }
        });

        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Cancel writes nothing and leaves the flags and pending fields as they are.
                // MainActivity is opened without finishing this activity.
                startActivity(new Intent(settings.this, MainActivity.class));
                Toast.makeText(settings.this, "Theme Settings Not Saved!", Toast.LENGTH_LONG).show();
            }
        });

    }
    /**
     * Repaints the background swatches and main colour, then writes the five values to the
     * background file with a single apply. drawableA to drawableC must be valid drawable ids,
     * because they are resolved for display before anything is stored.
     */
    public final void saveBackground(int drawableA,int drawableB,int drawableC,int bgColor,int fragColor)
    {b1.setBackground(ContextCompat.getDrawable(this,drawableA));
        b2.setBackground(ContextCompat.getDrawable(this,drawableB));
        b3.setBackground(ContextCompat.getDrawable(this,drawableC));
        mainBackground.setBackgroundColor(bgColor);
        SharedPreferences sharedPref = getSharedPreferences("background", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("b1", drawableA) ;
        editor.putInt("b2", drawableB) ;
        editor.putInt("b3", drawableC) ;
        editor.putInt("background", bgColor) ;
        // fragcolor is written here but not read anywhere in this class.
        editor.putInt("fragcolor", fragColor) ;
        // apply commits to memory immediately and to disk in the background, so no write error
        // reaches the caller.
        editor.apply();
    }
    /**
     * Repaints the foreground row and both bars, then writes nineteen values to the foreground
     * file under fixed keys in one apply. onCreate reads back only f1 to f7, actionbar and
     * statusbar. The drawable arguments must be valid ids, because they are resolved before
     * saving.
     */
    public final void saveForeground(int drawableA,int drawableB,int drawableC,int drawableD,
                   int drawableE,int drawableF,int drawableG,int actionColor,int dropIcon, int wikiped, int statusColor, int ringDrawable, int contactDrawable, int alarmDrawable, int notiDrawable, int resetDrawable, int speakDrawable, int wallDrawable, int dropLeft)
    {f1.setBackground(ContextCompat.getDrawable(this,drawableA));
        f2.setBackground(ContextCompat.getDrawable(this,drawableB));
        f3.setBackground(ContextCompat.getDrawable(this,drawableC));
        f4.setBackground(ContextCompat.getDrawable(this,drawableD));
        f5.setBackground(ContextCompat.getDrawable(this,drawableE));
        f6.setBackground(ContextCompat.getDrawable(this,drawableF));
        f7.setBackground(ContextCompat.getDrawable(this,drawableG));
        // Applies the bar colours again, so the screen matches the stored state even if this
        // method is called without a prior preview.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(actionColor));
        getWindow().setStatusBarColor(statusColor);
        SharedPreferences sharedPref = getSharedPreferences("foreground", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
    editor.putInt("f1", drawableA) ;
    editor.putInt("f2", drawableB) ;
    editor.putInt("f3", drawableC) ;
    editor.putInt("f4", drawableD) ;
    editor.putInt("f5", drawableE) ;
    editor.putInt("f6", drawableF) ;
    editor.putInt("f7", drawableG) ;
    // Key names differ from parameter names: wikiped is stored as wikipedia, notiDrawable as
    // notification and dropLeft as dropleft. Anything reading these values must use the key
    // strings exactly as written here.
    editor.putInt("dropdownicon", dropIcon) ;
    editor.putInt("wikipedia", wikiped) ;
    editor.putInt("actionbar", actionColor) ;
    editor.putInt("statusbar", statusColor) ;
    editor.putInt("ringtone", ringDrawable) ;
    editor.putInt("contact", contactDrawable) ;
    editor.putInt("alarm", alarmDrawable) ;
    editor.putInt("notification", notiDrawable) ;
    editor.putInt("resetbutton", resetDrawable) ;
    editor.putInt("speak", speakDrawable) ;
    editor.putInt("wallpaper", wallDrawable) ;
    editor.putInt("dropleft", dropLeft) ;

        // All nineteen puts become visible together when this single apply runs.
        editor.apply();
    }


    /**
     * Repaints all six play swatches from its arguments and writes them, with the chosen icon
     * pair, to the playpause file. The parameters playIcon and pauseIcon hide the fields of the
     * same name, so the stored values are whatever the caller passes.
     */
    public final void savePlayPause(int drawableA,int drawableB,int drawableC,
                   int drawableD,int drawableE,int drawableF,int playIcon,int pauseIcon)
    {p1.setBackground(ContextCompat.getDrawable(this, drawableA));
        p2.setBackground(ContextCompat.getDrawable(this,drawableB));
        p3.setBackground(ContextCompat.getDrawable(this,drawableC));
        p4.setBackground(ContextCompat.getDrawable(this,drawableD));
        p5.setBackground(ContextCompat.getDrawable(this,drawableE));
        p6.setBackground(ContextCompat.getDrawable(this,drawableF));

        SharedPreferences sharedPref = getSharedPreferences("playpause", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // The keys pp1 to pp6 match the ones onCreate reads, so a saved row is shown as-is on the
        // next launch.
        editor.putInt("pp1", drawableA) ;
        editor.putInt("pp2", drawableB) ;
        editor.putInt("pp3", drawableC) ;
        editor.putInt("pp4", drawableD) ;
        editor.putInt("pp5", drawableE) ;
        editor.putInt("pp6", drawableF) ;
        editor.putInt("playicon", playIcon) ;
        editor.putInt("pauseicon", pauseIcon) ;

        // A single apply makes all eight values visible together.
        editor.apply();
    }

    /**
     * Lets the framework handle the back press, then finishes the activity explicitly. Any pending
     * unsaved choices are discarded with it.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Returns true without adding any items, so this activity contributes nothing of its own to
     * the options menu.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
return true;
    }

    /**
     * Defers to the superclass. Any exception thrown there is printed, and the item is treated as
     * handled by returning true.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        try {
            menuItem.getItemId();
            return super.onOptionsItemSelected(menuItem);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Adds nothing to the default menu preparation.
     */
    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }
}
