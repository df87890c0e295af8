/*
 * Outline provider that clips a view to a rectangle with rounded top corners of the bottom sheet
 * radius and square bottom corners.
 */
package com.transsion.widgetsbottomsheet.bottomsheet

import android.graphics.Outline
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import android.view.ViewOutlineProvider
import com.transsion.widgetsbottomsheet.R

class RoundedTopOutlineProvider : ViewOutlineProvider() {

    override fun getOutline(view: View?, outline: Outline?) {
        val width = view!!.width
        val height = view.height
        val path = Path()
        val radius = view.resources.getDimension(R.dimen.os_bottom_sheet_radius)
        // Radii are x,y pairs going clockwise from the top-left, so the first four values round
        // the top-left and top-right corners.
        val radii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        path.addRoundRect(rect, radii, Path.Direction.CW)
        outline!!.setConvexPath(path)
    }
}
