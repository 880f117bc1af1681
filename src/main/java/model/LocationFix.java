package model;

import source.SourceInfo;

import provider.ProviderInfo;

/**
 * One location reading, with when it was taken, which provider and source gave it, its coordinates
 * and its accuracy.
 */
public final class LocationFix {
    public final long timeMillis;
    public final ProviderInfo provider;
    public final SourceInfo source;
    public final double latitude;
    public final double longitude;
    /**
     * Whole number; what it means and its units are not fixed by this class.
     */
    public final int accuracy;

    public LocationFix(
        long timeMillis,
        ProviderInfo provider,
        SourceInfo source,
        double latitude,
        double longitude,
        int accuracy
    ) {
        this.timeMillis = timeMillis;
        this.provider = provider;
        this.source = source;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }
}
