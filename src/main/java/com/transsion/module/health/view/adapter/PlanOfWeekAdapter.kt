/*
 * Shows one week of plan days as equal-width cells, one for each PlanOfWeekBean. The cell width
 * comes from the parent's measured width when a holder is created. convert then fills in the week
 * and date text, highlights today's date, and picks the status icon or planning marker from the
 * day's PlanState. Replacing the list through setList also notifies planListener.
 */
package com.transsion.module.health.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.login.listener.DensityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.transsion.module.health.R
import health.plan.PlanOfWeekBean
import ui.view.getItemView

class PlanOfWeekAdapter :
    BaseQuickAdapter<PlanOfWeekBean, BaseViewHolder>(R.layout.health_item_plan_of_week, null) {
    interface PlanListener {
        // Called after a new list has been set on the adapter
        fun onNewData()
    }

    /**
     * Decides what convert shows: nothing, a finished or unfinished icon, or the planning marker
     * for a future day.
     */
    enum class PlanState {
        NO_PLAN,
        PLAN_FINISH,
        PLAN_UNFINISH,
        FUTURE_PLAN
    }

    var planListener: PlanListener? = null
    var selectedPosition = -1
    override fun convert(helper: BaseViewHolder, item: PlanOfWeekBean) {
        val tvWeek = helper.getView<TextView>(R.id.tv_week)
        val tvDate = helper.getView<TextView>(R.id.tv_date)
        val cv = helper.getView<CardView>(R.id.cv)
        val ivState = helper.getView<ImageView>(R.id.iv_state)
        val viewPlaning = helper.getView<View>(R.id.view_planing)
        // Today's date gets the primary colour and other days a muted colour, set on every bind
        // because holders are reused.
        val colorRes: Int = if (item.isToday) {
            context.getResources().getColor(R.color.primary_F80)
        } else {
            context.getResources().getColor(R.color.text_black_65)
        }
        tvDate.setTextColor(colorRes)
        tvWeek.text = item.week
        tvDate.text = item.date
        // On lower-density screens the card corner radius is set to 18dp; otherwise the layout's
        // radius stays.
        if (context.getResources().getDisplayMetrics().densityDpi < 350f) {
            cv.setRadius(DensityUtil.dpToPx(18).toFloat())
        }
        when (item.state) {
            PlanState.NO_PLAN -> {
                viewPlaning.visibility = View.GONE
                ivState.visibility = View.GONE
            }
            PlanState.PLAN_FINISH -> {
                ivState.setImageResource(R.drawable.health_plan_finish)
                ivState.visibility = View.VISIBLE
                viewPlaning.visibility = View.GONE
            }
            PlanState.PLAN_UNFINISH -> {
                ivState.setImageResource(R.drawable.health_plan_unfinish)
                ivState.visibility = View.VISIBLE
                viewPlaning.visibility = View.GONE
            }
            PlanState.FUTURE_PLAN -> {
                viewPlaning.visibility = View.VISIBLE
                ivState.visibility = View.GONE
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = parent.getItemView(R.layout.health_item_plan_of_week)
        // Seven cells share the parent width less 20dp, using integer division: a 1080px parent at
        // 3x density gives (1080 - 60) / 7 = 145px.
        view.getLayoutParams().width = (parent.getMeasuredWidth() - DensityUtil.dpToPx(20)) / 7
        return createBaseViewHolder(view)
    }

    override fun setList(newData: Collection<PlanOfWeekBean>?) {
        super.setList(newData)
        // Fires after the base class has replaced the data, so the listener sees the new list.
        planListener?.onNewData()
    }
}
