/*
 * Help/onboarding activity with two entry buttons. "Learn" opens a full-screen dialog whose
 * WebView loads a help page. The page's lang parameter comes from the "Languages" preferences, or
 * from the device language when none is saved. "Skip", and also back once confirmed, calls
 * showLanguageDialog. That builds a non-cancelable picker listing LanguageCatalog.languages
 * through LanguageAdapter, loads a native ad tinted with the saved action bar colour, and scrolls
 * to the saved position. Its Continue button dismisses the dialog, starts MainActivity and
 * finishes help.
 */
package com.rensavex.animals.ringtone;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import catalog.LanguageCatalog;

import androidx.appcompat.app.AppCompatActivity;

import ads.BannerAdLoader;
import language.LanguageAdapter;
import com.rensavex.animals.ringtone.data.model.LanguageModel;
import app.listeners.HelpDialogDismissListener;

import java.util.Arrays;
import java.util.Locale;

public class help extends AppCompatActivity {
    public Button skip_btn, learn_btn;
    /**
     * Reached from the skip button and from the "yes" answer of the back confirmation.
     */
    public void showLanguageDialog() {

        final Dialog dialog = new Dialog(this, R.style.Theme_AppCompat);//theme
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back or an outside tap cannot close it; only Continue leaves.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.language_dialog);
        final FrameLayout nativeAdsLayout = dialog.findViewById(R.id.nativead);
        RelativeLayout continue_layout = dialog.findViewById(R.id.layout);

        RecyclerView recyclerView = dialog.findViewById(R.id.recycler);

        final TextView btnContinue = dialog.findViewById(R.id.continue_btn);

        //getting sharedPred for foreground
        SharedPreferences sharedPreferences = getSharedPreferences("foreground", 0);
        int actionBar_Color = sharedPreferences.getInt("actionbar", Color.parseColor("#e80027"));

        //loading Native ad in the activity
        BannerAdLoader.loadNativeAd(help.this, nativeAdsLayout, getString(R.string.native_ad), 2, String.format("#%06X", (0xFFFFFF & actionBar_Color)), "#1C1C1C", new app.animals.ui.NullBinaryFunction());





        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing before finish() keeps the dialog from outliving the activity window
                // it is attached to.
                dialog.dismiss();
                startActivity(new Intent(help.this, MainActivity.class));
                finish();
            }
        });

        //getting sharedPred for background
        SharedPreferences sharedPreferences2 = getSharedPreferences("background",0);
        // Falls back to opaque black when no background colour is stored.
        int background_Color= sharedPreferences2.getInt("background", Color.parseColor("#000000"));

        //set the color as dialog's background
        continue_layout.setBackgroundColor(background_Color);

        // Setting the layout manager here means the null check further down finds one.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        LanguageModel[] language_list = LanguageCatalog.languages;


        Log.d("fsdfdsfdsv", String.valueOf(Arrays.asList(language_list).size()));

        // The adapter gets a fixed-size list view of the catalog array.
        LanguageAdapter adapter = new LanguageAdapter(help.this, Arrays.asList(language_list));
        recyclerView.setAdapter(adapter);

        // The dialog is shown first; the scroll to the saved row happens after that.
        dialog.show();

        //scroll recycler view to the saved language position
        SharedPreferences pref = adapter.preferences;
        // Reads the saved index through the adapter's preferences. When nothing is saved it uses
        // 0, so the first language is shown at the top.
        int currentPosition = pref.getInt("languagePosition", 0);
        if (recyclerView.getLayoutManager() != null) {
            recyclerView.getLayoutManager().scrollToPosition(currentPosition);
        }
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed() is never called, so back never leaves help directly. It always
        // shows this non-cancelable confirmation first.
        androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(help.this);
        androidx.appcompat.app.AlertDialog.Builder alert = alertDialog;
        alert.setTitle("Skip help section");
        alert.setCancelable(false);
        alert.setMessage("Confirm?");
        alertDialog.setPositiveButton("yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showLanguageDialog();
            }
        });
        alertDialog.setNegativeButton("No", new com.rensavex.animals.ringtone.HelpDismissListener());
        alertDialog.show();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        Log.d("sdfhkashdf", "onCreate: help call hui");
        learn_btn = findViewById(R.id.learn);
        skip_btn = findViewById(R.id.skip);


        learn_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the default dialog theme; the window is later stretched to the full display
                // size.
                final Dialog dialog = new Dialog(help.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.help);
                WebView web_view;
                ImageView cross = dialog.findViewById(R.id.cancel);

                // The dismiss handler receives both the activity and this dialog.
                cross.setOnClickListener(new HelpDialogDismissListener(help.this, dialog));
                dialog.show();
                // The size is set after show(), using the display's full pixel width and height.
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int height = displayMetrics.heightPixels;
                int width = displayMetrics.widthPixels;
                dialog.getWindow().setLayout(width, height);
                SharedPreferences languageSharedPreferences = getSharedPreferences("Languages", 0);
                // With nothing saved the code is empty, so getLanguage() is empty and the device
                // language is used instead. A saved code such as "fr" produces a locale whose
                // string form is "fr", and that string is appended as the lang value.
                Locale localeC2 = new Locale(languageSharedPreferences.getString("languageCode", ""));
                try {
                    if (localeC2.getLanguage().isEmpty()) {
                        web_view = dialog.findViewById(R.id.web_view_help);
                        web_view.getSettings().setLoadWithOverviewMode(true);
                        web_view.getSettings().setUseWideViewPort(true);
                        web_view.loadUrl("https://help.example/apps/?lang=" + Locale.getDefault().getLanguage());
                    } else {
                        web_view = dialog.findViewById(R.id.web_view_help);
                        web_view.getSettings().setLoadWithOverviewMode(true);
                        web_view.getSettings().setUseWideViewPort(true);
                        web_view.loadUrl("https://help.example/apps/?lang=" + localeC2);

                    }
                } catch (NullPointerException e) {
                    Log.d("HelpButtonException", "help button exception: " + e.getMessage());
                    Toast.makeText(help.this, "Error!", Toast.LENGTH_SHORT).show();
                }

            }
        });

        skip_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLanguageDialog();

            }
        });
    }
}
