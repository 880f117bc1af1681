/*
 * Exit-confirmation activity. onCreate binds the views, hides the toolbar-backed action bar and
 * wires every click handler. "Yes" ends the whole task. "No" returns to MainActivity. Each of the
 * three category images first records a "frag" string in the "currentFragment" preferences and
 * then opens MainActivity. "More apps" opens a developer page in the Play Store app. onResume
 * recolours the action bar, the status bar and the root layout from the "foreground" and
 * "background" preferences, so colour changes made elsewhere show whenever the screen returns.
 */
package com.rensavex.animals.ringtone;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

public class exitScreen extends AppCompatActivity {
    public Button yes_button, no_button, more_apps;
    public RelativeLayout scrollView;
    /**
     * Three category shortcuts; each one leads back to MainActivity with a different "frag" value.
     */
    public ImageView back_arrow,water,bird,wild;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit_screen);
        yes_button = findViewById(R.id.yes);
        no_button = findViewById(R.id.no);
        more_apps = findViewById(R.id.more_apps);
        // Despite its name this is the root RelativeLayout, recoloured in onResume.
        scrollView = findViewById(R.id.exit_layout);
        back_arrow = findViewById(R.id.back_arrow);
        water = findViewById(R.id.water);
        bird = findViewById(R.id.birds);
        wild = findViewById(R.id.wild);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar must become the support action bar before hide() and before onResume's
        // getSupportActionBar() call, otherwise those calls would have no bar to act on.
        setSupportActionBar(toolbar);
        getSupportActionBar().hide();
        // Mode 0 is private mode. A single editor is shared by all three category handlers, and
        // each handler overwrites the same "frag" key.
        SharedPreferences pref_current_frag = getSharedPreferences("currentFragment", 0);
        SharedPreferences.Editor prefsEditor = pref_current_frag.edit();

        yes_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity closes this activity and every activity beneath it in the task
                // that shares its affinity, so the app leaves the screen instead of returning to
                // MainActivity.
                finishAffinity();
            }
        });
        water.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(exitScreen.this, MainActivity.class);
                prefsEditor.putString("frag", "water");
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the value is already readable when MainActivity starts on the
                // next line.
                prefsEditor.apply();
                startActivity(intent);
                // Finishing removes the exit screen from the back stack, so back from MainActivity
                // does not return here.
                finish();
            }
        });
        bird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(exitScreen.this, MainActivity.class);
                prefsEditor.putString("frag", "bird");
                prefsEditor.apply();
                startActivity(intent);
                finish();
            }
        });
        wild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(exitScreen.this, MainActivity.class);
                prefsEditor.putString("frag", "wild");
                prefsEditor.apply();
                startActivity(intent);
                finish();
            }
        });
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        no_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No "frag" is written here, so MainActivity sees whatever value was stored
                // before.
                Intent intent = new Intent(exitScreen.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        more_apps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A view intent for the web page, pinned to the Play Store package so that app
                // opens the page rather than a browser.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                String packageName = "https://play.google.com/store/apps/dev?id=DEVELOPER_ID&hl=en_US&gl=US";
                intent.setData(Uri.parse(packageName));
                intent.setPackage("com.android.vending");
                startActivity(intent);
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the options menu exists but has no items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Delegates to the default handling. If that throws, the trace is printed and the item is
        // reported as handled by returning true.
        try {
            item.getItemId();
            return super.onOptionsItemSelected(item);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    //This method is called before showing the options menu

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    //This method is called whenever we comes from other activity

    @Override
    public void onResume() {
        // Mode 0 is private mode. The parsed hex literals are used only when no colour has been
        // saved under these keys.
        SharedPreferences sharedPreferences = getSharedPreferences("foreground", 0);
        int actionBar_Color = sharedPreferences.getInt("actionbar", Color.parseColor("#e80027"));
        int statusBar_Color = sharedPreferences.getInt("statusbar", Color.parseColor("#d80025"));

        //set the color as actionBar Colour
        ColorDrawable color2 = new ColorDrawable(actionBar_Color);
        // The bar was hidden in onCreate but still gets the colour, so it matches if it is ever
        // shown.
        getSupportActionBar().setBackgroundDrawable(color2);


        //code for applying theme in status bar
        getWindow().setStatusBarColor(statusBar_Color);




        //getting sharedPred for background
        SharedPreferences sharedPreferences2 = getSharedPreferences("background",0);
        // Falls back to opaque black when no background colour has been stored.
        int background_Color= sharedPreferences2.getInt("background", Color.parseColor("#000000"));

        //set the color as layout background
        scrollView.setBackgroundColor(background_Color);
        // super.onResume() runs only after all the recolouring.
        super.onResume();

    }
}
