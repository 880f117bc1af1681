package com.rensavex.animals.ringtone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app as Android starts it: the manifest's launcher activity started with the launcher
 * intent, then the main looper (and with it every timer) run in simulated time; each screen that
 * opens is started in turn and reported with the text it shows.
 */
final class AppRunner {
    private AppRunner() {
    }

    /**
     * Runs for {@code seconds} of simulated time, or until {@code maxScreens} screens have opened, and
     * returns the screens in the order they opened.
     */
    static List<Activity> run(int seconds, int maxScreens, PrintStream out) throws InterruptedException {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        List<Activity> screens = new ArrayList<>();
        Activity screen = open(launcher, screens, 0, out);
        for (int tenth = 1; tenth <= seconds * 10 && screens.size() < maxScreens; tenth++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5); // lets the network threads answer
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                screen = open(next, screens, tenth, out);
            }
        }
        return screens;
    }

    private static Activity open(Intent intent, List<Activity> screens, int tenth, PrintStream out) {
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        screens.add(activity);
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        out.printf("[%5.1f s] %s: %s%n", tenth / 10.0, type.getSimpleName(), String.join(" | ", texts));
        return activity;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
