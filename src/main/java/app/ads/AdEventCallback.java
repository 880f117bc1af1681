package app.ads;

/* Mobile Ads mediation internals, used only by kind 1 below:
import K2.j;

import android.os.RemoteException;

import b3.y_2;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.er;
import com.google.android.gms.internal.ads.fb;
*/

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import core.AdState;

import fullscreen.FullScreenAdCallback;
import fullscreen.FullScreenAdStore;

import interstitial.InterstitialAdCallback;

/**
 * Full-screen ad callback whose target class depends on kind; a() handles dismissal and d()
 * handles showing.
 */
public final class AdEventCallback extends FullScreenContentCallback {
    public final int kind;
    public final Object target;

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0:
                ((AppOpenAdManager) target).appOpenAd = null;
                // Clearing the ad and the flag lets onStart load and show a new ad.
                AppOpenAdManager.isShowingAd = false;
                return;
            /* Kind 1 is the Mobile Ads SDK's own mediation adapter (library internals, not app code):
            case 1:
                er adapterListener = (er) (j) target;
                y_2.d("#008 Must be called on the main UI thread.");
                I2.j.d("Adapter called onAdClosed.");
                try {
                    // Never runs; lets the checked RemoteException be caught
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((fb) adapterListener.y).a();
                    return;
                } catch (RemoteException e) {
                    I2.j.k("#007 Could not call remote method.", e);
                    return;
                }
            */
            case 2:
                AdState.isShowing = false;
                ((InterstitialAdCallback) target).onAdDismissed();
                return;
            default:
                ((FullScreenAdCallback) target).onAdDismissed();
                return;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // An app-open ad that fails to show lets onStart try again, as a dismissal does.
        if (kind == 0) {
            AppOpenAdManager.isShowingAd = false;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (kind) {
            /* Kind 1 is the Mobile Ads SDK's own mediation adapter (library internals, not app code):
            case 1:
                er adapterListener = (er) (j) target;
                y_2.d("#008 Must be called on the main UI thread.");
                I2.j.d("Adapter called onAdOpened.");
                try {
                    // Never runs; lets the checked RemoteException be caught
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((fb) adapterListener.y).n();
                    return;
                } catch (RemoteException e) {
                    I2.j.k("#007 Could not call remote method.", e);
                    return;
                }
            */
            case 2:
                AdState.isShowing = true;
                // The interstitial is cleared once shown, so it cannot be shown twice.
                AdState.interstitialAd = null;
                ((InterstitialAdCallback) target).onAdShown();
                return;
            case 3:
                FullScreenAdStore.loadedAd = null;
                return;
            default:
                return;
        }
    }

    public AdEventCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /* Kind 1's constructor, for the Mobile Ads SDK's mediation adapter (library internals):
    public AdEventCallback(AbstractAdViewAdapter adapter, j target) {
        this.kind = 1;
        this.target = target;
    }
    */
}
