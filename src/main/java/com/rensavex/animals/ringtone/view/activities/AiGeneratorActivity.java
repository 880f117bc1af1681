/*
 * Displays a generated image whose URL and prompt arrive as the imageUrl and prompt intent extras.
 * onCreate builds the view binding by hand and reads the saved theme colour. When the remote flag
 * is set, it fills the ad container with a native ad styled in that colour. It then wires the
 * click listeners and resets the shared repository's wallpaperData, and loadImage fetches the
 * picture with Glide into resultImage, showing a spinning drawable until it arrives. onDestroy
 * empties the ad container again.
 */
package com.rensavex.animals.ringtone.view.activities;

import bindings.AiGeneratorActivityBinding;

import analytics.AnalyticsLogger;

import app.call.controls.ActionClickListener;

import app.listeners.AiGeneratorClickListener;
import app.listeners.AiGeneratorRequest;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import app.repository.AnimalRepository;
import app.repository.ViewModelHolder;

import adtypes.NativeAdBuilder;

import adtypes.AdColor;
import adtypes.AdLayout;
import adtypes.NativeAdType;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.internal.measurement.AppRemoteConfig;
import com.google.android.play.core.review.ReviewManagerFactory;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class AiGeneratorActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set once in onCreate after every required view is found; every read checks for null and
     * throws Kotlin's uninitialized-property exception instead of continuing.
     */
    public AiGeneratorActivityBinding binding;
    /**
     * Saved theme colour, or opaque #FFBE00 when none was saved; assigned in onCreate before the
     * ad is styled with it.
     */
    public Integer themeColor;

    /**
     * Needs binding to be set, so it runs from onCreate only after the binding exists; the spinner
     * stays as placeholder while Glide loads, and the AiGeneratorRequest listener receives the
     * same URL and spinner.
     */
    public final void loadImage(String imageUrl, CircularProgressDrawable loadingSpinnerDrawable) {
        RequestBuilder placeholder = ((RequestBuilder) Glide.with(this).load(imageUrl)
                .placeholder(loadingSpinnerDrawable)).listener(new AiGeneratorRequest(this, imageUrl, loadingSpinnerDrawable));
        AiGeneratorActivityBinding aiGeneratorActivityBinding = this.binding;
        if (aiGeneratorActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        placeholder.into((ImageView) aiGeneratorActivityBinding.resultImage);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent and without attaching, then handed to setContentView once
        // every lookup succeeds.
        View inflate = getLayoutInflater().inflate(2131558428, null, false);
        // i always holds the id currently being looked up, so the exception at the end of the
        // method can name whichever view was missing.
        int i = 2131361990;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131361990);
        if (imageView != null) {
            i = 2131362056;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362056);
            if (textView != null) {
                i = 2131362158;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362158);
                if (frameLayout != null) {
                    i = 2131362225;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362225);
                    if (imageView2 != null) {
                        i = 2131362240;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362240);
                        if (imageView3 != null) {
                            i = 2131362658;
                            // The toolbar here and the text view checked below must exist but are
                            // not kept in the binding.
                            if (((Toolbar) ViewBindings.findChildViewById(inflate, 2131362658)) != null) {
                                i = 2131362705;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362705);
                                if (textView2 != null) {
                                    i = 2131362721;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131362721)) != null) {
                                        RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                        this.binding = new AiGeneratorActivityBinding(relativeLayout, imageView, textView, frameLayout, imageView2, imageView3, textView2);
                                        setContentView(relativeLayout);
                                        Log.d("djsdf84dnj", "created");
                                        // Any exception thrown from here on is printed and ends
                                        // onCreate early, so the steps after the failing one, such
                                        // as later listeners or the image load, are not done; the
                                        // missing-view exception lies outside this try and still
                                        // propagates.
                                        try {
                                            AnalyticsLogger.logEvent("RV_326_ai_wallpaper_generate_success");
                                            final String stringExtra = getIntent().getStringExtra("imageUrl");
                                            // Both extras may be null; a null prompt makes setText
                                            // below show empty text.
                                            final String stringExtra2 = getIntent().getStringExtra("prompt");
                                            Log.d("kyaAARahaHai", "onCreate: " + stringExtra2 + " ");
                                            ReviewManagerFactory.create(this);
                                            // Mode 0 is Context.MODE_PRIVATE; the default #FFBE00
                                            // parses to the opaque int 0xFFFFBE00.
                                            this.themeColor = Integer.valueOf(getSharedPreferences("theme_color_prefs", 0).getInt("selected_theme_color", Color.parseColor("#FFBE00")));
                                            // The native ad is built only when the AppRemoteConfig.nativeAdsEnabled flag is
                                            // set; otherwise the ad container stays empty.
                                            if (AppRemoteConfig.nativeAdsEnabled) {
                                                AiGeneratorActivityBinding aiGeneratorActivityBinding = this.binding;
                                                if (aiGeneratorActivityBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // The native ad renders into the adsLayout container
                                                // with the remote-config ad id, the NativeAdvance
                                                // type and Layout1.
                                                NativeAdBuilder nativeAdBuilderF = new NativeAdBuilder(this, (FrameLayout) aiGeneratorActivityBinding.adsLayout, AppRemoteConfig.nativeAdId, NativeAdType.NativeAdvance, AdLayout.Layout1);
                                                nativeAdBuilderF.backgroundColor = "#80171717";
                                                nativeAdBuilderF.cornerRadius = 12;
                                                nativeAdBuilderF.headlineColor = "#FFFFFF";
                                                nativeAdBuilderF.bodyColor = "#FFFFFF";
                                                Integer num = this.themeColor;
                                                // themeColor was assigned just above, so this check
                                                // passes; for the default 0xFFFFBE00 the mask with
                                                // 0xFFFFFF leaves 0xFFBE00, formatted as #FFBE00,
                                                // and a dark colour such as 0xFF00000A gives #00000A
                                                // thanks to the zero padding.
                                                Intrinsics.checkNotNull(num);
                                                // Theme colour without its alpha channel, as #RRGGBB
                                                nativeAdBuilderF.buttonColor = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(num.intValue() & 16777215)}, 1));
                                                nativeAdBuilderF.buttonTextColor = "#FF000000";
                                                nativeAdBuilderF.adColor = AdColor.White;

                                                // load is called only after every styling field has
                                                // been assigned.
                                                nativeAdBuilderF.load();
                                            }
                                            AiGeneratorActivityBinding aiGeneratorActivityBinding2 = this.binding;
                                            if (aiGeneratorActivityBinding2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((TextView) aiGeneratorActivityBinding2.actionText).setOnClickListener(new AiGeneratorClickListener(this, 0));
                                            AiGeneratorActivityBinding aiGeneratorActivityBinding3 = this.binding;
                                            if (aiGeneratorActivityBinding3 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((TextView) aiGeneratorActivityBinding3.promptText).setText(stringExtra2);
                                            // Double-checked lazy creation: the unlocked check
                                            // skips locking once the shared repository exists, and
                                            // the second check under the class lock stops two
                                            // threads that both saw null from creating two
                                            // instances.
                                            if (ViewModelHolder.instance == null) {
                                                synchronized (ViewModelHolder.class) {
                                                    if (ViewModelHolder.instance == null) {
                                                        ViewModelHolder.instance = new AnimalRepository();
                                                    }
                                                }
                                            }
                                            AnimalRepository animalRepository = ViewModelHolder.instance;
                                            Intrinsics.checkNotNull(animalRepository);
                                            // Clears any wallpaperData left in the shared
                                            // repository before this screen loads its own image.
                                            animalRepository.wallpaperData.setValue(null);
                                            Log.d("dsdsfasd", "onViewCreated: " + stringExtra);
                                            final CircularProgressDrawable loadingSpinnerDrawable = new CircularProgressDrawable(this);
                                            loadingSpinnerDrawable.setStrokeWidth(5.0f);
                                            loadingSpinnerDrawable.setCenterRadius(30.0f);
                                            // -256 is the ARGB int 0xFFFFFF00, opaque yellow; the
                                            // spinner is started before loadImage so it already
                                            // animates when Glide shows it as the placeholder.
                                            loadingSpinnerDrawable.setColorSchemeColors(-256);
                                            loadingSpinnerDrawable.start();
                                            loadImage(stringExtra, loadingSpinnerDrawable);
                                            // The image action listener receives the URL from the
                                            // intent, while the icon button below gets
                                            // AiGeneratorClickListener with argument 1 instead of
                                            // the 0 passed for actionText.
                                            AiGeneratorActivityBinding aiGeneratorActivityBinding4 = this.binding;
                                            if (aiGeneratorActivityBinding4 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((ImageView) aiGeneratorActivityBinding4.imageActionButton).setOnClickListener(new ActionClickListener(1, this, stringExtra));
                                            AiGeneratorActivityBinding aiGeneratorActivityBinding5 = this.binding;
                                            if (aiGeneratorActivityBinding5 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((ImageView) aiGeneratorActivityBinding5.iconButton).setOnClickListener(new AiGeneratorClickListener(this, 1));
                                            // Returning here skips the missing-view exception
                                            // below.
                                            return;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id left in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        // Empties the ad container after the superclass teardown so no ad views stay attached to
        // the layout.
        super.onDestroy();
        AiGeneratorActivityBinding aiGeneratorActivityBinding = this.binding;
        if (aiGeneratorActivityBinding != null) {
            ((FrameLayout) aiGeneratorActivityBinding.adsLayout).removeAllViews();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
