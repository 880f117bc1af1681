/*
 * Kotlin function object that handles a View click for MainActivity, with kind choosing the
 * action. Kind 0 opens settings or collapses the search view, kind 1 exits the app, kinds 2 and 3
 * open the AI wallpaper screen, and any other kind offers the purchase dialog when online. The
 * argument must be a View, and every branch that returns gives Unit.
 */
package app.listeners;

import analytics.AnalyticsLogger;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import com.google.android.gms.internal.play_billing.NetworkState;
import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.view.activities.MainActivity;
import com.rensavex.animals.ringtone.view.activities.SettingActivity;

import app.purchase.PurchaseDialogHelper;
import databinding.ActivityBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityClickHandler implements Function1 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityClickHandler(MainActivity mainActivity, int i8) {
        this.kind = i8;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // invoke must return an Object, and Unit stands for no result.
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        int i11 = this.kind;
        View view = (View) obj;
        switch (i11) {
            case 0:
                int i12 = MainActivity.startTabIndex;
                Intrinsics.checkNotNullParameter(view, "it");
                try {
                    ActivityBinding binding = mainActivity.binding;
                    if (binding != null) {
                        // isIconified is true when the search view shows only its icon, which is
                        // the one state in which this click opens SettingActivity.
                        if (((SearchView) binding.searchView).isIconified()) {
                            Intent intent = new Intent(mainActivity, (Class<?>) SettingActivity.class);
                            mainActivity.startActivity(intent);
                        } else {
                            // An expanded search view is collapsed instead of opening the settings
                            Log.d("oiuybhf", "onPause: ");
                            ((SearchView) binding.searchView).onActionViewCollapsed();
                            ActivityBinding binding2 = mainActivity.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((SearchView) binding2.searchView).clearFocus();
                            ActivityBinding binding3 = mainActivity.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((SearchView) binding3.searchView).setIconified(true);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } catch (Exception e8) {
                    e8.printStackTrace();
                }
                break;
            case 1:
                int i13 = MainActivity.startTabIndex;
                Intrinsics.checkNotNullParameter(view, "it");
                AnalyticsLogger.logEvent("main_Screen_show_exit_yes");
                // finishAffinity closes this task's activities before System.exit ends the
                // process.
                mainActivity.finishAffinity();
                System.exit(0);
                // System.exit does not return, so this throw is not reached in a normal run; it
                // keeps the case from falling through to the next one.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            case 2:
                int i14 = MainActivity.startTabIndex;
                Intrinsics.checkNotNullParameter(view, "it");
                // Kinds 2 and 3 do the same thing, so two views can share this action.
                mainActivity.openAiWallpaper();
                break;
            case 3:
                int i15 = MainActivity.startTabIndex;
                Intrinsics.checkNotNullParameter(view, "it");
                mainActivity.openAiWallpaper();
                break;
            default:
                int i16 = MainActivity.startTabIndex;
                Intrinsics.checkNotNullParameter(view, "it");
                // The purchase dialog is shown only when NetworkState.isOnline passes; otherwise a no-internet
                // toast is shown.
                if (NetworkState.isOnline(mainActivity)){
                    // A null callback is passed, so nothing extra runs when the dialog finishes.
                    PurchaseDialogHelper.showPurchaseDialog(mainActivity, null);
                }else {
                    String string = mainActivity.getString(R.string.noInternet);
                    Toast.makeText(mainActivity, string, Toast.LENGTH_SHORT).show();
                }

                break;
        }
        return unit;
    }
}
