package com.rensavex.animals.ringtone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.AppRemoteConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.callbacks.BillingHelper;
import core.AdState;

/**
 * Runs the app as Android starts it: the manifest's launcher activity started with the launcher
 * intent, then the main looper (and with it every timer) run in simulated time; each screen that
 * opens is started in turn and reported with the text it shows.
 */
public final class AppRunner {
    /** The screens opened, to be closed as Android closes them. */
    private static final List<ActivityController<? extends Activity>> OPEN = new ArrayList<>();

    private AppRunner() {
    }

    /** Destroys the screens opened so far, the newest first: a screen left open keeps its observers on the app's shared data. */
    public static void closeAll() {
        for (int i = OPEN.size() - 1; i >= 0; i--) {
            OPEN.get(i).pause().stop().destroy();
        }
        OPEN.clear();
    }

    /** The statics that a new process starts with: the ad switches read afresh from AppRemoteConfig's own class file, no ads allowed before the splash decides, no billing connection. */
    public static void newProcess() throws Exception {
        byte[] classFile = AppRemoteConfig.class.getResourceAsStream("AppRemoteConfig.class").readAllBytes();
        Class<?> fresh = new ClassLoader(null) {
            Class<?> fresh() {
                return defineClass(null, classFile, 0, classFile.length);
            }
        }.fresh();
        for (Field field : AppRemoteConfig.class.getFields()) {
            field.set(null, fresh.getField(field.getName()).get(null));
        }
        AdState.adsEnabled = false;
        BillingHelper.billingClient = null;
    }

    /**
     * Runs for {@code seconds} of simulated time, or until {@code maxScreens} screens have opened, and
     * returns the screens in the order they opened.
     */
    public static List<Activity> run(int seconds, int maxScreens, PrintStream out) throws InterruptedException {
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

    /** Opens, as Android would, the screen that {@code from} started last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        return (T) open(shadowOf(from).getNextStartedActivity(), new ArrayList<>(), 0, new PrintStream(PrintStream.nullOutputStream()));
    }

    private static Activity open(Intent intent, List<Activity> screens, int tenth, PrintStream out) {
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        OPEN.add(controller);
        Activity activity = controller.get();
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
