/*
 * Applies a goal-type choice from the popup. It closes the popup, saves the current value in
 * presetValues under the old type, then selects the new index.
 */
package com.transsion.module.sport.view

import android.widget.PopupWindow

class TypeSelectListener(
    private val popupWindow: PopupWindow,
    private val activity: SportGoalSettingActivity,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        popupWindow.dismiss()
        activity.viewModel.presetValues[activity.viewModel.goalType.value?: 0] = activity.viewModel.goalValue.value?: 0f
        activity.viewModel.goalType.value = index
    }
}
