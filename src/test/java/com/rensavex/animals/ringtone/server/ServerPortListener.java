package com.rensavex.animals.ringtone.server;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

/**
 * Chooses a free local port for the server stand-in before any test runs (surefire's listener), so
 * the app's Retrofit client points at this machine however early a test builds it; SharedServer
 * starts the server on that port.
 */
public class ServerPortListener extends RunListener {
    @Override
    public void testRunStarted(Description description) throws IOException {
        if (System.getProperty("animals.server.url") == null) {
            try (ServerSocket socket = new ServerSocket()) {
                socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
                System.setProperty("animals.server.url", "http://127.0.0.1:" + socket.getLocalPort() + "/");
            }
        }
    }
}
