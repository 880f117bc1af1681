/*
 * Abstract messaging service base that only supplies subclasses a flags constant set to zero.
 */
package app.core;

import com.google.firebase.messaging.FirebaseMessagingService;

public abstract class BaseMessagingService
        extends FirebaseMessagingService {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
