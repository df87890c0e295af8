/*
 * Describes a latitude/longitude bounding box and defines two fixed lists of such boxes. Instances
 * are immutable, and after construction minLat is never above maxLat and minLon never above
 * maxLon.
 */
package com.transsion.module.sport.utils;

import androidx.annotation.NonNull;

/**
 * Description： GeoRegion
 */
public final class GeoRegion {

    public final double minLon;
    public final double maxLat;

    public final double maxLon;

    public final double minLat;

    // Stores the corners as min/max bounds whatever order they are passed in
    public GeoRegion(double maxLat, double minLon, double minLat, double maxLon) {
        // Example: new GeoRegion(10, 5, 20, 3) gives minLat 10, maxLat 20, minLon 3, maxLon 5.
        this.minLon = Math.min(minLon, maxLon);
        this.maxLat = Math.max(maxLat, minLat);
        this.maxLon = Math.max(minLon, maxLon);
        this.minLat = Math.min(maxLat, minLat);
    }

    /**
     * Six boxes, each written as top latitude, left longitude, bottom latitude, right longitude,
     * matching the constructor's parameter order.
     */
    @NonNull
    public static final GeoRegion[] northRegions = new GeoRegion[]{
            new GeoRegion(49.2204, 79.4462, 42.8899, 96.3300),
            new GeoRegion(54.1415, 109.6872, 39.3742, 135.0002),
            new GeoRegion(42.8899, 80.1246, 29.5297, 124.143255),
            new GeoRegion(29.5297, 82.9684, 26.7186, 97.0352),
            new GeoRegion(29.5297, 97.0253, 20.414096, 124.367395),
            new GeoRegion(20.414096, 107.975793, 17.871542, 111.744104),
    };

    /**
     * A second set of six boxes in the same argument order. This class has no point-in-box test of
     * its own.
     */
    @NonNull
    public static final GeoRegion[] southRegions = new GeoRegion[]{
            new GeoRegion(25.398623, 119.921265, 21.785006, 122.497559),
            new GeoRegion(22.284000, 101.865200, 20.098800, 106.665000),
            new GeoRegion(21.542200, 106.452500, 20.487800, 108.051000),
            new GeoRegion(55.8175, 109.0323, 50.3257, 119.1270),
            new GeoRegion(55.8175, 127.4568, 49.5574, 137.0227),
            new GeoRegion(44.8922, 131.2662, 42.5692, 137.0227),
    };
}
