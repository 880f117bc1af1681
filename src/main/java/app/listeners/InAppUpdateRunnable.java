/*
 * Checks for an app update once no full-screen ad is showing. While SplashScreen.isAdShowing is
 * true, it reposts a fresh copy of itself every 500 ms; the ad callbacks clear that flag when an
 * ad is dismissed or fails to show. Once the flag is clear, it asks updateManager for update info,
 * starts the flexible update flow from the success callback and registers
 * activity.installStateListener.
 */
package app.listeners;

import android.content.IntentSender;
import android.os.Handler;

import com.rensavex.animals.ringtone.MainActivity;
import com.rensavex.animals.ringtone.SplashScreen;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

public final class InAppUpdateRunnable implements Runnable {
    public final MainActivity activity;

    public InAppUpdateRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!SplashScreen.isAdShowing) {
            Task<AppUpdateInfo> appUpdateInfoTask = activity.updateManager.getAppUpdateInfo();
            OnSuccessListener<AppUpdateInfo> onSuccess = new OnSuccessListener<AppUpdateInfo>() {
                @Override
                public void onSuccess(AppUpdateInfo result) {
                    AppUpdateInfo appUpdateInfo = result;
                    // In the Play Core API, availability 2 is UPDATE_AVAILABLE and update type 0
                    // is FLEXIBLE; the type is checked as allowed before it is requested.
                    if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
                        try {
                            // The flow's result comes back to the activity with request code 100.
                            activity.updateManager.startUpdateFlowForResult(appUpdateInfo, activity, AppUpdateOptions.defaultOptions(0), 100);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            appUpdateInfoTask.getClass();
            /* Play Task internals (addOnSuccessListener, inlined by R8): the real call below does this.
            TaskExecutor executor = DefaultExecutors.DEFAULT;
            SuccessListenerEntry onSuccessTask = new SuccessListenerEntry(executor, onSuccess);
            // The listener is queued and then flushed straight away with flushListeners.
            appUpdateInfoTask.listenerQueue.add(onSuccessTask);
            appUpdateInfoTask.flushListeners();
            */
            appUpdateInfoTask.addOnSuccessListener(onSuccess);
            // The install state listener is registered at once, whether or not an update turns out
            // to be available, since the update info arrives later through the success listener
            // above.
            activity.updateManager.registerListener(activity.installStateListener);
        } else {
            // An ad is still showing: check again shortly
            activity.getClass();
            // new Handler() binds to the calling thread's Looper, so run() must be called on a
            // thread that has one, such as the main thread.
            new Handler().postDelayed(new InAppUpdateRunnable(activity), 500L);
        }
    }
}
