package adcallbacks;

/**
 * Told when a full-screen ad could not be loaded, with the reason.
 */
public interface AdFailureListener {
    void onAdFailed(String error);
}
