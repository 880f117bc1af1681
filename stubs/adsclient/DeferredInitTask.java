// Stand-in for the Mobile Ads SDK's task that runs initialization off the calling thread, under the
// name MyApplication gives it. Not served by any registry.
package adsclient;

import android.content.Context;

public final class DeferredInitTask implements Runnable {
    public final AdsSettingManager settings;
    public final Context context;

    public DeferredInitTask(AdsSettingManager settings, Context context) {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public void run() {
        settings.initialize(context);
    }
}
