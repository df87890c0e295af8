package com.transsion.module.sport.view

import chart.ChartValueFormatter
import com.transsion.module.sport.utils.formatPaceText

class ChartDurationFormatterCopy(private val fragment: SportDetailChartFragment) : ChartValueFormatter() {
    override fun formatValue(value: Float): String {
        // value is not used. 0 is formatted for the current data type, and requireContext throws
        // when the fragment is detached.
        return formatPaceText(fragment.requireContext(), 0, fragment.runDetailViewModel.getDataType())
    }
}
