/*
 * Shows the image entries fetched for MainActivity.contactId in an infinite carousel, and tapping
 * preview opens Resizing with the selected entry's image path. onCreate binds the views, warns
 * with a snackbar when offline, builds the static ApiClient.retrofit only if it is still null, and
 * then enqueues the request. The request's callback swaps the received list into models and the
 * adapter. onResume recolors the bars, the button and the background from stored preferences and
 * then loads a banner ad. A back press while online shows a loading dialog and starts an
 * interstitial load instead of leaving. The static helpers expose that dialog and the plain back
 * navigation to other code.
 */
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

import androidx.appcompat.app.AppCompatActivity;

import ads.BannerAdLoader;
import api.ApiClient;
import network.ApiService;
import com.google.android.gms.internal.play_billing.NetworkState;
import app.listeners.WallpaperAdLoadCallback;
import ui.AnimalsAdapter;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Response;
import retrofit2.Retrofit;

import com.google.android.gms.ads.AdRequest;

import com.google.gson.Gson;

public class wallpaperActivity extends AppCompatActivity  {
    /**
     * This list starts empty and is later replaced by the response body. The adapter is pointed at
     * the same list through items, so the preview handler and the carousel index the same entries.
     */
    public List<ModelClass> models;
    public CarouselRecyclerview carousel;
    public Snackbar snackbar;
    public RelativeLayout parentLayout;
    public AnimalsAdapter adapter;
    /**
     * A new dialog is created by onBackPressed or showLoadingDialog, and each call overwrites the
     * previous reference.
     */
    public AlertDialog loadingDialog;

    public ImageView backArrow;
    public FrameLayout adViewContainer;
    public RelativeLayout contentLayout;
    public Button previewButton;
    public ProgressBar progressBar;
    public Toolbar toolbar;

    /**
     * This is an index into models for the preview button. It can exceed the list size when read
     * before data arrives, and the click handler guards against that.
     */
    public int selectedPosition;
    /**
     * When online, this does not leave the screen: it shows a non-cancelable loading dialog and
     * starts an interstitial load. The screen then stays open unless WallpaperAdLoadCallback,
     * which receives this activity, closes it. When offline, the default back navigation runs at
     * once.
     */
    @Override
    public void onBackPressed() {
        if (NetworkState.isOnline(wallpaperActivity.this)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(wallpaperActivity.this);
            ViewGroup viewGroup = findViewById(android.R.id.content);
            // The view is inflated against the content view only for layout params and is not
            // attached (false), so the dialog becomes its parent.
            View dialogView = LayoutInflater.from(this).inflate(R.layout.ad_loading_custom_view, viewGroup, false);
            builder.setView(dialogView);
            loadingDialog = builder.create();
            // The dialog is non-cancelable so that the back key cannot dismiss it while the ad
            // loads.
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            AdRequest.Builder builder1 = new AdRequest.Builder();
            AdRequest adRequest = builder1.build();
            InterstitialAd.load(wallpaperActivity.this, getResources().getString(R.string.videoAd_inter_ad), adRequest, new WallpaperAdLoadCallback(wallpaperActivity.this));

        } else {
            super.onBackPressed();
        }
    }

    /**
     * Order matters here. The views are bound before the listeners and the request callback use
     * them. The adapter is attached before the request, so the response only has to swap items and
     * notify.
     */
    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        adViewContainer = findViewById(R.id.ad_view_container);
        backArrow = findViewById(R.id.backarrow);
        TextView contactIdTextView = findViewById(R.id.cname);
        // Shows the static MainActivity.contactId, which is the same value later appended to the
        // request query.
        contactIdTextView.setText(MainActivity.contactId);
        toolbar = findViewById(R.id.toolbar);
        contentLayout=findViewById(R.id.layout);
        previewButton = findViewById(R.id.preview);
        progressBar=findViewById(R.id.progressbarwallpaper);

        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        // requireNonNull throws NullPointerException if there is no action bar, and
        // setSupportActionBar above creates one from the toolbar.
        Objects.requireNonNull(actionBar);
        actionBar.hide();
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        parentLayout= findViewById(R.id.parentLayoutWallpaperActivity);
        // The two SDK branches act the same and together cover every version. When offline, a
        // long, opaque red snackbar appears on parentLayout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!NetworkState.isOnline(this)){
                snackbar = Snackbar.make(parentLayout, "No Internet Connection ", Snackbar.LENGTH_LONG);
                View sbView = snackbar.getView();
                sbView.setBackgroundColor(0xffff0000);
                snackbar.show();}
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (!NetworkState.isOnline(this)){
                snackbar = Snackbar.make(parentLayout, "No Internet Connection ", Snackbar.LENGTH_LONG);
                View sbView = snackbar.getView();
                sbView.setBackgroundColor(0xffff0000);
                snackbar.show();}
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
        // selectedPosition starts here, before any data has arrived, and follows the selection
        // listener. The preview button reads this value.
        selectedPosition = carousel.getSelectedPosition();
        carousel.setItemSelectListener(new CarouselLayoutManager.OnSelected() {
            @Override
            public void onItemSelected(int position) {
                selectedPosition = position;
            }
        });
        previewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This guards against empty data and a stale index. For example, selectedPosition
                // 5 with 3 models shows the toast instead of throwing.
                if (!models.isEmpty() && selectedPosition < models.size()) {
                    Intent intent = new Intent(wallpaperActivity.this, Resizing.class);
                    // Resizing receives the full image path under the extra key url, not the
                    // thumbnail path.
                    intent.putExtra("url", models.get(selectedPosition).getImgPath());
                    startActivity(intent);
                } else {
                    Toast.makeText(wallpaperActivity.this, "Error!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The client is built once and kept in the static ApiClient.retrofit, so later runs of
        // onCreate reuse it. A client that was set elsewhere is used as it is, with its own base
        // URL and converter.
        if(ApiClient.retrofit==null){
            Retrofit.Builder builder = new Retrofit.Builder();
            // The system property animals.server.url is used when present, otherwise the default.
            // Retrofit rejects a base URL that does not end in a slash.
            builder.baseUrl(System.getProperty("animals.server.url", "https://service.example/"));
            // replies on the main thread, as on a device (Retrofit finds the main looper by itself only on Android's VM)
            builder.callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post);
            Gson gson = new Gson();
            // Gson turns the JSON array body into List<ModelClass> using the SerializedName keys
            // on ModelClass.
            retrofit2.converter.gson.GsonConverterFactory converterFactory = retrofit2.converter.gson.GsonConverterFactory.create(gson);
            builder.addConverterFactory(converterFactory);
            ApiClient.retrofit = builder.build();
        }
        // The relative path resolves against the base URL, with contactId as the data query value.
        // enqueue runs the call off the main thread and delivers both callbacks through the
        // executor set above.
        ApiClient.retrofit.create(ApiService.class).getModels("animals-ring-tones-api/cat-fetch-all-api.php?data=" + MainActivity.contactId).enqueue(new retrofit2.Callback<List<ModelClass>>() {
            @Override
            public void onResponse(retrofit2.Call<List<ModelClass>> call, Response<List<ModelClass>> response) {
                // For any status outside 200–299, the callback returns early, leaving the progress
                // bar visible and models unchanged.
                if (!(200 <= response.code()  && response.code()  < 300)) {
                    return;
                }
                // This replaces the list object instead of filling it, which is why adapter.items
                // is reassigned before notifyDataSetChanged. The preview handler reads the new
                // list through models.
                models = response.body();
                progressBar.setVisibility(View.GONE);
                adapter.items=models;
                adapter.notifyDataSetChanged();
                // Only the first entry is logged, and only when it exists, so get(0) is never
                // called on an empty list.
                if (!models.isEmpty()) {
                    Log.d("gfgagsfgasfg", models.get(0).getImgPath());
                    Log.d("gfgagsfgasfg", models.get(0).getThumbPath());
                }


            }

            // On failure the progress bar is hidden and an error toast is shown.
            @Override
            public void onFailure(retrofit2.Call<List<ModelClass>> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(wallpaperActivity.this, "Error!", Toast.LENGTH_SHORT).show();
            }
        });

    }

    // Shows the non-cancelable ad-loading dialog while the interstitial is shown (as
    // MainActivity.showLoadingDialog does for the main screen).
    public static void showLoadingDialog(wallpaperActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(LayoutInflater.from(activity).inflate(R.layout.ad_loading_custom_view, (ViewGroup) activity.findViewById(android.R.id.content), false));
        activity.loadingDialog = builder.create();
        activity.loadingDialog.setCancelable(false);
        activity.loadingDialog.show();
    }

    // Runs the default back navigation without showing an ad.
    public static void closeScreen(wallpaperActivity activity) {
        // This goes through the private superOnBackPressed because a static method cannot call
        // super on another instance. Calling onBackPressed instead would start the ad flow again.
        activity.superOnBackPressed();
    }

    // Runs the default back navigation without showing an ad.
    public static void leaveScreen(wallpaperActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * This runs on every return to the screen, so colors saved while the user was away take
     * effect. The hard-coded defaults apply when a preferences file lacks the key.
     */
    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences sharedPref = getSharedPreferences("foreground", Context.MODE_PRIVATE);
        int appcolor = sharedPref.getInt("actionbar", Color.parseColor("#e80027"));
        int statuscolor = sharedPref.getInt("statusbar", Color.parseColor("#d80025"));
        // MULTIPLY tints the spinner with the status bar color.
        progressBar.getIndeterminateDrawable().setColorFilter(statuscolor, android.graphics.PorterDuff.Mode.MULTIPLY);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setBackgroundDrawable(new ColorDrawable(appcolor));
        Window window = getWindow();
        window.setStatusBarColor(statuscolor);
        previewButton.setBackgroundColor(appcolor);
        SharedPreferences sharedPref2 = getSharedPreferences("background", Context.MODE_PRIVATE);
        int bagroundcolor = sharedPref2.getInt("background", Color.parseColor("#000000"));
        contentLayout.setBackgroundColor(bagroundcolor);
        // The banner receives the action bar color as a #RRGGBB string because the 0xFFFFFF mask
        // drops the alpha channel. For example, 0xFFE80027 becomes #E80027.
        BannerAdLoader.load(this, adViewContainer, getString(R.string.native_ad), 2, String.format("#%06X", (0xFFFFFF & appcolor)), "#1C1C1C", new app.animals.ui.NullBinaryFunction());

    }

    /**
     * Gives the static helpers the inherited back behavior without passing through the override
     * above.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
