package adcallbacks;

/**
 * Told when a full-screen ad has been loaded and is held for showing.
 */
public interface AdDelayListener {
    void onAdDelayed();
}
