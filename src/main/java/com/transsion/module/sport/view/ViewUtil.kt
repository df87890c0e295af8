package com.transsion.module.sport.view

import android.util.TypedValue
import android.view.View
import android.widget.TextView

/**
 * Layout helpers of the sport share pages.
 */
object ViewUtil {
    /**
     * Keeps [lead] and the text beside it within [targetWidth]: while the two together are wider,
     * the text is made 1 sp smaller, down to [minTextSp].
     */
    fun adjustTargetLead(lead: View, target: TextView, targetWidth: Int, minTextSp: Int) {
        val metrics = target.resources.displayMetrics
        var sp = target.textSize / metrics.scaledDensity
        while (sp > minTextSp &&
            lead.width + target.paint.measureText(target.text.toString()) > targetWidth
        ) {
            sp -= 1f
            target.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
        }
    }
}
