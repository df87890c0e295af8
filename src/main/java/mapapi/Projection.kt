package mapapi

import android.graphics.Point

/** Turns map points into screen pixels of the map view and back. */
interface Projection {
    fun toScreenPoint(latLng: LatLng2): Point

    fun toLatLng(point: Point): LatLng2
}
