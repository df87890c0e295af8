/*
 * Wraps each GoogleMap delivered by onMapReady in a new GoogleMapWrapper and passes it to the
 * callback.
 */
package app.map2

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

class MapReadyCallback(
    val callback: (GoogleMapWrapper) -> Unit
) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        callback.invoke(GoogleMapWrapper(googleMap))
    }
}
