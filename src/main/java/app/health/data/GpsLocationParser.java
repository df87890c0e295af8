/*
 * Converts packed degree-minute coordinates to decimal degrees and builds a location from a
 * latitude/longitude pair.
 */
package app.health.data;

import androidx.annotation.NonNull;

import com.caltenex.ble.conn.bean.CRPGpsPathInfo;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Parses a GPS coordinate from the packed form
 * (degrees, minutes and minute fraction scaled into a single long).
 */
public final class GpsLocationParser {

    public static final HashMap cache = new HashMap();

    /**
     * The packed value is degrees*1000000 + minutes*10000 + fraction. For example, 31234567 gives
     * 31 + 23.4567/60 = 31.390945. Negative input keeps its sign in every part, because Java
     * division truncates toward zero. The result is rounded half-up to 6 places.
     */
    public static double parseCoordinate(long packed) {
        int degrees = (int) (packed / 1000000L);
        long remainder = packed % 1000000L;
        int minutes = (int) (remainder / 10000L);
        double minuteFraction = (remainder % 10000L) / 10000.0d;
        double result = degrees + (minutes + minuteFraction) / 60.0d;
        return new BigDecimal(result).setScale(6, 4).doubleValue();
    }

    @NonNull
    public static CRPGpsPathInfo.Location toLocation(long latPacked, long lngPacked) {
        double lat = parseCoordinate(latPacked);
        double lng = parseCoordinate(lngPacked);
        // Out-of-range results return the fixed pair 200, 200 instead of real coordinates.
        if (90.0 < Math.abs(lat) || 180.0 < Math.abs(lng)) {
            return new CRPGpsPathInfo.Location(200.0, 200.0);
        }
        return new CRPGpsPathInfo.Location(lat, lng);
    }
}
