/*
 * Formats every chart axis value the same way: the value is ignored, and formatPaceText always
 * gets 0, the fragment's context and its motion type.
 */
package com.transsion.module.sport.view

import com.github.mikephil.charting.formatter.ValueFormatter
import com.transsion.module.sport.utils.formatPaceText

class ChartDurationFormatter(private val fragment: SportDetailChartFragment) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // requireContext throws if the fragment is detached when the chart draws its labels.
        return formatPaceText(fragment.requireContext(), 0, fragment.getRunDetailViewModel().getMotionType())
    }
}
