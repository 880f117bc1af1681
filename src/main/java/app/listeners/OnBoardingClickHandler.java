/*
 * Kotlin function object that handles a View click for OnBoardingActivity. Kind 0 offers the
 * purchase dialog when online, kinds 1 and 2 switch between the ringtone and wallpaper onboarding
 * pages, and any other kind logs an event and moves on to the main screen. The page switch keeps
 * the activity's currentFragmentTag in step with the fragment it shows.
 */
package app.listeners;

import analytics.AnalyticsLogger;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.play_billing.NetworkState;
import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.view.activities.OnBoardingActivity;

import app.purchase.PurchaseDialogHelper;
import app.ui.fragment.OnBoardingFragment;
import app.ui.fragment.WallpaperFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingClickHandler implements Function1 {
    public final int kind;
    public final OnBoardingActivity activity;

    public OnBoardingClickHandler(OnBoardingActivity onBoardingActivity, int i8) {
        this.kind = i8;
        this.activity = onBoardingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        OnBoardingActivity onBoardingActivity = this.activity;
        int i8 = this.kind;
        View view = (View) obj;
        switch (i8) {
            case 0:
                int i9 = OnBoardingActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(view, "it");
                if (NetworkState.isOnline(onBoardingActivity)) {
                    // The callback only returns Unit. When offline, a short noInternet toast is
                    // shown and no dialog opens.
                    PurchaseDialogHelper.showPurchaseDialog(onBoardingActivity, () -> Unit.INSTANCE);
                }else {
                    String string = onBoardingActivity.getString(R.string.noInternet);
                    Toast.makeText(onBoardingActivity, string, Toast.LENGTH_SHORT).show();
                }

                break;
            case 1:
                int i10 = OnBoardingActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(view, "it");
                TextView textView = (TextView) onBoardingActivity.getBinding().tvRingtone;
                TextView textView2 = (TextView) onBoardingActivity.getBinding().tvWallpaper;
                // The first TextView passed is the one highlighted, and true marks the ringtone
                // tab. Case 2 passes the two views swapped, with false.
                OnBoardingActivity.updateTabHighlight(textView, textView2, true);
                // The tag is set before showFragment, so the activity's field already names the
                // page being shown, and the same value is passed on.
                onBoardingActivity.currentFragmentTag = "Ringtone";
                onBoardingActivity.showFragment(new OnBoardingFragment(), onBoardingActivity.currentFragmentTag);
                break;
            case 2:
                int i11 = OnBoardingActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(view, "it");
                TextView textView3 = (TextView) onBoardingActivity.getBinding().tvWallpaper;
                TextView textView4 = (TextView) onBoardingActivity.getBinding().tvRingtone;
                OnBoardingActivity.updateTabHighlight(textView3, textView4, false);
                onBoardingActivity.currentFragmentTag = "Wallpaper";
                onBoardingActivity.showFragment(new WallpaperFragment(), onBoardingActivity.currentFragmentTag);
                break;
            default:
                int i12 = OnBoardingActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(view, "it");
                // The event is logged before openMainActivity is called.
                AnalyticsLogger.logEvent("Second_onboarding_to_main");
                onBoardingActivity.openMainActivity();
                break;
        }
        return unit;
    }
}
