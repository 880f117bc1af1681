// Stand-in for Firebase's com.google.firebase.FirebaseApp (not served by any registry): nothing to set
// up, as no Firebase service of the stand-ins talks to a server.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp instance;

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
