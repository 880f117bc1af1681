/*
 * Screen for rating the app and sending feedback. onCreate inflates the layout, hides the
 * toolbar-backed action bar and wires the views. The rating bar and send button get listener
 * objects that receive this activity. The back arrow goes through onBackPressed and finishes the
 * screen. Not now opens MainActivity and finishes. onResume colours the action bar and status bar
 * from the "foreground" preferences.
 */
package com.rensavex.animals.ringtone;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.RatingChangeListener;
import app.listeners.FeedbackClickListener;

public class Ratingandfeedback extends AppCompatActivity {

    public RatingBar ratingBar;
    public TextView starValueText;
    public Button notNowButton;
    public ImageView emojiImage, backArrow;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.rensavex.animals.ringtone.R.layout.ratingbaractivity);
        backArrow = findViewById(com.rensavex.animals.ringtone.R.id.back_arrow);
        RelativeLayout relativeLayout = findViewById(com.rensavex.animals.ringtone.R.id.layout);

        Toolbar toolbar = findViewById(com.rensavex.animals.ringtone.R.id.toolbar);
        // The toolbar becomes the support action bar first, so getSupportActionBar refers to it
        // when hiding and later when it is coloured in onResume.
        setSupportActionBar(toolbar);
        getSupportActionBar().hide();

        emojiImage = findViewById(com.rensavex.animals.ringtone.R.id.emojiid);
        notNowButton = findViewById(com.rensavex.animals.ringtone.R.id.btnnotnow);
        starValueText = findViewById(com.rensavex.animals.ringtone.R.id.starvalue);
        ratingBar = findViewById(com.rensavex.animals.ringtone.R.id.ratingBar);
        // The listener receives this activity, so rating changes are handled against this
        // instance.
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));

        ratingBar = findViewById(com.rensavex.animals.ringtone.R.id.ratingBar);
        Button sendRating = findViewById(com.rensavex.animals.ringtone.R.id.btnrating);
        // Sending is delegated to FeedbackClickListener, which also receives this activity.
        sendRating.setOnClickListener(new FeedbackClickListener(this));

        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Routed through onBackPressed so the arrow acts like the system back key and
                // closes this screen.
                Ratingandfeedback.this.onBackPressed();
            }
        };

        backArrow.setOnClickListener(onClickListener);

        View.OnClickListener notNowClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens MainActivity and finishes this screen so it is not left on the back stack.
                startActivity(new Intent(Ratingandfeedback.this, MainActivity.class));
                finish();

            }
        };
        notNowButton.setOnClickListener(notNowClickListener);
    }

    @Override
    public final void onBackPressed() {

        super.onBackPressed();
        // The back key and the back arrow both end here, so either one finishes the activity.
        finish();
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Nothing is inflated; returning true still enables the options menu, which has no items.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Any exception from the default handling is printed, and the item is reported as handled
        // by returning true.
        try {
            item.getItemId();
            return super.onOptionsItemSelected(item);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    public final void onResume() {
        // Colours are read on every resume, so values saved to the "foreground" preferences take
        // effect when the user returns. Missing keys fall back to the fixed hex defaults.
        SharedPreferences pf = getSharedPreferences("foreground", MODE_PRIVATE);
        int statusbar = pf.getInt("statusbar", Color.parseColor("#d80025"));
        int actionbar = pf.getInt("actionbar", Color.parseColor("#e80027"));
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(actionbar));
        getWindow().setStatusBarColor(statusbar);

        // super.onResume runs after the bar colours are applied.
        super.onResume();

    }
}
