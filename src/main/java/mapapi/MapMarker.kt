package mapapi

/** A marker placed on the map. */
interface MapMarker {
    fun setPosition(position: LatLng2?)
}
