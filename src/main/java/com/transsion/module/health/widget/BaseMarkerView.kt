/*
 * Base for chart markers that keep a table from chart x values to items of type O and offset
 * themselves from the touched point.
 */
package com.transsion.module.health.widget

import android.content.Context
import com.github.mikephil.charting.components.MarkerView
import d5.e_2

abstract class BaseMarkerView<O>(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {
    var mMarkerMap: Map<Float, O> = emptyMap()

    fun setMarkerMap(markerMap: Map<Float, O>) {
        mMarkerMap = markerMap
    }

    override fun b(x: Float, y: Float) {
        // Reads the current offset, then always fails with a NullPointerException.
        val offsetX = getOffset().b
        throw NullPointerException()
    }

    /**
     * Builds a fresh offset on every call, from minus half the view width and minus the full view
     * height.
     */
    override fun getOffset(): e_2 {
        val offset = e_2()
        offset.b = -width / 2f
        offset.c = -height.toFloat()
        return offset
    }
}
