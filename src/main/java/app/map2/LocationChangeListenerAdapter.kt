/*
 * Holds the map's location-changed listener so it can be stored in
 * MapLocationSource.listenerAdapter.
 */
package app.map2

import com.google.android.gms.maps.LocationSource
import mapapi.OnMapLocationListener

class LocationChangeListenerAdapter(
    val mListener: LocationSource.OnLocationChangedListener,
) : OnMapLocationListener.LocationChangeListener
