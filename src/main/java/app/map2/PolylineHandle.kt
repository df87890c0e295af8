package app.map2

import com.google.android.gms.maps.model.Polyline

/**
 * A line drawn on a Google map, as GoogleMapWrapper.addPolyline hands it back.
 */
class PolylineHandle(val polyline: Polyline) {
    /** Takes the line off the map. */
    fun remove() = polyline.remove()
}
