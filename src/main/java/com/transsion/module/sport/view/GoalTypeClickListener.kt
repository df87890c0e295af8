/*
 * Click handler that opens a drop-down list of goal types below the goal value text on the sport
 * goal setting screen. It inflates a recycler list into a focusable popup and preselects the view
 * model's current goal type. It hands selection to TypeSelectListener together with the popup. The
 * arrow icon points up while the popup is open, and GoalTypeDismissListener turns it back down on
 * dismiss.
 */
package com.transsion.module.sport.view

import android.annotation.SuppressLint
import android.graphics.Paint
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.transsion.module.sport.R
import com.transsion.module.sport.utils.PopupDismissListener
import com.transsion.module.sport.view.adapter.GoalTypeAdapter
import com.transsion.module.sport.viewmodel.SportTargets
import sport.databinding.SportGoalSettingBaseBinding
import sport.databinding.SportRecyclerBinding
import app.login.listener.DensityUtil
import java.util.Locale
import kotlin.math.max

class GoalTypeClickListener(val activity: SportGoalSettingActivity) : View.OnClickListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onClick(v: View?) {
        val sportGoalSettingBaseBinding =
            activity.mBinding as SportGoalSettingBaseBinding

        val tvGoalType = sportGoalSettingBaseBinding.tvGoalValue
        val popupBinding = SportRecyclerBinding.inflate(
            LayoutInflater.from(activity),
            sportGoalSettingBaseBinding.root as ViewGroup,
            false
        )
        val popupWindow = PopupWindow(activity, null, 0, R.style.noneAnimOsListPopupWindowStyle)
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        // Touches on the popup are passed to PopupDismissListener first, which is given the popup.
        popupWindow.setTouchInterceptor(PopupDismissListener(activity,popupWindow))
        val nameArray = SportTargets.sportTargets
        // A null goal type falls back to index 0 as the checked row.
        val checkMode = activity.viewModel.goalType.value ?: 0
        val adapter = GoalTypeAdapter(nameArray, checkMode, TypeSelectListener(popupWindow, activity))
        val recyclerView = popupBinding.recyclerView
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(activity)
        popupWindow.contentView = popupBinding.root

        // In right-to-left locales the width is fixed to the widest of the first three names,
        // measured at 48 px text plus 32 dp, and never below popup_min. For example, a 200 px
        // label gives 200 px plus 32 dp. This reads indices 0 to 2, so sportTargets needs at least
        // three entries.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL){
            val paint =  Paint()
            paint.textSize = 48f
            var widthMax = activity.resources.getDimension(R.dimen.popup_min)
            for (i in 0 until 3){
                widthMax = max(widthMax ,paint.measureText(activity.getString(nameArray[i])) + DensityUtil.dpToPx(32f))
            }
            popupWindow.width = widthMax.toInt()
        }
        // Anchored at the start edge of the goal value text, with the horizontal offset shifted by
        // minus 32 dp.
        popupWindow.showAsDropDown(tvGoalType, DensityUtil.dpToPx(-32f), 0, Gravity.START or Gravity.TOP)
        popupWindow.setOnDismissListener(GoalTypeDismissListener(activity))
        sportGoalSettingBaseBinding.ivIcon.setImageResource(R.drawable.sport_ic_drop_up)



    }
}
