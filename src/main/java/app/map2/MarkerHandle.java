/*
 * Wraps a map marker behind the MapMarker interface and converts positions into the map library's
 * own type.
 */
package app.map2;

import mapapi.LatLng2;
import mapapi.MapMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.android.gms.maps.model.Marker;

public final class MarkerHandle implements MapMarker {
    @NotNull
    public final Marker marker;

    public MarkerHandle(@NotNull Marker marker) {
        this.marker = marker;
    }

    @Override
    public void setPosition(@Nullable LatLng2 position) {
        // A null position is ignored, and the marker stays where it was.
        if (position == null) return;
        marker.setPosition(position.convert());
    }
}
