package com.rensavex.animals.ringtone;

import com.rensavex.animals.ringtone.server.SharedServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start command (see README): {@code mvn -B -ntp test -Dtest=StartApp}. Not part of the
 * test suite (surefire leaves it out); it prints each screen that opens and the text it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @BeforeClass
    public static void server() throws Exception {
        SharedServer.get(); // the app's server, on this machine, before MyApplication starts
    }

    @Test
    public void start() throws Exception {
        AppRunner.run(Integer.getInteger("start.seconds", 30), Integer.MAX_VALUE, System.out);
    }
}
