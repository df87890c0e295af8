package com.transsion.module.sport.view

import chart.ChartValueFormatter
import com.transsion.module.sport.utils.formatPaceText

class ChartDurationFormatter(private val fragment: SportDetailChartFragment) : ChartValueFormatter() {
    override fun formatValue(value: Float): String {
        // The result does not depend on value. 0 is formatted for the current data type, and
        // requireContext throws once detached.
        return formatPaceText(fragment.requireContext(), 0, fragment.runDetailViewModel.getDataType())
    }
}
