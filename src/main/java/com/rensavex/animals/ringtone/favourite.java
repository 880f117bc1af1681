/*
 * Favourites screen. onCreate shows the shared MainActivity.animalList in a vertical RecyclerView
 * through RingtoneAdapter. It also publishes the layout, web view and cancel icon through static
 * fields, so other code can reach them without an instance. The delete_all menu item asks for
 * confirmation, then clears the shared list, saves the empty list through CachePrefs and attaches
 * a fresh adapter. Back stops the adapter's static media player and resets
 * MainActivity.playingPosition to -1. onStop resets MainActivity.currentPosition to 0, and
 * onResume applies the saved colours.
 */
package com.rensavex.animals.ringtone;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.animals.ui.RingtoneAdapter;

import java.util.Objects;

import raldemex.CachePrefs;

public class favourite extends AppCompatActivity {
    public RecyclerView recyclerView;
    /**
     * These static view fields hold the views of the most recently created instance and stay null
     * until onCreate first runs.
     */
    public static LinearLayout layout;
    public static WebView webView;
    public int actionBar_Color;
    public static ImageView cancel;
    // the same two views under the names WikiOpenListener uses
    public static ImageView closeButton;
    public static LinearLayout layoutContainer;

    @SuppressLint({"NotifyDataSetChanged", "ClickableViewAccessibility"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite);

        layout = findViewById(R.id.relative_001);
        // Aliases the same view object, so writes through either name affect one layout.
        layoutContainer = layout;
        webView = findViewById(R.id.web_view);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        // Fails fast with a NullPointerException if setSupportActionBar did not leave an action
        // bar, before hide() is called.
        Objects.requireNonNull(actionBar);

        actionBar.hide();

        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // Lets pages wider than the view be zoomed out to fit its width. No page is loaded here.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        cancel = findViewById(R.id.cancel);
        closeButton = cancel;

        recyclerView = findViewById(R.id.allrecycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        try {
            // If constructing the adapter throws, the trace is printed and the list stays without
            // an adapter.
            recyclerView.setAdapter(new RingtoneAdapter(this, MainActivity.animalList, true));
        } catch (Exception e) {
            e.printStackTrace();
        }
        ImageView back_arrow = findViewById(R.id.back_arrow);
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            switch (item.getItemId()) {
                case R.id.delete_all:
                    // An empty list only shows a toast, so no confirmation is asked for when there
                    // is nothing to delete.
                    if (MainActivity.animalList.isEmpty()) {
                        Toast.makeText(this, "No favorites added yet", Toast.LENGTH_SHORT).show();
                    } else {
                        androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(this);
                        // alert and alertDialog refer to the same builder, so title, message and
                        // buttons all land on one dialog.
                        androidx.appcompat.app.AlertDialog.Builder alert = alertDialog;
                        alert.setTitle("Alert");
                        alert.setMessage("Are you sure want to delete all favourites.");
                        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                                try {
                                    // The order matters. The shared list is emptied first, the
                                    // empty state is then persisted, and a new adapter is attached
                                    // last so the screen shows the cleared list.
                                    MainActivity.animalList.clear();
                                    CachePrefs.saveList(favourite.this, MainActivity.animalList);
                                    recyclerView.setAdapter(new RingtoneAdapter(favourite.this, MainActivity.animalList, true));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        // The empty listener means "No" only closes the dialog and leaves the
                        // favourites untouched.
                        alertDialog.setNegativeButton("No", new FavouriteNoOpListener());
                        alertDialog.show();
                    }
                    break;
                default:
                    // Ids other than delete_all go to the default handling, including the up/home
                    // item.
                    return super.onOptionsItemSelected(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after delete_all, or after an exception was caught; both cases report the item
        // as handled.
        return true;
    }

    @Override
    public void onBackPressed() {
        // super runs first, then the playback cleanup, then finish().
        super.onBackPressed();

        // Only when a player exists is it stopped and playingPosition set to -1, meaning no row is
        // playing. Otherwise both are left as they are.
        if (RingtoneAdapter.mediaPlayer != null) {
            RingtoneAdapter.mediaPlayer.stop();
            MainActivity.playingPosition = -1;
        }
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Inflates the menu resource whose items onOptionsItemSelected matches by id.
        menuInflater.inflate(R.menu.favourites_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        SharedPreferences sharedPreferences = getSharedPreferences("foreground", 0);
        // Kept in a field rather than a local, unlike the status bar colour below.
        actionBar_Color = sharedPreferences.getInt("actionbar", Color.parseColor("#e80027"));
        int statusBar_Color = sharedPreferences.getInt("statusbar", Color.parseColor("#d80025"));

        //set the color as actionBar Colour
        ColorDrawable color2 = new ColorDrawable(actionBar_Color);
        getSupportActionBar().setBackgroundDrawable(color2);


        //code for applying theme in status bar
        getWindow().setStatusBarColor(statusBar_Color);




        //getting sharedPred for background
        SharedPreferences sharedPreferences2 = getSharedPreferences("background",0);
        int background_Color = sharedPreferences2.getInt("background", Color.parseColor("#000000"));

        //set the color as recycler view background
        recyclerView.setBackgroundColor(background_Color);
        super.onResume();
    }


    @Override
    public void onStop() {
        // Every time this screen leaves the foreground, the shared position is reset to 0 before
        // super.onStop().
        MainActivity.currentPosition=0;
        super.onStop();
    }



}
