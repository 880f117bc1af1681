package com.rensavex.animals.ringtone.server;

import java.io.IOException;

/**
 * One server stand-in for the whole test run: the app builds its Retrofit client once per process
 * from the "animals.server.url" property, so every test class must talk to the same server.
 */
public final class SharedServer {
    private static StandInServer server;
    private static boolean stopped;

    private SharedServer() {
    }

    public static synchronized StandInServer get() throws IOException {
        if (server == null) {
            String url = System.getProperty("animals.server.url"); // ServerPortListener's port
            server = StandInServer.start(url == null ? 0 : java.net.URI.create(url).getPort());
            System.setProperty("animals.server.url", server.baseUrl());
        } else if (stopped) {
            server = StandInServer.start(server.port());
            stopped = false;
        }
        server.setAvailable(true);
        return server;
    }

    /** Makes the server unreachable (connections refused) until the next {@link #get()}. */
    public static synchronized void stop() throws IOException {
        get().stop();
        stopped = true;
    }
}
