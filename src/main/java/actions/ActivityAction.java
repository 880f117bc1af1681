package actions;

import com.rensavex.animals.ringtone.view.activities.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The splash interstitial's load result: loaded or not, the ad check is over, so the splash's
 * progress loop opens the next screen.
 */
public final class ActivityAction implements Function1 {
    public final int kind;
    public final SplashActivity activity;

    public ActivityAction(int kind, SplashActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object loaded) {
        activity.adsChecked = true;
        return Unit.INSTANCE;
    }
}
