/*
 * Stores a range's left value as selectedDrinkWaterIndex and in the shared IntRef; the right value
 * is ignored.
 */
package com.transsion.module.device.view.activity

import com.transsion.common.view.OnRangeListener
import kotlin.jvm.internal.Ref

class SettingsValueListener(
    private val activity: OtherSettingsActivity,
    private val value: Ref.IntRef
) : OnRangeListener {

    override fun onRange(left: Int, right: Int) {
        activity.viewModel.selectedDrinkWaterIndex = left
        value.element = left
    }
}
