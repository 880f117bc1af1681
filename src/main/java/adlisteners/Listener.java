package adlisteners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.overlay.CallScreen;
import kotlin.jvm.internal.Ref;

/**
 * Marks the rewarded interstitial's reward as earned, in the flag DeferredTask put in the holder.
 */
public final class Listener implements OnUserEarnedRewardListener {
    public final CallScreen holder;

    public Listener(CallScreen holder) {
        this.holder = holder;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        ((Ref.BooleanRef) holder.primary).element = true;
    }
}
