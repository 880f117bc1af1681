/*
 * Serves two callbacks of the wallpaper resize screen. Kind 0 stores a non-null image path on the
 * activity. Any other kind handles the save result: it hides the saving layout and, for a non-null
 * result, replaces the loading bottom sheet with a new, non-cancelable one that shows the outcome
 * text, a native ad tinted with the theme color and a button. The result value in the view model
 * is then cleared.
 */
package app.listeners;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.internal.measurement.AppRemoteConfig;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.rensavex.animals.ringtone.view.activities.WallpaperResizeAcitivity;

import java.util.Arrays;

import adtypes.NativeAdBuilder;
import adcallbacks.AdCallback;
import adtypes.AdColor;
import adtypes.AdLayout;
import adtypes.NativeAdType;
import kotlin.jvm.internal.Intrinsics;
import app.call.controls.ActionClickListener;
import kotlin.Unit;
import databinding.WallpaperResizeBinding;
import kotlin.jvm.functions.Function1;
import repository.WallpaperViewModel;

public  final class WallpaperDialogHandler implements Function1 {
    /**
     * 0 selects the image-path branch; every other value selects the save-result dialog.
     */
    public final int kind;
    public final WallpaperResizeAcitivity activity;

    public WallpaperDialogHandler(WallpaperResizeAcitivity wallpaperResizeAcitivity, int i) {
        this.kind = i;
        this.activity = wallpaperResizeAcitivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        WallpaperResizeAcitivity wallpaperResizeAcitivity = this.activity;
        switch (i) {
            case 0:
                String str = (String) obj;
                // A null path is ignored, so any earlier imagePath is kept.
                if (str != null) {
                    wallpaperResizeAcitivity.imagePath = str;
                } else {
                    int noResource = WallpaperResizeAcitivity.NO_RESOURCE;
                }
                return unit;
            default:
                Boolean bool = (Boolean) obj;
                WallpaperResizeBinding binding = wallpaperResizeAcitivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) binding.savingLayout).setVisibility(8);
                if (bool == null) {
                    return unit;
                }
                boolean booleanValue = bool.booleanValue();
                // Any earlier sheet is dismissed before the activity's field is pointed at the new
                // one.
                BottomSheetDialog loadingDialog = wallpaperResizeAcitivity.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                TypedValue typedValue = new TypedValue();
                // Uses the sheet theme from the current theme's attribute when it resolves;
                // otherwise a fixed fallback style is used.
                int resourceId = (wallpaperResizeAcitivity.getTheme().resolveAttribute(2130968708, typedValue, true) ? typedValue.resourceId : 2132017710);


                BottomSheetDialog bottomSheet = new BottomSheetDialog(wallpaperResizeAcitivity, resourceId);

                /* Inlined BottomSheetDialog constructor internals, done by the constructor above:
                bottomSheet.cancelable = true;
                bottomSheet.canceledOnTouchOutside = true;
                bottomSheet.stateCallback = new SheetCallback(bottomSheet);
                bottomSheet.getBehavior().setState(1);

                bottomSheet.themeFlag = bottomSheet.getContext().getTheme().obtainStyledAttributes(new int[]{2130969020}).getBoolean(0, false);
                bottomSheet.themeFlag = bottomSheet.getContext().getTheme().obtainStyledAttributes(new int[]{2130969020}).getBoolean(0, false);
                */
                wallpaperResizeAcitivity.loadingDialog = bottomSheet;
                View inflate = LayoutInflater.from(wallpaperResizeAcitivity).inflate(2131558490, null, false);

                // Each required child view is looked up in turn; the first one missing puts its id
                // into i and skips to the throw at the end, which names that resource.
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131361899);
                if (frameLayout == null) {
                    i = 2131361899;
                } else {
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, 2131361924);
                    if (lottieAnimationView == null) {
                        i = 2131361924;
                    } else {
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131362295);
                        if (progressBar == null) {
                            i = 2131362295;
                        } else {
                            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131362400);
                            if (materialButton == null) {
                                i = 2131362400;
                            } else {
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362621);
                                if (textView == null) {
                                    i = 2131362621;
                                } else {
                                    bottomSheet.setContentView((LinearLayout) inflate);
                                    // The sheet cannot be dismissed by back or outside touch, so
                                    // only the button's listener can close it.
                                    bottomSheet.setCancelable(false);
                                    NativeAdBuilder nativeAdBuilderF = new NativeAdBuilder(wallpaperResizeAcitivity, frameLayout, AppRemoteConfig.nativeAdId, NativeAdType.NativeAdvance, AdLayout.Layout2);
                                    nativeAdBuilderF.backgroundColor = "#80171717";
                                    nativeAdBuilderF.cornerRadius = 9;
                                    nativeAdBuilderF.headlineColor = "#FFFFFF";
                                    nativeAdBuilderF.bodyColor = "#FFFFFF";
                                    Object[] objArr = new Object[1];
                                    Integer num = wallpaperResizeAcitivity.themeColor;
                                    Intrinsics.checkNotNull(num);
                                    // Masking with 0xFFFFFF drops the alpha byte, so a theme color
                                    // of 0xFF3366CC becomes "#3366CC". themeColor must be set, or
                                    // the null check throws.
                                    objArr[0] = Integer.valueOf(num.intValue() & 16777215);
                                    nativeAdBuilderF.buttonColor = String.format("#%06X", Arrays.copyOf(objArr, 1));
                                    nativeAdBuilderF.buttonTextColor = "#FF000000";
                                    nativeAdBuilderF.customColors = true;
                                    nativeAdBuilderF.adColor = AdColor.White;
                                    nativeAdBuilderF.listener = new AdCallback(17);
                                    nativeAdBuilderF.load();
                                    // Kind 3 of ActionClickListener gets both the sheet and the
                                    // activity to act on the click.
                                    materialButton.setOnClickListener(new ActionClickListener(3, bottomSheet, wallpaperResizeAcitivity));
                                    // Showing is skipped while the activity is finishing,
                                    // destroyed or being recreated, and when the sheet is already
                                    // visible; the view setup below still runs.
                                    if (!wallpaperResizeAcitivity.isDestroyed() && !wallpaperResizeAcitivity.isFinishing() && !wallpaperResizeAcitivity.isChangingConfigurations() && !bottomSheet.isShowing()) {
                                        bottomSheet.show();
                                    }
                                    progressBar.setVisibility(8);
                                    materialButton.setVisibility(0);
                                    lottieAnimationView.setVisibility(0);
                                    // A true result and a false result pick different strings for
                                    // the message.
                                    textView.setText(booleanValue ? wallpaperResizeAcitivity.getString(2131952460) : wallpaperResizeAcitivity.getString(2131952458));
                                    WallpaperViewModel viewModel = wallpaperResizeAcitivity.wallpaperViewModel;
                                    if (viewModel == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("wallpaperViewModel");
                                        throw null;
                                    }
                                    // Resetting the result to null means that if this value
                                    // reaches this handler again, it stops at the null check above
                                    // and builds no new sheet.
                                    viewModel.wallpaperResult.setValue(null);
                                    return unit;
                                }
                            }
                        }
                    }
                }
                // Reached only from a missing child view, with i holding that view's id; the
                // resource name makes the failing id readable.
                String strConcat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
                throw new NullPointerException(strConcat);
        }
    }
}
