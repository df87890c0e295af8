package app.map2

import android.location.Location
import com.transsion.module.sport.maps.controller.GoogleMapController
import com.transsion.module.sport.maps.lcoation.LocationChangedCallback

/**
 * The map's location source: while the map has it active (LocationSourceAdapter), it listens to
 * the controller's location provider and hands each fix to the map and to the controller.
 */
class MapLocationSource(
    val controller: GoogleMapController,
) : LocationChangedCallback {
    /** The map's listener, set on each activate. */
    var listenerAdapter: LocationChangeListenerAdapter? = null

    override fun onLocationChanged(location: Location?) {
        location ?: return
        listenerAdapter?.mListener?.onLocationChanged(location)
        controller.onLocationChanged(location)
    }
}
