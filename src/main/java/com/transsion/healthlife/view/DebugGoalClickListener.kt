/*
 * Reads the fourth debug input as three dash-separated numbers and passes them to the view model
 * as the three-circle goal. For "10-20-30" the values are 10, 20 and 30, and for "10-x-30" they
 * are 10, null and 30. Any part after the third is ignored.
 */
package com.transsion.healthlife.view

import android.view.View
import com.transsion.common.utils.LogUtil

class DebugGoalClickListener(private val activity: DebugActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val content = activity.mBinding.fourthInput.text.toString()
        if (content.contains("-")) {
            val split = content.split("-")
            // Input with fewer than three parts, such as "10-20", is dropped without any message.
            if (split.size >= 3) {
                try {
                    activity.mDebugViewModel.setThreeCircleGoal(
                        split[0].toIntOrNull(),
                        split[1].toIntOrNull(),
                        split[2].toIntOrNull()
                    )
                } catch (e: Exception) {
                    // An exception from setting the goal is only logged, so a bad value never
                    // crashes the debug screen.
                    LogUtil.logDebug("setThreeCircleGoal, ${e.message}")
                }
            }
        }
    }
}
