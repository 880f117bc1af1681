package app.ipc;

import android.os.Handler;
import android.os.Looper;

import u5.z0_2;

/**
 * Handler bound to the given looper, optionally with a message callback.
 */
public class MainHandler extends Handler {

    public MainHandler(Looper looper, z0_2 callback) {
        super(looper, callback);
        Looper.getMainLooper();
    }

    public MainHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }
}
