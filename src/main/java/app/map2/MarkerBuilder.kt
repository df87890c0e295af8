/*
 * Fills in the MarkerOptions that GoogleMapWrapper.addMarker reads; each setter changes the shared
 * options and returns this for chaining.
 */
package app.map2

import android.graphics.Bitmap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import mapapi.LatLng2

class MarkerBuilder(val options: MarkerOptions) {
    fun setIcon(icon: Bitmap): MarkerBuilder {
        options.icon(BitmapDescriptorFactory.fromBitmap(icon))
        return this
    }

    fun setPosition(position: LatLng2): MarkerBuilder {
        options.position(position.convert())
        return this
    }
}
