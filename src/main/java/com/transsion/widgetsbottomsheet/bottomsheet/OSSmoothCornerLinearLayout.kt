/*
 * Linear layout that, on large screens outside plain landscape, replaces its background after each
 * layout with a smooth-corner drawable sized to its current bounds. The radius, colour and
 * smooth-corner decision are read once at construction, so an existing instance keeps them through
 * later configuration changes.
 */
package com.transsion.widgetsbottomsheet.bottomsheet

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout
import com.transsion.widgetslib.R
import drawable.SmoothCornerDrawable
import app.ui.BottomSheetScreenUtils

class OSSmoothCornerLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {

    private val cornerRadius: Float
    private val backgroundColor: Int
    private val useSmoothCorner: Boolean

    init {
        cornerRadius = context.resources.getDimension(R.dimen.os_radius_xxxl)
        backgroundColor = context.getColor(R.color.os_altitude_secondary_color)
        useSmoothCorner = BottomSheetScreenUtils.isLargeScreen(context) &&
                (!BottomSheetScreenUtils.isLandscape(context) ||
                        BottomSheetScreenUtils.isFoldableExpanded(context) ||
                        BottomSheetScreenUtils.isPadMode(context))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (useSmoothCorner) {
            val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
            // A new drawable is built on every layout so it tracks the current width and height;
            // when the flag is false the background is left as set.
            background = SmoothCornerDrawable(rect, backgroundColor, cornerRadius)
        }
    }
}
