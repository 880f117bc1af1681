package com.rensavex.animals.ringtone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.jackandphantom.carouselrecyclerview.CarouselLayoutManager;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;
import com.rensavex.animals.ringtone.ModelClass.ModelClass;

import h.j_2;

import ads.BannerAdLoader;
import api.ApiClient;
import api.ApiService;
import app.listeners.ConnectivityUtil;
import app.listeners.WallpaperAdLoadCallback;
import ui.AnimalsAdapter;
import utils.PermissionChecker;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import sc.a0_2;
import sc.b0;

import t4.e_2;

import y9.h_2;

/**
 * Lists the wallpapers for the category in MainActivity.contactId in a carousel, and previews the
 * selected one through Resizing.
 */
public class wallpaperActivity extends j_2  {
    public List<ModelClass> models;
    public CarouselRecyclerview carousel;
    public Snackbar snackbar;
    public RelativeLayout parentLayout;
    public AnimalsAdapter adapter;
    public AlertDialog loadingDialog;

    public ImageView backArrow;
    public FrameLayout adViewContainer;
    public RelativeLayout contentLayout;
    public Button previewButton;
    public ProgressBar progressBar;
    public Toolbar toolbar;

    public int selectedPosition;
    @Override
    public void onBackPressed() {
        // Offline, back navigates at once. Online, this method never navigates itself: it shows a
        // loading dialog, starts an ad load and leaves the rest to WallpaperAdLoadCallback.
        if (ConnectivityUtil.isConnected(wallpaperActivity.this)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(wallpaperActivity.this);
            ViewGroup viewGroup = findViewById(android.R.id.content);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.ad_loading_custom_view, viewGroup, false);
            builder.a.o = dialogView;
            loadingDialog = builder.a();
            // The dialog cannot be dismissed by the user while the ad loads.
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            e_2.a_2 builder1 = new e_2.a_2();
            e_2 adRequest = new e_2(builder1);
            d5.a_2.b(wallpaperActivity.this, getResources().getString(R.string.videoAd_inter_ad), adRequest, new WallpaperAdLoadCallback(wallpaperActivity.this));

        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        adViewContainer = findViewById(R.id.ad_view_container);
        backArrow = findViewById(R.id.backarrow);
        TextView contactIdTextView = findViewById(R.id.cname);
        contactIdTextView.setText(MainActivity.contactId);
        toolbar = findViewById(R.id.toolbar);
        contentLayout=findViewById(R.id.layout);
        previewButton = findViewById(R.id.preview);
        progressBar=findViewById(R.id.progressbarwallpaper);

        v(toolbar);
        h.a_2 actionBar = u();
        Objects.requireNonNull(actionBar);
        actionBar.n();
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        parentLayout= findViewById(R.id.parentLayoutWallpaperActivity);
        // The SDK checks are mutually exclusive, so exactly one connectivity check runs and at
        // most one snackbar is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!PermissionChecker.hasInternet(this)){
                snackbar = Snackbar.make(parentLayout, "No Internet Connection ", Snackbar.LENGTH_LONG);
                View sbView = snackbar.i;
                sbView.setBackgroundColor(0xffff0000);
                snackbar.j();}
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (!PermissionChecker.hasInternetLegacy(this)){
                snackbar = Snackbar.make(parentLayout, "No Internet Connection ", Snackbar.LENGTH_LONG);
                View sbView = snackbar.i;
                sbView.setBackgroundColor(0xffff0000);
                snackbar.j();}
        }

        carousel=findViewById(R.id.recyclerwallpaper);
        models=new ArrayList<>();
        getApplicationContext();
        adapter=new AnimalsAdapter(models);
        carousel.setAdapter(adapter);
        carousel.setInfinite(true);
        carousel.setAlpha(true);
        carousel.setIsScrollingEnabled(true);
        carousel.getCarouselLayoutManager();
        // selectedPosition is assigned only here, before any data has arrived. The preview button
        // reads this value.
        selectedPosition = carousel.getSelectedPosition();
        carousel.setItemSelectListener(new CarouselLayoutManager.b_2() {
        });
        previewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is empty until the request succeeds, and the position may be past its
                // end. In either case a toast replaces the launch.
                if (!models.isEmpty() && selectedPosition < models.size()) {
                    Intent intent = new Intent(wallpaperActivity.this, Resizing.class);
                    intent.putExtra("url", models.get(selectedPosition).getImgPath());
                    startActivity(intent);
                } else {
                    Toast.makeText(wallpaperActivity.this, "Error!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The shared client is built only when ApiClient.retrofit is null, so every later screen
        // reuses the first instance.
        if(ApiClient.retrofit==null){
            b0.b_2 builder = new b0.b_2();
            builder.a();
            h_2 gson = new h_2();
            tc.a_2 converterFactory = new tc.a_2(gson);
            builder.c.add(converterFactory);
            ApiClient.retrofit = builder.b();
        }
        ApiClient.retrofit.b(ApiService.class).getModels("animals-ring-tones-api/cat-fetch-all-api.php?data=" + MainActivity.contactId).c(new sc.d_2<List<ModelClass>>() {
            @Override
            public void a(sc.b_2<List<ModelClass>> call, a0_2<List<ModelClass>> response) {
                // A non-2xx response returns early. The progress bar keeps showing and the list
                // stays empty.
                if (!(200 <= response.a.v  && response.a.v  < 300)) {
                    return;
                }
                // The models field and adapter.items then refer to the same response list, so the
                // preview check sees the new data.
                models = response.b;
                progressBar.setVisibility(View.GONE);
                adapter.items=models;
                adapter.d();
                // This guard avoids get(0) on an empty result.
                if (!models.isEmpty()) {
                    Log.d("gfgagsfgasfg", models.get(0).getImgPath());
                    Log.d("gfgagsfgasfg", models.get(0).getThumbPath());
                }


            }

            // Failures are ignored. The progress bar keeps spinning and the list stays empty.
            @Override
            public void b(sc.b_2<List<ModelClass>> call, Throwable t) {

            }
        });

    }

    // Runs the default back navigation without showing an ad.
    public static void closeScreen(wallpaperActivity activity) {
        activity.superOnBackPressed();
    }

    // Runs the default back navigation without showing an ad.
    public static void leaveScreen(wallpaperActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Colours are reread on every resume, so changes made on other screens apply on return.
        // Missing keys fall back to the defaults.
        SharedPreferences sharedPref = getSharedPreferences("foreground", Context.MODE_PRIVATE);
        int appcolor = sharedPref.getInt("actionbar", Color.parseColor("#e80027"));
        int statuscolor = sharedPref.getInt("statusbar", Color.parseColor("#d80025"));
        progressBar.getIndeterminateDrawable().setColorFilter(statuscolor, android.graphics.PorterDuff.Mode.MULTIPLY);
        h.a_2 actionBar = u();
        Objects.requireNonNull(actionBar);
        actionBar.l(new ColorDrawable(appcolor));
        Window window = getWindow();
        window.setStatusBarColor(statuscolor);
        previewButton.setBackgroundColor(appcolor);
        SharedPreferences sharedPref2 = getSharedPreferences("background", Context.MODE_PRIVATE);
        int bagroundcolor = sharedPref2.getInt("background", Color.parseColor("#000000"));
        contentLayout.setBackgroundColor(bagroundcolor);
        // The mask drops alpha before formatting. For example, the default 0xFFE80027 becomes
        // "#E80027".
        BannerAdLoader.load(this, adViewContainer, getString(R.string.native_ad), 2, String.format("#%06X", (0xFFFFFF & appcolor)), "#1C1C1C", new ResultCallback());

    }

    /**
     * This bypasses the overridden onBackPressed so the ad path is not entered again. It is
     * reached through closeScreen and leaveScreen.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
