/*
 * Shows a generated image with its prompt, an optional native ad and download, share and close
 * controls. onCreateView inflates a ScrollView layout and checks its required children into an
 * AiGeneratorBinding. onViewCreated then reads the imageUrl and prompt arguments, loads a native
 * ad into the ad container when remote config enables it, wires the click handlers, clears the
 * shared repository's wallpaperData and loads the image with Glide. onDestroyView empties the ad
 * container, and failures during wiring are printed rather than rethrown.
 */
package com.rensavex.animals.ringtone.view.fragments;

import analytics.AnalyticsLogger;

import layouts.AiGeneratorBinding;

import app.ui.fragment.AiGeneratorClickListener;

import app.repository.AnimalRepository;
import app.repository.ViewModelHolder;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.BaseBundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.google.android.gms.internal.measurement.AppRemoteConfig;
import com.google.android.play.core.review.ReviewManagerFactory;

import com.google.android.play.core.review.ReviewManager;

import androidx.fragment.app.FragmentActivity;

import extensions.LiveDataExtensions;

import androidx.fragment.app.Fragment;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import adtypes.NativeAdBuilder;

import adtypes.AdColor;
import adtypes.AdLayout;
import adtypes.NativeAdType;

import app.callbacks.ActionClickHandler;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class AiGeneratorFragment extends Fragment {
    public AiGeneratorBinding binding;
    /**
     * Holds the ReviewManager created by ReviewManagerFactory in onViewCreated; it is null until
     * then.
     */
    public ReviewManager adLoader;
    /**
     * Boxed theme color read from preferences in onViewCreated. It is null before that, hence the
     * not-null check before it is formatted.
     */
    public Integer themeColor;

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(view, "view");
        try {
            // Logged each time onViewCreated runs for this fragment.
            AnalyticsLogger.logEvent("RV_326_ai_wallpaper_generate_success");
            BaseBundle bundle = getArguments();
            // Both arguments are optional: a missing bundle or key gives null, and that null is
            // passed unchanged to the prompt text, its click handler and Glide.
            String string = bundle != null ? bundle.getString("imageUrl") : null;
            BaseBundle bundle2 = getArguments();
            String string2 = bundle2 != null ? bundle2.getString("prompt") : null;
            this.adLoader = ReviewManagerFactory.create(requireContext());
            SharedPreferences sharedPreferences = requireContext().getSharedPreferences("theme_color_prefs", 0);
            // When no color is stored, Color.parseColor("#FFBE00") yields the opaque int
            // 0xFFFFBE00.
            this.themeColor = Integer.valueOf(sharedPreferences.getInt("selected_theme_color", Color.parseColor("#FFBE00")));
            // The static flag is read at this moment. The ad is requested only when the flag is
            // true; otherwise the container stays empty.
            if (AppRemoteConfig.nativeAdsEnabled) {
                FragmentActivity context = requireActivity();
                AiGeneratorBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                NativeAdBuilder nativeAdBuilder = new NativeAdBuilder(context, (FrameLayout) binding2.adContainer, AppRemoteConfig.nativeAdId, NativeAdType.NativeAdvance, AdLayout.Layout1);
                // Colors are passed as hex strings. In #80171717 the leading 0x80 alpha byte gives
                // about half opacity; all styling is assigned before load() is called.
                nativeAdBuilder.backgroundColor = "#80171717";
                nativeAdBuilder.cornerRadius = 12;
                nativeAdBuilder.headlineColor = "#FFFFFF";
                nativeAdBuilder.bodyColor = "#FFFFFF";
                Object[] formatArgs = new Object[1];
                Integer num = this.themeColor;
                Intrinsics.checkNotNull(num);
                // The mask 16777215 is 0xFFFFFF and drops the alpha byte, so %06X writes six
                // digits. The default 0xFFFFBE00 becomes 0xFFBE00 and formats as "#FFBE00";
                // without the mask, the negative ARGB int would format as eight hex digits.
                formatArgs[0] = Integer.valueOf(num.intValue() & 16777215);
                nativeAdBuilder.buttonColor = String.format("#%06X", Arrays.copyOf(formatArgs, 1));
                nativeAdBuilder.buttonTextColor = "#FF000000";
                nativeAdBuilder.adColor = AdColor.White;
                nativeAdBuilder.load();
            }
            AiGeneratorBinding binding3 = this.binding;
            if (binding3 != null) {
                LiveDataExtensions.setClickListener((TextView) binding3.backButton, new AiGeneratorClickListener(this, 0));
                AiGeneratorBinding binding4 = this.binding;
                if (binding4 != null) {
                    // The prompt view gets an ActionClickHandler that carries the prompt string,
                    // while the image actions below use AiGeneratorClickListener with indices 1 to
                    // 3.
                    LiveDataExtensions.setClickListener((TextView) binding4.promptText, new ActionClickHandler(12, this, string2));
                    AiGeneratorBinding binding5 = this.binding;
                    if (binding5 != null) {
                        ((TextView) binding5.promptText).setText(string2);
                        // Lazily creates the shared repository instance
                        if (ViewModelHolder.instance == null) {
                            synchronized (ViewModelHolder.class) {
                                if (ViewModelHolder.instance == null) {
                                    ViewModelHolder.instance = new AnimalRepository();
                                }
                            }
                        }
                        AnimalRepository repository = ViewModelHolder.instance;
                        Intrinsics.checkNotNull(repository);
                        // The repository is a process-wide singleton, so clearing wallpaperData
                        // here is seen by every other holder of ViewModelHolder.instance.
                        repository.wallpaperData.setValue(null);
                        StringBuilder message = new StringBuilder("onViewCreated: ");
                        message.append(string);
                        Log.d("dsdsfasd", String.valueOf(message));
                        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(requireContext());
                        circularProgressDrawable.setStrokeWidth(5.0f);
                        circularProgressDrawable.setCenterRadius(30.0f);
                        circularProgressDrawable.setColorSchemeColors(-256);
                        // The drawable animates only after start(); it is then handed to Glide as
                        // the placeholder shown until the image arrives.
                        circularProgressDrawable.start();
                        Context context2 = requireContext();
                        RequestBuilder request = (RequestBuilder) Glide.with(context2).load(string).placeholder(circularProgressDrawable);
                        AiGeneratorBinding binding6 = this.binding;
                        if (binding6 != null) {
                            // into() starts the request. The placeholder was set on the builder
                            // first, so it applies to this load.
                            request.into((ImageView) binding6.imageView);
                            AiGeneratorBinding binding7 = this.binding;
                            if (binding7 != null) {
                                LiveDataExtensions.setClickListener((CardView) binding7.downloadCard, new AiGeneratorClickListener(this, 1));
                                AiGeneratorBinding binding8 = this.binding;
                                if (binding8 != null) {
                                    LiveDataExtensions.setClickListener((CardView) binding8.shareCard, new AiGeneratorClickListener(this, 2));
                                    AiGeneratorBinding binding9 = this.binding;
                                    if (binding9 != null) {
                                        LiveDataExtensions.setClickListener((ImageView) binding9.closeIcon, new AiGeneratorClickListener(this, 3));
                                        // Normal exit once all four click handlers are set. Each
                                        // path below throws for an unset binding, and the catch
                                        // prints the exception.
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131558497, viewGroup, false);
        // Three counters are nested: i4 tracks the lookups inside the second card's block, then
        // passes to i3 and on to i2, so the exception names the last ID tried. Example: if both
        // cards exist but the FrameLayout lookup fails, i4 holds the FrameLayout's ID, i3 takes
        // it, then i2.
        int i2 = 2131361988;
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, 2131361988);
        if (cardView != null) {
            int i3 = 2131361990;
            CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflate, 2131361990);
            if (cardView2 != null) {
                int i4 = 2131362004;
                if (((CardView) ViewBindings.findChildViewById(inflate, 2131362004)) != null) {
                    i4 = 2131362158;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362158);
                    if (frameLayout != null) {
                        i4 = 2131362225;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362225);
                        if (imageView != null) {
                            i4 = 2131362240;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362240);
                            if (imageView2 != null) {
                                i4 = 2131362292;
                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362292)) != null) {
                                    i4 = 2131362658;
                                    if (((Toolbar) ViewBindings.findChildViewById(inflate, 2131362658)) != null) {
                                        i4 = 2131362705;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362705);
                                        if (textView != null) {
                                            i4 = 2131362721;
                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131362721)) != null) {
                                                i4 = 2131362729;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362729);
                                                if (textView2 != null) {
                                                    // The root is cast to ScrollView. Two looked-up
                                                    // views are only checked for presence and are not
                                                    // stored.
                                                    this.binding = new AiGeneratorBinding((ScrollView) inflate, cardView, cardView2, frameLayout, imageView, imageView2, textView, textView2);
                                                    Intrinsics.checkNotNullExpressionValue(inflate, "getRoot(...)");
                                                    return inflate;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                i3 = i4;
            }
            i2 = i3;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        AiGeneratorBinding binding = this.binding;
        if (binding != null) {
            ((FrameLayout) binding.adContainer).removeAllViews();
        } else {
            // No catch here, so a binding that was never set makes onDestroyView throw.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

}
