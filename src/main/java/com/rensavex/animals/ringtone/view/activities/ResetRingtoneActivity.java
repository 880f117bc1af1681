/*
 * Screen that colors four entries and a card according to whether RingtoneStorage holds a
 * non-empty value for the ringtone, contact, alarm and notification settings. onCreate inflates
 * the layout, checks every required view, builds the binding, then loads the theme color and the
 * permission flags before calling updateTextColors, which needs themeColor to be set. When remote
 * config enables native ads, an ad is built into the ad container with its button tinted by the
 * theme color. Each clickable view gets a ResetClickListener carrying this activity and an integer
 * selector, and onDestroy empties the ad container.
 */
package com.rensavex.animals.ringtone.view.activities;

import analytics.AnalyticsLogger;

import app.listeners.ResetClickListener;

import app.wallpaper.download.RingtoneStorage;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.gms.internal.measurement.AppRemoteConfig;

import app.dispatch.ResetRingtoneBinding;

import adtypes.NativeAdBuilder;
import adtypes.AdColor;
import adtypes.AdLayout;
import adtypes.NativeAdType;

public final class ResetRingtoneActivity extends AppCompatActivity {

    public static final int NO_VALUE = 0;
    /**
     * Assigned only in onCreate, after every required view has been found, so it stays null if
     * binding fails.
     */
    public ResetRingtoneBinding binding;

    /**
     * Stays null until onCreate reads it from preferences; it is unboxed by setTextColor, so
     * updateTextColors must not run while it is null.
     */
    public Integer themeColor = null;

    /**
     * Tri-state cache: null means not checked yet, and onCreate only queries the system when the
     * value is still null.
     */
    public Boolean hasReadContactsPermission = null;

    public Boolean hasWriteContactsPermission = null;


    /**
     * Each entry's color comes from a separate storage read: a non-empty string gives the theme
     * color and an empty string gives gray. The card is gray only when all four reads are empty,
     * so for example one stored alarm value is enough to give the card the theme color.
     */
    public final void updateTextColors() {

        if (!RingtoneStorage.getRingtone(this).equals("")) {
            binding.ringtoneText.setTextColor(themeColor);
        } else {
            binding.ringtoneText.setTextColor(Color.GRAY);
        }

        if (!RingtoneStorage.getContactRingtone(this).equals("")) {
            binding.contactsText.setTextColor(themeColor);
        } else {
            binding.contactsText.setTextColor(Color.GRAY);
        }

        if (!RingtoneStorage.getAlarmRingtone(this).equals("")) {
            binding.alarmText.setTextColor(themeColor);
        } else {
            binding.alarmText.setTextColor(Color.GRAY);
        }

        if (!RingtoneStorage.getNotificationRingtone(this).equals("")) {
            binding.notificationText.setTextColor(themeColor);
        } else {
            binding.notificationText.setTextColor(Color.GRAY);
        }

        // If no ringtone is stored, gray out the CardView
        if (RingtoneStorage.getRingtone(this).equals("")
                && RingtoneStorage.getContactRingtone(this).equals("")
                && RingtoneStorage.getAlarmRingtone(this).equals("")
                && RingtoneStorage.getNotificationRingtone(this).equals("")) {
            // Four reads are repeated here instead of reusing the results above, so the card state
            // reflects storage at this moment.
            binding.cardView.setCardBackgroundColor(Color.GRAY);
        } else {
            // Set background color to the retrieved color
            binding.cardView.setCardBackgroundColor(themeColor);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and not attached; the view is attached later through
        // setContentView.
        View root = layoutInflater.inflate(2131558445, null, false);

        // Bind the layout's views; a missing required view fails with its resource name
        int id;
        bind:
        {
            // id is assigned before each lookup, so after any break it still names the view that
            // was not found, and the message below can report it.
            id = 2131361982;
            CardView cardView = (CardView) ViewBindings.findChildViewById(root, id);
            if (cardView == null) break bind;
            id = 2131362002;
            // Some views are only checked for presence and are not passed to the binding.
            if ((CardView) ViewBindings.findChildViewById(root, id) == null) break bind;
            id = 2131362157;
            FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (adContainer == null) break bind;
            id = 2131362232;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, id);
            if (backButton == null) break bind;
            // Assumes the layout's root view is a ConstraintLayout; a different root type would
            // fail this cast with a ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            id = 2131362499;
            if ((RelativeLayout) ViewBindings.findChildViewById(root, id) == null) break bind;
            id = 2131362508;
            if ((RelativeLayout) ViewBindings.findChildViewById(root, id) == null) break bind;
            id = 2131362509;
            if ((RelativeLayout) ViewBindings.findChildViewById(root, id) == null) break bind;
            id = 2131362510;
            if ((RelativeLayout) ViewBindings.findChildViewById(root, id) == null) break bind;
            id = 2131362517;
            if ((RecyclerView) ViewBindings.findChildViewById(root, id) == null) break bind;
            id = 2131362554;
            if ((ImageView) ViewBindings.findChildViewById(root, id) == null) break bind;
            id = 2131362665;
            if ((Toolbar) ViewBindings.findChildViewById(root, id) == null) break bind;
            id = 2131362708;
            TextView firstText = (TextView) ViewBindings.findChildViewById(root, id);
            if (firstText == null) break bind;
            id = 2131362709;
            TextView secondText = (TextView) ViewBindings.findChildViewById(root, id);
            if (secondText == null) break bind;
            id = 2131362710;
            TextView thirdText = (TextView) ViewBindings.findChildViewById(root, id);
            if (thirdText == null) break bind;
            id = 2131362711;
            TextView fourthText = (TextView) ViewBindings.findChildViewById(root, id);
            if (fourthText == null) break bind;
            id = 2131362727;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) break bind;

            // Reached only when every lookup above succeeded, so none of the views passed in is
            // null.
            binding = new ResetRingtoneBinding(rootLayout, cardView, adContainer, backButton,
                    firstText, secondText, thirdText, fourthText);
            setContentView(rootLayout);

            AnalyticsLogger.logEvent("RV_326_reset_ringtone_screen_viewed");



            String STR_THEME_COLOR_PREF = "theme_color_prefs";
            String STR_SELECTED_COLOR_KEY = "selected_theme_color";

            // An existing value is kept; otherwise the saved theme color is read, falling back to
            // the color parsed from "#FFBE00" when no preference is stored.
            if (themeColor == null) {
                themeColor = getSharedPreferences(STR_THEME_COLOR_PREF, MODE_PRIVATE).getInt(STR_SELECTED_COLOR_KEY, Color.parseColor("#FFBE00"));
            }


            // Both permission flags are computed once per instance from
            // ContextCompat.checkSelfPermission and left unchanged if already set.
            if (hasReadContactsPermission == null) {
                hasReadContactsPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
            }
            if (hasWriteContactsPermission == null) {
                hasWriteContactsPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED;
            }

            if (hasWriteContactsPermission) {
                if (hasReadContactsPermission) {

                }
            }
            // Must come after themeColor is loaded, since a null Integer would fail when unboxed
            // for setTextColor.
            updateTextColors();


            if (AppRemoteConfig.nativeAdsEnabled) {

                NativeAdBuilder builder = new NativeAdBuilder(this, binding.adContainer, AppRemoteConfig.nativeAdId, NativeAdType.NativeAdvance, AdLayout.Layout1);
                builder.borderColor = "#80171717";
                builder.radius = 12;
                builder.headerColor = "#FFFFFF";
                builder.subHeaderColor = "#FFFFFF";
                // Masking with 0xFFFFFF drops the alpha byte before formatting six uppercase hex
                // digits, e.g. the default 0xFFFFBE00 becomes "#FFBE00" and 0xFF0000FF becomes
                // "#0000FF" with zero padding.
                builder.buttonColor = String.format("#%06X", 0xFFFFFF & themeColor);
                builder.buttonTextColor = "#FF000000";
                builder.adColor = AdColor.White;
                builder.build();
            }



            // The selectors do not follow screen order: ringtone is 0, notification 1, alarm 2,
            // contacts 3, card 4 and back button 5.
            binding.ringtoneText.setOnClickListener(new ResetClickListener(this, 0));

            binding.alarmText.setOnClickListener(new ResetClickListener(this, 2));


            binding.contactsText.setOnClickListener(new ResetClickListener(this, 3));

            binding.notificationText.setOnClickListener(new ResetClickListener(this, 1));
            binding.cardView.setOnClickListener(new ResetClickListener(this, 4));

            binding.backButton.setOnClickListener(new ResetClickListener(this, 5));
            // Returning here skips the failure path, which is reached only through a break out of
            // the bind block.
            return;
        }
        // Turns the numeric id of the missing view into its resource name for the exception
        // message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Clears whatever ad views were added to the container during onCreate.
        binding.adContainer.removeAllViews();
    }
}
