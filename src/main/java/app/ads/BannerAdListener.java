package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import app.ringtone.ui.AnimalAdapter;
import app.ringtone.ui.ConstraintViewHolder;

/**
 * The in-list banner: once loaded it goes into the ad row's container and is kept by the adapter, so
 * later ad rows reuse it.
 */
public final class BannerAdListener extends AdListener {
    public final AnimalAdapter adapter;
    public final AdView adView;
    public final ConstraintViewHolder holder;

    public BannerAdListener(AnimalAdapter adapter, AdView adView, ConstraintViewHolder holder) {
        this.adapter = adapter;
        this.adView = adView;
        this.holder = holder;
    }

    @Override
    public void onAdLoaded() {
        adapter.setAdView(adView);
        holder.binding.adContainer.removeAllViews();
        holder.binding.adContainer.addView(adView);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("AdStatus", "Banner failed to load: " + loadAdError.getMessage());
    }
}
