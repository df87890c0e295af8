/*
 * Builds PolylineOptions step by step, and GoogleMapWrapper.addPolyline reads them later. The
 * color, dash and width setters return this for chaining, but addPoint does not.
 */
package app.map2

import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import mapapi.LatLng2

class PolylineBuilder(
    val options: PolylineOptions
) {
    /**
     * Set to true only by setDashed and never reset.
     */
    var patterned: Boolean = false

    /**
     * Every builder starts with round caps on both ends, before any points or styles are added.
     */
    init {
        options.startCap(RoundCap())
        options.endCap(RoundCap())
    }

    fun addPoint(latLng: LatLng2) {
        options.add(latLng.convert())
    }

    fun setColor(mainColor: Int): PolylineBuilder {
        options.color(mainColor)
        return this
    }

    fun setDashed(): PolylineBuilder {
        patterned = true
        // Each repeat of the pattern is a dot followed by a 20-pixel gap.
        options.pattern(arrayListOf<PatternItem>(Dot(), Gap(20f)))
        return this
    }

    fun setWidth(t: Float) :PolylineBuilder{
        options.width(t)
        return this
    }
}
