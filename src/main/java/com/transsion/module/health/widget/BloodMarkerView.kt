/*
 * Chart marker that, for a highlighted point, looks up the point's x value in the inherited marker
 * table, fills the value and date text views only on a match, and records the outcome in hasData.
 */
package com.transsion.module.health.widget

import android.content.Context
import android.icu.text.SimpleDateFormat
import android.widget.TextView
import com.github.mikephil.charting.data.Entry
import com.transsion.common.utils.StringFormatUtil
import com.transsion.module.health.R
import health.plan.AiExpirationResult
import java.util.Date
import java.util.Locale
import W4.d_2

class BloodMarkerView(context: Context, layoutResource: Int) :
    BaseMarkerView<AiExpirationResult>(context, layoutResource) {
    /**
     * False before any refresh and after a lookup miss.
     */
    var hasData: Boolean = false

    override fun refreshContent(entry: Entry?, highlight: d_2?) {
        // A null entry throws here through !!, and keys match only by exact float equality.
        mMarkerMap[entry!!.x]?.let {
            hasData = true
            findViewById<TextView>(R.id.tv_data).text = StringFormatUtil.formatUs("%s%%", *arrayOf<Any>(0))
            val month = SimpleDateFormat("MMM").format(Date(0))
            val day = SimpleDateFormat("d", Locale.US).format(Date(0))
            // The month uses the default locale and the day uses US; zh languages get a suffix
            // character after the day.
            findViewById<TextView>(R.id.tv_step_date).text = if (Locale.getDefault().language.startsWith("zh")) {
                "$month $day\u65e5"
            } else {
                "$month $day"
            }
        } ?: run {
            hasData = false
        }
        super.refreshContent(entry, highlight)
    }

    override fun b(x: Float, y: Float) {
        // Reads the current offset, then always fails with a NullPointerException.
        val offsetX = getOffset().b
        throw NullPointerException()
    }
}
