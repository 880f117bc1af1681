/*
 * Builds a paged onboarding screen. It assembles a list of page layout ids, optionally inserting
 * one extra page at a position set by remote config, and hands the list to an OnboardingAdapter
 * shown in a ViewPager2 with a dots indicator. When remote config enables it, a native ad is
 * loaded into a frame, with its button colour taken from the stored theme colour. A page-change
 * listener receives the ad frame, the dots and a layout, and the adapter's playback is stopped
 * each time the activity pauses.
 */
package com.rensavex.animals.ringtone.view.activities.OnBoardings;

/* DotsIndicator's own setViewPager2 internals (kept in a block comment below):
import recycler.AdapterDataObserver;
import recycler.ItemAdapter;
*/
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsLogger;

import app.holder.AdRequest;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.appcompat.app.AppCompatActivity;

import app.onboarding.OnboardingAdapter;
import app.onboarding.OnboardingPageListener;

import com.google.android.gms.internal.measurement.AppRemoteConfig;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import tasks.ProgressTask;

import kotlin.jvm.internal.Intrinsics;

import adtypes.NativeAdBuilder;

import app.callbacks.BillingHelper;

/* DotsIndicator's own setViewPager2 internals (kept in a block comment below):
import dots.IndicatorHelper;
*/

import adtypes.AdColor;
import adtypes.AdLayout;
import adtypes.NativeAdType;

import java.util.ArrayList;
import java.util.Arrays;

public final class MainActivityOnBoarding extends AppCompatActivity {

    /**
     * Holds the same list instance that is given to the adapter, so it includes the extra page
     * whenever one was inserted.
     */
    public ArrayList layouts;
    /**
     * Stays null until onCreate builds the adapter; onPause checks for that before stopping
     * playback.
     */
    public OnboardingAdapter adapter;
    public ViewPager2 viewPager;
    public TextView continueBtn,tvDesc,getStarted;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558439);
        AnalyticsLogger.logEvent("first_boarding_from_lang");
        viewPager = (ViewPager2) findViewById(2131362741);
        continueBtn = (TextView) findViewById(2131362053);
        tvDesc = (TextView) findViewById(2131362692);
        getStarted = (TextView) findViewById(2131362169);
        FrameLayout flNative = (FrameLayout)findViewById(2131361794);
        DotsIndicator dotsIndicator = (DotsIndicator)findViewById(2131362104);
        LinearLayout llNativeLay = (LinearLayout)findViewById(2131361958);
        long variant = AppRemoteConfig.fullNativeOnboardingPosition;
        // The three base pages in fixed order; the insertion below shifts every later entry one
        // place to the right.
        ArrayList<Integer> buttons = new ArrayList<Integer>();
        buttons.add(2131558441);
        buttons.add(2131558443);
        buttons.add(2131558442);
        // Sets where the extra page goes. A config value of 2 makes it the third page; 1 or any
        // other value makes it the second. Example: with 2, the list becomes [first, second,
        // extra, third].
        int layoutIndex = 1;
        if (variant == 1) layoutIndex = 1;
          else if (variant == 2) layoutIndex = 2;
          else layoutIndex = 1;
        // The extra page is added only when AppRemoteConfig.nativeAdsEnabled is set, the stored isPurchased flag is false
        // (it defaults to false when absent), and BillingHolder.client is non-null.
        if (AppRemoteConfig.nativeAdsEnabled) {
            SharedPreferences prefs = getSharedPreferences("isPurchased", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
            if (prefs.getBoolean("isPurchased", false)) {
            } else {
                if (BillingHelper.billingClient != null) {
                    buttons.add(layoutIndex, 2131558586);
                }
            }
        }
            layouts = buttons;
        OnboardingAdapter adapter = this.adapter = new OnboardingAdapter(buttons, this);
        // The field was filled by findViewById, which returns null if the layout has no pager; the
        // check throws here instead of failing later.
        ViewPager2 viewPager = this.viewPager;
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
            throw null;
        }
        viewPager.setAdapter(adapter);
        ViewPager2 viewPager2 = this.viewPager;
        if (viewPager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
            throw null;
        }
        dotsIndicator.getClass();
        // DotsIndicator refuses to bind to a pager with no adapter. The adapter was set just
        // above, so the binding in the else branch runs.
        RecyclerView.Adapter it = viewPager2.getAdapter();
        if (it==null) {
            throw new IllegalStateException("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator");
        } else {
            /* DotsIndicator.setViewPager2's own body (dotsindicator internals), called below:
            IndicatorHelper refreshDots = new IndicatorHelper(0, dotsIndicator);
            AdapterDataObserver observer = new AdapterDataObserver(1, refreshDots);
            // The observer is registered on the adapter, so later data-set changes reach the dots
            // helper and not only the initial page count.
            it.observable.registerObserver(observer);
            dotsIndicator.setPager(new AdRequest(13, viewPager2));
            dotsIndicator.c();
            */
            dotsIndicator.setViewPager2(viewPager2);
            // Falls back to the same default colour when no theme colour has been saved.
            int selectedColor = getSharedPreferences("theme_color_prefs",
                    Context.MODE_PRIVATE).getInt("selected_theme_color",
                    Color.parseColor("#FFBE00"));
            Log.d("djkvh47fgd", "hi");
            // The ad loads only when both flags are set; unlike the page insertion above, no
            // purchase or billing check is made here.
            if (AppRemoteConfig.nativeAdsEnabled) {
                if (AppRemoteConfig.firstOnBoardingMediumAd) {
                    Intrinsics.checkNotNull(flNative);
                    NativeAdBuilder ad = new NativeAdBuilder(this, flNative, AppRemoteConfig.onboardingNativeAdId, NativeAdType.NativeAdvance, AdLayout.Layout2);
                    ad.backgroundColor = "#80171717";
                    ad.cornerRadius = 9;
                    ad.headingColor = "#FFFFFF";
                    ad.bodyColor = "#FFFFFF";
                    // The mask drops the alpha byte, and %06X prints the remaining 24 bits as six
                    // upper-case hex digits, so the default 0xFFFFBE00 becomes #FFBE00.
                    ad.buttonColor = String.format("#%06X", Arrays.copyOf(new Object[]{selectedColor & 0xFFFFFF}, 1));

                    ad.buttonTextColor = "#FF000000";
                    ad.useCustomColors=true;
                    ad.adColor= AdColor.White;
                    ad.load();
                }
            }
            ViewPager2 viewPager3 = this.viewPager;
            if (viewPager3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
                throw null;
            }
            // Posting to the pager's queue makes the task run on the main thread after onCreate
            // has returned.
            viewPager3.post(new ProgressTask(7 ,this));
            ViewPager2 viewPager4 = this.viewPager;
            if (viewPager4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
                throw null;
            }
            // Registered after the adapter and dots are in place, so page callbacks always see a
            // populated pager.
            OnboardingPageListener pagerCallback = new OnboardingPageListener(this, flNative, dotsIndicator, llNativeLay);
            /* ViewPager2.registerOnPageChangeCallback's own body (viewpager2 internals), called below:
            Object callbacks = viewPager4.z.b;
            ((ArrayList) callbacks).add(pagerCallback);
            */
            viewPager4.registerOnPageChangeCallback(pagerCallback);
        }
    }

    /**
     * Because super is not called, the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }
    /**
     * Stops the adapter's playback when the screen leaves the foreground; skipped when onCreate
     * never built an adapter.
     */
    @Override
    public void onPause() {
        OnboardingAdapter current;
        super.onPause();
        current = this.adapter;
        if (current != null) {
            OnboardingAdapter adapter = current;
            adapter.stopPlayback();
        }
    }
}
