/*
 * Callback that reports a changed fitness goal as its GoalType and an integer value.
 */
package com.transsion.wearablelinksdk.listener

import com.transsion.wearablelinksdk.bean.GoalType

interface OnGoalsListener {
    /**
     * 健身目标改变回调
     */
    fun onGoalChanged(type: GoalType, value: Int)
}
