package com.rensavex.animals.ringtone.server;

import java.io.IOException;

/**
 * One server stand-in for the whole test run: the app builds its Retrofit client once per process
 * from the "animals.server.url" property, so every test class must talk to the same server.
 */
public final class SharedServer {
    private static StandInServer server;

    private SharedServer() {
    }

    public static synchronized StandInServer get() throws IOException {
        if (server == null) {
            server = StandInServer.start(0);
            System.setProperty("animals.server.url", server.baseUrl());
        }
        server.setAvailable(true);
        return server;
    }
}
