package mapapi

import com.google.android.gms.maps.model.LatLng

/**
 * A point on the map in degrees, independent of the map engine; convert() gives the Google
 * Maps form.
 */
data class LatLng2(val lat: Double, val lng: Double) {
    /** The same latitude, under the name the sport view models read. */
    val latitude: Double
        get() = lat

    /** The same longitude, under the name the sport view models read. */
    val longitude: Double
        get() = lng

    fun convert(): LatLng = LatLng(lat, lng)
}
