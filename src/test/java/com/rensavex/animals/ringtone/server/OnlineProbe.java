package com.rensavex.animals.ringtone.server;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The app decides it is online in two steps: the active network has the INTERNET capability
 * (Robolectric's default network lacks it), then a probe URL answers 200
 * (app.wallpaper.download.InternetCheckCoroutine; the setting animals.probe.url points it at the
 * server stand-in's catalogue, so no real host is reached; a server taken down answers 500 and the
 * app takes its no-internet path).
 */
public final class OnlineProbe {
    private OnlineProbe() {
    }

    /** Puts this test's device online; call it in each test (Robolectric resets the network). */
    public static void online(Context context) {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        System.setProperty("animals.probe.url", System.getProperty("animals.server.url") + "api/animals");
    }
}
