package mapapi

import com.google.android.gms.maps.model.LatLng

/**
 * A point on the map in degrees, independent of the map engine; convert() gives the Google
 * Maps form.
 */
data class LatLng2(val lat: Double, val lng: Double) {
    fun convert(): LatLng = LatLng(lat, lng)
}
