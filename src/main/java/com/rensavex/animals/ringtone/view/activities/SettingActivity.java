/*
 * Settings screen that inflates and checks its layout, binds nine option rows, a loading overlay,
 * a version label, a back button and an ad container, then wires each row to a click handler keyed
 * by an integer selector. It obtains a process-wide AnimalRepository through ViewModelHolder and
 * registers a SettingDataObserver on the repository's animal LiveData, tied to this activity's
 * lifecycle. The theme color is reloaded from preferences on each creation, a banner ad is loaded
 * when remote config allows it, and onDestroy empties the ad container. Pressing back logs an
 * event and finishes the activity only while the loading overlay is not visible.
 */
package com.rensavex.animals.ringtone.view.activities;

import analytics.AnalyticsLogger;

import databinding.SettingBinding;

import app.listeners.SettingClickHandler;
import app.listeners.SettingClickListener;
import app.listeners.SettingDataObserver;

import app.repository.AnimalRepository;
import app.repository.ViewModelHolder;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.internal.measurement.AppRemoteConfig;
import com.rensavex.animals.ringtone.data.model.Animal;
import com.rensavex.animals.ringtone.data.model.AnimalSharedPreferences;

import java.util.List;

import adtypes.BannerAdType;

import extensions.LiveDataExtensions;

public final class SettingActivity extends AppCompatActivity {
    public static final int NO_VALUE = 0;
    public SettingBinding binding;

    /**
     * Points at the shared AnimalRepository from ViewModelHolder, so every instance of this screen
     * works with the same repository object.
     */
    public AnimalRepository viewModel;

    public Animal animal;

    /**
     * Declared without initializers, so a fresh instance starts with animal and animals null and
     * animalsLoaded false.
     */
    public List<Animal> animals;
    public boolean animalsLoaded = false;
    public SharedPreferences animalPrefs;

    /**
     * Unlike the reset screen, onCreate always overwrites this from preferences rather than
     * keeping an existing value.
     */
    public Integer themeColor = null;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        // Any exception here, such as a NullPointerException when binding was never assigned, is
        // caught and printed instead of crashing the back press.
        try {
            View view = binding.rlLoadingAnimation;
            // While the loading overlay is visible, no event is logged and finish is not called
            // here.
            if (view.getVisibility() != View.VISIBLE) {
                AnalyticsLogger.logEvent("Setting_Screen_back");
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131558446, null, false);

        // Bind the layout's views; a missing required view fails with its resource name
        int id;
        bind:
        {
            // id is updated before each lookup so that, on a break, the failure message names the
            // view that was not found.
            id = 2131361902;
            if ((LottieAnimationView) ViewBindings.findChildViewById(root, id) == null) break bind;
            id = 2131361933;
            if ((ImageView) ViewBindings.findChildViewById(root, id) == null) break bind;
            id = 2131362136;
            if ((ImageView) ViewBindings.findChildViewById(root, id) == null) break bind;
            id = 2131362141;
            if ((ImageView) ViewBindings.findChildViewById(root, id) == null) break bind;
            id = 2131362156;
            FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (adContainer == null) break bind;
            id = 2131362230;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, id);
            if (backButton == null) break bind;
            id = 2131362270;
            if ((ImageView) ViewBindings.findChildViewById(root, id) == null) break bind;
            id = 2131362343;
            if ((ImageView) ViewBindings.findChildViewById(root, id) == null) break bind;
            id = 2131362420;
            // Looked up as a plain View, so no cast is needed and any view type is accepted.
            View dividerView = ViewBindings.findChildViewById(root, id);
            if (dividerView == null) break bind;
            id = 2131362445;
            if ((ImageView) ViewBindings.findChildViewById(root, id) == null) break bind;
            id = 2131362481;
            if ((ImageView) ViewBindings.findChildViewById(root, id) == null) break bind;
            id = 2131362488;
            if ((ImageView) ViewBindings.findChildViewById(root, id) == null) break bind;
            id = 2131362498;
            RelativeLayout firstOptionRow = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (firstOptionRow == null) break bind;
            id = 2131362500;
            RelativeLayout secondOptionRow = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (secondOptionRow == null) break bind;
            id = 2131362501;
            RelativeLayout thirdOptionRow = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (thirdOptionRow == null) break bind;
            id = 2131362502;
            RelativeLayout fourthOptionRow = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (fourthOptionRow == null) break bind;
            id = 2131362503;
            RelativeLayout rlLoadingAnimation = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (rlLoadingAnimation == null) break bind;
            id = 2131362505;
            RelativeLayout fifthOptionRow = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (fifthOptionRow == null) break bind;
            id = 2131362506;
            RelativeLayout sixthOptionRow = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (sixthOptionRow == null) break bind;
            id = 2131362507;
            RelativeLayout seventhOptionRow = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (seventhOptionRow == null) break bind;
            id = 2131362511;
            RelativeLayout eighthOptionRow = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (eighthOptionRow == null) break bind;
            id = 2131362512;
            RelativeLayout ninthOptionRow = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (ninthOptionRow == null) break bind;
            id = 2131362538;
            if ((ScrollView) ViewBindings.findChildViewById(root, id) == null) break bind;
            id = 2131362555;
            if ((ImageView) ViewBindings.findChildViewById(root, id) == null) break bind;
            id = 2131362663;
            if ((Toolbar) ViewBindings.findChildViewById(root, id) == null) break bind;
            id = 2131362688;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) break bind;
            id = 2131362689;
            TextView versionText = (TextView) ViewBindings.findChildViewById(root, id);
            if (versionText == null) break bind;
            id = 2131362696;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) break bind;
            id = 2131362697;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) break bind;
            id = 2131362698;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) break bind;
            id = 2131362700;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) break bind;
            id = 2131362703;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) break bind;
            id = 2131362706;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) break bind;
            id = 2131362712;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) break bind;
            id = 2131362714;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) break bind;
            id = 2131362726;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) break bind;

            // Assumes the inflated root is a ConstraintLayout; any other root type would throw
            // ClassCastException here.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            binding = new SettingBinding(rootLayout, adContainer, backButton, dividerView,
                    firstOptionRow, secondOptionRow, thirdOptionRow, fourthOptionRow,
                    rlLoadingAnimation, fifthOptionRow, sixthOptionRow, seventhOptionRow,
                    eighthOptionRow, ninthOptionRow, versionText);
            setContentView(rootLayout);

            // Lazily create the shared view model instance
            if (ViewModelHolder.instance == null) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating a repository.
                synchronized (ViewModelHolder.class) {
                    if (ViewModelHolder.instance == null) {
                        ViewModelHolder.instance = new AnimalRepository();
                    }
                }
            }
            viewModel = ViewModelHolder.instance;
            // Opens the "AnimalOfDay" preferences file in private mode and keeps it in the field.
            animalPrefs = getSharedPreferences("AnimalOfDay", MODE_PRIVATE);


            AnimalSharedPreferences sharedPrefs = new AnimalSharedPreferences(this);


            AnalyticsLogger.logEvent("Setting_Screen");


            // Reset and reread on every onCreate, with the color parsed from "#FFBE00" as fallback
            // when no color is stored.
            themeColor = null;
            String STR_THEME_COLOR_PREF = "theme_color_prefs";
            String STR_SELECTED_COLOR_KEY = "selected_theme_color";
            themeColor = getSharedPreferences(STR_THEME_COLOR_PREF, MODE_PRIVATE).getInt(STR_SELECTED_COLOR_KEY, Color.parseColor("#FFBE00"));

            ReviewManagerFactory.create(this);

            AnimalRepository animalRepository = viewModel;

            // observeAnimals may return null, in which case no observer is registered and the
            // animal fields stay as they are.
            LiveData<List<Animal>> animalListLiveData = animalRepository.observeAnimals();

            if (animalListLiveData != null) {
                // Registered with this activity as lifecycle owner, so LiveData delivers updates
                // only while the activity is at least started and removes the observer when it is
                // destroyed.
                animalListLiveData.observe(this, new SettingDataObserver(NO_VALUE, this, sharedPrefs));
            }

            // LiveData does not dispatch to an owner that has not reached the started state, so
            // the observer above has not run yet when these values are logged.
            Log.d("nsbICIEBIEBC", "onCreate: " + animal + " ");
            Log.d("nsbICIEBIEBC", "onCreate: " + animals + " ");

            if (AppRemoteConfig.bannerAdsEnabled) {

                // The banner is created for the ad container and loaded immediately; nothing is
                // loaded when banners are disabled in remote config.
                AnalyticsLogger.createBanner(this, binding.adContainer, AppRemoteConfig.bannerAdId, BannerAdType.Banner).load();


            }


            // The label is the resource string followed by a fixed suffix.
            binding.versionText.setText(getString(2131952453) + " 3.118");

            // The first and third rows use setOnSafeClickListener with SettingClickHandler
            // selectors 0 and 1, while every other row uses a plain SettingClickListener.
            LiveDataExtensions.setOnSafeClickListener(binding.firstOptionRow, new SettingClickHandler(this, 0));


            LiveDataExtensions.setOnSafeClickListener(binding.thirdOptionRow, new SettingClickHandler(this, 1));


            // SettingClickListener selectors follow no screen order: second row 0, back button 2,
            // eighth 3, fourth 4, seventh 5, fifth 6, ninth 7, sixth 8.
            binding.eighthOptionRow.setOnClickListener(new SettingClickListener(this, 3));

            binding.fourthOptionRow.setOnClickListener(new SettingClickListener(this, 4));


            binding.seventhOptionRow.setOnClickListener(new SettingClickListener(this, 5));

            binding.fifthOptionRow.setOnClickListener(new SettingClickListener(this, 6));

            binding.ninthOptionRow.setOnClickListener(new SettingClickListener(this, 7));

            binding.sixthOptionRow.setOnClickListener(new SettingClickListener(this, 8));

            binding.secondOptionRow.setOnClickListener(new SettingClickListener(this, 0));

            binding.backButton.setOnClickListener(new SettingClickListener(this, 2));
            // Normal exit; the exception below is thrown only after a break from a failed lookup.
            return;
        }
        // The numeric id is converted to its resource name so the message identifies which layout
        // view was absent.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Removes the banner's views from the container when the activity is destroyed.
        binding.adContainer.removeAllViews();
    }


}
