/*
 * Lets the user pick an app language from a fixed catalog, showing the saved choice plus optional
 * banner and native ads tinted with the stored theme color. onCreate validates and binds the
 * layout, then reads the theme color and the saved list position from two preference files. It
 * hands both to a LanguageAdapter whose selection listener is built from the theme color. The done
 * button is hidden unless a valid position was saved, and its click handler receives the adapter
 * and this activity. Back is ignored when the activity was opened with the onBoarding extra set to
 * true.
 */
package com.rensavex.animals.ringtone.view.activities;

import app.callbacks.ActionClickHandler;

import bindings.AiGeneratorActivityBinding;

import adtypes.NativeAdBuilder;

import analytics.AnalyticsLogger;

import catalog.LanguageCatalog;

import listeners.ThemeColorListener;

import app.ringtone.ui.LanguageAdapter;

import adcallbacks.AdCallback;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.gms.internal.measurement.AppRemoteConfig;
import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.data.model.LanguageModel;

import app.ringtone.util.PreferenceHelper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import adlisteners.NativeAdListener;

import adtypes.AdColor;
import adtypes.BannerAdType;
import adtypes.NativeAdType;

import adtypes.BannerAdRequest;

import extensions.LiveDataExtensions;

public final class LanguageActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;
    public AiGeneratorActivityBinding binding;
    public int selectedIndex;

    /**
     * Returns the binding. It throws an uninitialized-property exception when called before
     * onCreate has set the binding or after view lookup failed.
     */
    public final AiGeneratorActivityBinding getBinding() {
        AiGeneratorActivityBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onBackPressed() {
        // During onboarding the back press does nothing, so back cannot close this screen.
        // Otherwise the screen finishes without saving anything here.
        if (getIntent().getBooleanExtra("onBoarding", false)) {
            return;
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.language_activity, null, false);
        // Each required view is checked in turn; the id of the first missing one is reported below.
        int i = R.id.bottomShadow;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.bottomShadow);
        if (frameLayout != null) {
            i = R.id.nativeAdContainer;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.nativeAdContainer);
            if (frameLayout2 != null) {
                i = R.id.btnSave;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnSave);
                if (imageView != null) {
                    i = R.id.btnSkip;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnSkip);
                    if (textView != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        i = R.id.rvLanguage;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvLanguage);
                        if (recyclerView != null) {
                            i = R.id.toolbarLanguage;
                            if (((Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbarLanguage)) != null) {
                                i = R.id.txtNameLanguage;
                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtNameLanguage)) != null) {
                                    // The toolbar and the title text are only checked for
                                    // presence. The other found views go into the binding and are
                                    // later read through its fields.
                                    this.binding = new AiGeneratorActivityBinding(constraintLayout, frameLayout, frameLayout2, imageView, textView, recyclerView, 4);
                                    setContentView((ConstraintLayout) getBinding().root);
                                    PreferenceHelper.applySettings(this, AppRemoteConfig.updateType);
                                    // Mode 0 is MODE_PRIVATE. Without a saved color, the default
                                    // parses to 0xFFFFBE00.
                                    SharedPreferences sharedPreferences = getSharedPreferences("theme_color_prefs", 0);
                                    final int iParseColor = sharedPreferences.getInt("selected_theme_color", Color.parseColor("#FFBE00"));
                                    // A banner is requested only when both the screen-specific
                                    // flag and the global banner flag are true.
                                    if (AppRemoteConfig.languageBannerEnabled && AppRemoteConfig.bannerAdsEnabled) {
                                        FrameLayout bannerContainer = (FrameLayout) getBinding().bannerContainer;
                                        BannerAdRequest bannerAdRequest = AnalyticsLogger.createBanner(this, bannerContainer, AppRemoteConfig.languageBannerAdId, BannerAdType.Banner);
                                        bannerAdRequest.enabled = true;

                                        bannerAdRequest.listener = new AdCallback(15);

                                        bannerAdRequest.load();
                                    }
                                    // The native ad likewise needs both its screen flag and the
                                    // global native flag.
                                    if (AppRemoteConfig.languageNativeEnabled && AppRemoteConfig.nativeAdsEnabled) {
                                        FrameLayout frameLayout3 = (FrameLayout) getBinding().nativeContainer;

                                        NativeAdBuilder nativeAdBuilder = new NativeAdBuilder(this, frameLayout3, NativeAdType.NativeAdvance);
                                        nativeAdBuilder.backgroundColor = "#80171717";
                                        nativeAdBuilder.cornerRadius = 9;
                                        nativeAdBuilder.titleColor = "#FFFFFF";
                                        nativeAdBuilder.bodyColor = "#FFFFFF";
                                        // Masking with 16777215 (0xFFFFFF) drops the alpha byte,
                                        // so %06X yields exactly six hex digits. With the default
                                        // 0xFFFFBE00 the button color becomes "#FFBE00", and a
                                        // stored 0x8012AB34 would become "#12AB34".
                                        Object[] objArr = {Integer.valueOf(iParseColor & 16777215)};
                                        String color2 = String.format("#%06X", Arrays.copyOf(objArr, 1));
                                        nativeAdBuilder.buttonColor = color2;
                                        nativeAdBuilder.buttonTextColor = "#FF000000";
                                        nativeAdBuilder.adColor = AdColor.White;
                                        nativeAdBuilder.listener = new NativeAdListener(11, this);
                                        nativeAdBuilder.load();
                                    }
                                    ImageView imageView2 = (ImageView) getBinding().backButton;
                                    // 8 is View.GONE, so the back control is hidden and takes no
                                    // space.
                                    imageView2.setVisibility(8);

                                    SharedPreferences prefs = getSharedPreferences("language_prefs", 0);

                                    List languages = ArraysKt.asList(LanguageCatalog.languages);

                                    // -1 means no saved choice. A stored value outside the
                                    // catalog, for example 12 with 10 languages, is also reset to
                                    // -1.
                                    int savedPos = prefs.getInt("selected_language_pos", -1);
                                    if (savedPos < 0 || savedPos >= languages.size()) savedPos = -1;

                                    int finalSelectedIndex = savedPos;
                                    // The code passed to the adapter is the saved entry's code.
                                    // Without a saved entry it is the first catalog entry's code,
                                    // or an empty string when the catalog is empty.
                                    String finalSelectedLangCode =
                                            (savedPos >= 0 && savedPos < languages.size())
                                                    ? ((LanguageModel) languages.get(savedPos)).getCode()
                                                    : (!languages.isEmpty() ? ((LanguageModel) CollectionsKt.first(languages)).getCode() : "");

                                    ((TextView) getBinding().doneButton).setVisibility(savedPos == -1 ? 8 : 0);


                                    // Just above, the done button is set to GONE when savedPos is
                                    // -1 and VISIBLE (0) otherwise. The adapter gets the same
                                    // position, which may be -1, and a listener built from this
                                    // activity and the theme color.
                                    LanguageAdapter languageAdapter = new LanguageAdapter(this, finalSelectedLangCode, languages, savedPos, new ThemeColorListener(this, iParseColor));

                                    ((RecyclerView) getBinding().recyclerView).setAdapter(languageAdapter);
                                    ((RecyclerView) getBinding().recyclerView).scrollToPosition(finalSelectedIndex);

                                    // The done click goes to a handler built from the adapter and
                                    // this activity.
                                    LiveDataExtensions.setClickListener((TextView) getBinding().doneButton, new ActionClickHandler(4, languageAdapter, this));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; i holds the id of that missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        ((FrameLayout) getBinding().nativeContainer).removeAllViews();
        // The native container is emptied first, so the loaded ad view is detached from this
        // activity's hierarchy before the activity is destroyed.
        super.onDestroy();
    }
}
