/*
 * Carries one request's settings; parseArguments builds it from the untyped map the channel
 * delivers, checking each argument with instanceof, so a missing or wrongly typed one falls back
 * to a default instead of causing a cast error.
 */
package com.os.transsion.geo.trans_flutter_lib_maps.location;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * The options Dart passes with a position request. A null source, fallback flag or timeout leaves
 * the client's default in force.
 */
public final class LocationOptions {
    public final LocationAccuracy accuracy;
    public final float distanceFilter;
    public final long timeInterval;
    @Nullable
    public final LocationSource locationSource;
    @Nullable
    public final Boolean allowFallback;
    @Nullable
    public final Long providerUnavailableTimeout;

    public LocationOptions(LocationAccuracy accuracy, float distanceFilter, long timeInterval,
                           @Nullable LocationSource locationSource, @Nullable Boolean allowFallback,
                           @Nullable Long providerUnavailableTimeout) {
        this.accuracy = accuracy;
        this.distanceFilter = distanceFilter;
        this.timeInterval = timeInterval;
        this.locationSource = locationSource;
        this.allowFallback = allowFallback;
        this.providerUnavailableTimeout = providerUnavailableTimeout;
    }

    /**
     * Reads the channel arguments: accuracy as the enum's index, distanceFilter in metres,
     * timeInterval in milliseconds, locationSource as LocationSource's value. Null arguments give
     * best accuracy, no distance filter and the client's default interval.
     */
    public static LocationOptions parseArguments(@Nullable Map<?, ?> arguments) {
        // No map at all gives the same result as an empty map: best accuracy, zero filter and
        // interval, and null for the rest.
        if (arguments == null) {
            return new LocationOptions(LocationAccuracy.best, 0f, 0L, null, null, null);
        }
        LocationAccuracy accuracy = LocationAccuracy.best;
        Object accuracyArg = arguments.get("accuracy");
        // Any Number is accepted, as the channel may send Integer or Long; an index outside the
        // enum's range, such as -1, keeps best.
        if (accuracyArg instanceof Number) {
            int index = ((Number) accuracyArg).intValue();
            if (index >= 0 && index < LocationAccuracy.values().length) {
                accuracy = LocationAccuracy.values()[index];
            }
        }
        Object distanceArg = arguments.get("distanceFilter");
        // floatValue keeps a fractional filter such as 2.5 metres.
        float distanceFilter = distanceArg instanceof Number ? ((Number) distanceArg).floatValue() : 0f;
        Object intervalArg = arguments.get("timeInterval");
        // longValue truncates, so 1500.9 becomes 1500 ms.
        long timeInterval = intervalArg instanceof Number ? ((Number) intervalArg).longValue() : 0L;
        Object sourceArg = arguments.get("locationSource");
        // Only a number is handed to LocationSource.fromValue; anything else leaves the source
        // null.
        LocationSource source = sourceArg instanceof Number ? LocationSource.fromValue(((Number) sourceArg).intValue()) : null;
        Object fallbackArg = arguments.get("allowFallback");
        // Only a real Boolean counts; 1 or "true" give null, so the client's default applies.
        Boolean allowFallback = fallbackArg instanceof Boolean ? (Boolean) fallbackArg : null;
        Object timeoutArg = arguments.get("providerUnavailableTimeout");
        // Kept as Long so an absent timeout stays null instead of becoming zero.
        Long timeout = timeoutArg instanceof Number ? ((Number) timeoutArg).longValue() : null;
        return new LocationOptions(accuracy, distanceFilter, timeInterval, source, allowFallback, timeout);
    }
}
