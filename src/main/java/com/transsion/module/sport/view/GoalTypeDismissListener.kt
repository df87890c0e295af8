/*
 * Dismiss listener for the goal type popup that sets the activity's drop arrow back to the
 * downward icon when the popup closes.
 */
package com.transsion.module.sport.view

import android.widget.PopupWindow
import com.transsion.module.sport.R
import sport.databinding.SportGoalSettingBaseBinding

class GoalTypeDismissListener(val activity: SportGoalSettingActivity) : PopupWindow.OnDismissListener{

    override fun onDismiss() {
        val sportGoalSettingBaseBinding =
            activity.mBinding as SportGoalSettingBaseBinding
        sportGoalSettingBaseBinding.ivIcon.setImageResource(R.drawable.sport_ic_drop_down)
    }
}
