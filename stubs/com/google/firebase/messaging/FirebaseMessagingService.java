// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (not served by any registry):
// the base class of app/core/BaseMessagingService. No member of it is called in the tree.
package com.google.firebase.messaging;

import android.app.Service;

public abstract class FirebaseMessagingService extends Service {
}
