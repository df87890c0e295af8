/*
 * Converts between LatLng2 and screen pixels using the map's projection at the time of each call,
 * so results follow the current camera.
 */
package app.map2

import android.graphics.Point
import com.google.android.gms.maps.GoogleMap
import mapapi.LatLng2
import mapapi.Projection

class ProjectionAdapter(
    val mGoogleMap: GoogleMap
): Projection {
    override fun toScreenPoint(latLng: LatLng2): Point =
        mGoogleMap.projection.toScreenLocation(
            latLng.convert()
        )

    override fun toLatLng(point: Point): LatLng2 {
        return mGoogleMap.projection.fromScreenLocation(point)
            .let { l -> LatLng2(l.latitude, l.longitude) }
    }
}
