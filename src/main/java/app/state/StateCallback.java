package app.state;

import com.google.android.gms.internal.ads.Wb;

/**
 * Callback that receives a {@link Wb} instance.
 */
public interface StateCallback {

    /**
     * Called with one state value; implementations decide what to do with it.
     */
    void deliver(Wb state);
}
