package app.listeners;

import android.content.IntentSender;
import android.os.Handler;

import com.rensavex.animals.ringtone.MainActivity;
import com.rensavex.animals.ringtone.SplashScreen;

import tasks.DefaultExecutors;
import tasks.PendingTask;
import tasks.SuccessListener;
import tasks.SuccessListenerEntry;
import tasks.TaskExecutor;
import updates.UpdateInfo;
import updates.UpdateOptions;

/**
 * Checks for an in-app update and starts the flow, but only once no full-screen ad is showing.
 */
public final class InAppUpdateRunnable implements Runnable {
    public final MainActivity activity;

    public InAppUpdateRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The ad callbacks clear this flag. Until then this re-posts itself every 500 ms with no
        // limit.
        if (!SplashScreen.isAdShowing) {
            PendingTask appUpdateInfoTask = activity.updateManager.requestUpdateInfo();
            SuccessListener onSuccess = new SuccessListener() {
                @Override
                public void onSuccess(Object result) {
                    UpdateInfo appUpdateInfo = (UpdateInfo) result;
                    if (appUpdateInfo.availability == 2 && appUpdateInfo.intentFor(UpdateOptions.defaultOptions()) != null) {
                        try {
                            activity.updateManager.startUpdateFlow(appUpdateInfo, activity);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            // Throws NullPointerException if requestUpdateInfo returned null.
            appUpdateInfoTask.getClass();
            TaskExecutor executor = DefaultExecutors.DEFAULT;
            SuccessListenerEntry onSuccessTask = new SuccessListenerEntry(executor, onSuccess);
            // The listener is queued and then flushed straight away with flushListeners.
            appUpdateInfoTask.listenerQueue.add(onSuccessTask);
            appUpdateInfoTask.flushListeners();
            // Registers the install listener on every run that reaches this branch.
            activity.updateManager.registerListener(activity.installStateListener);
        } else {
            // An ad is still showing: check again shortly
            activity.getClass();
            // new Handler() binds to the current thread's Looper and throws if that thread has
            // none.
            new Handler().postDelayed(new InAppUpdateRunnable(activity), 500L);
        }
    }
}
