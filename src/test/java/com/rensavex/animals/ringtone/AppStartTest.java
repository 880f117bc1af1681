/*
 * Starts the app from its launcher intent under Robolectric and runs up to 20 simulated seconds,
 * until two screens have opened. Each test then checks which screen the splash leads to: the
 * language screen on a first run or with the server stopped, and onboarding when the launch
 * preferences mark the user as not new.
 */
package com.rensavex.animals.ringtone;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.rensavex.animals.ringtone.server.SharedServer;
import com.rensavex.animals.ringtone.view.activities.LanguageActivity;
import com.rensavex.animals.ringtone.view.activities.OnBoardingActivity;
import com.rensavex.animals.ringtone.view.activities.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.PrintStream;
import java.util.List;

/** The start from the launcher: MyApplication, the splash, and the screen it opens next. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static final PrintStream QUIET = new PrintStream(PrintStream.nullOutputStream());

    @BeforeClass
    public static void server() throws Exception {
        SharedServer.get(); // before MyApplication builds the app's Retrofit client
    }

    private static List<Activity> start() throws Exception {
        // The run stops as soon as the second screen opens, so index 1 is always the splash's
        // successor.
        return AppRunner.run(20, 2, QUIET);
    }

    @Test
    public void firstRunGoesFromTheSplashToTheLanguageScreen() throws Exception {
        List<Activity> screens = start();
        assertEquals(MyApplication.class, RuntimeEnvironment.getApplication().getClass());
        assertEquals(SplashActivity.class, screens.get(0).getClass());
        assertEquals(LanguageActivity.class, screens.get(1).getClass());
    }

    @Test
    public void laterRunGoesToOnboarding() throws Exception {
        // commit rather than apply, so the flag is written before the splash reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_launch_prefs", 0).edit()
                .putBoolean("is_new_user", false).commit();
        assertEquals(OnBoardingActivity.class, start().get(1).getClass());
    }

    @Test
    public void splashMovesOnWithTheServerUnreachable() throws Exception {
        SharedServer.stop();
        try {
            assertEquals(LanguageActivity.class, start().get(1).getClass());
        } finally {
            // Restarts the server whatever the outcome, so later tests find it running.
            SharedServer.get();
        }
    }
}
