/*
 * Connects a MapLocationSource to the map's LocationSource hooks by registering it with the
 * controller's location provider on activate and removing it on deactivate.
 */
package app.map2

import com.google.android.gms.maps.LocationSource

class LocationSourceAdapter(val mLocationSource: MapLocationSource): LocationSource {
    override fun activate(listener: LocationSource.OnLocationChangedListener) {
        // The listener adapter is assigned before the provider is started.
        mLocationSource.listenerAdapter =
            LocationChangeListenerAdapter(listener)
        // When locationProvider is null, nothing is registered or started, but the listener
        // adapter is still replaced.
        mLocationSource.controller.locationProvider?.run {
            addListener(mLocationSource)
            start()
        }
    }

    override fun deactivate() {
        mLocationSource.controller.locationProvider?.run {
            removeListener(mLocationSource)
            stop()
        }
    }
}
