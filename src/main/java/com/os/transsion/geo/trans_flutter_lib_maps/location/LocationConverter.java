/*
 * Builds the map for one fix from Location's getters, adding each optional key only when the fix
 * reports that value, then copies the extras; Dart sees a missing key, not a zero, for absent
 * data.
 */
package com.os.transsion.geo.trans_flutter_lib_maps.location;

import android.location.Location;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.HashMap;

/**
 * A fix as the map Dart reads: position, time, accuracies, speed, heading, provider, whether it
 * is mocked, and the extras the clients add (provider status, satellites, signal quality, MSL
 * altitude). Null for a null fix.
 */
public final class LocationConverter {
    /**
     * Private constructor: no instances are made, and toMap is static.
     */
    private LocationConverter() {
    }

    @Nullable
    public static HashMap<String, Object> toMap(@Nullable Location location) {
        if (location == null) {
            return null;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("latitude", location.getLatitude());
        map.put("longitude", location.getLongitude());
        map.put("timestamp", location.getTime());
        // isMock exists from API 31; older releases use isFromMockProvider.
        map.put("is_mocked", Build.VERSION.SDK_INT >= 31 ? location.isMock() : location.isFromMockProvider());
        map.put("provider", location.getProvider());
        if (location.hasAltitude()) {
            map.put("altitude", location.getAltitude());
        }
        // Vertical, bearing and speed accuracies exist only from API 26, hence the version checks.
        if (Build.VERSION.SDK_INT >= 26 && location.hasVerticalAccuracy()) {
            map.put("altitude_accuracy", (double) location.getVerticalAccuracyMeters());
        }
        if (location.hasAccuracy()) {
            // Float getters are widened so these values reach the map as Double, like latitude and
            // altitude.
            map.put("accuracy", (double) location.getAccuracy());
        }
        if (location.hasBearing()) {
            map.put("heading", (double) location.getBearing());
        }
        if (Build.VERSION.SDK_INT >= 26 && location.hasBearingAccuracy()) {
            map.put("heading_accuracy", (double) location.getBearingAccuracyDegrees());
        }
        if (location.hasSpeed()) {
            map.put("speed", (double) location.getSpeed());
        }
        if (Build.VERSION.SDK_INT >= 26 && location.hasSpeedAccuracy()) {
            map.put("speed_accuracy", (double) location.getSpeedAccuracyMetersPerSecond());
        }
        Bundle extras = location.getExtras();
        if (extras != null) {
            // Extras are copied after the fixed keys, so an extra with the same name, say
            // altitude, replaces the fix's own value.
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                // Only String, Number and Boolean extras are copied; Bundles, arrays and other
                // objects are skipped.
                if (value instanceof String || value instanceof Number || value instanceof Boolean) {
                    map.put(key, value);
                }
            }
        }
        return map;
    }
}
