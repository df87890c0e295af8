package com.transsion.module.health.view.fragment

import app.health.binding.ThreeCircleBinding
import com.transsion.common.db.entity.ThreeCircleEntity
import com.transsion.common.utils.StringFormatUtil
import com.transsion.common.utils.getStringByName
import com.transsion.module.health.R
import java.util.Locale

/**
 * Fills the three-circle card with today's steps, calories and exercise minutes, each over its
 * goal with a unit, then passes the three progress ratios to the ring view. Under an Arabic
 * default locale the current values and the goals in the labels are plain toString output;
 * otherwise they go through formatUs with "%d". Ratios are Float divisions, e.g. 5000 steps
 * against a 10000 goal gives 0.5; a goal of 0 gives Infinity, or NaN when the value is also 0. The
 * minute unit is looked up by the name sport_min, and requireContext throws if the fragment has no
 * context.
 */
internal fun updateThreeCircleView(
    fragment: HealthFragment,
    threeCircleEntity: ThreeCircleEntity, todayStep: Int, sportTime: Int,
    kcal: Int,
    activityThreeCircleState: ThreeCircleBinding,
) {
    // Arabic shows the plain numbers, other languages go through the formatter
    val isAr = Locale.getDefault().language == "ar"
    val todayStepShow = if (isAr) {
        todayStep.toString()
    } else {
        StringFormatUtil.formatUs("%d", todayStep)
    }
    val stepGoalShow = if (isAr) {
        threeCircleEntity.stepGoal.toString()
    } else {
        StringFormatUtil.formatUs("%d", threeCircleEntity.stepGoal)
    }
    activityThreeCircleState.tvTime.text = todayStepShow
    activityThreeCircleState.tvStatus.text = if (isAr) {
        "/" + threeCircleEntity.stepGoal + " " + fragment.getString(R.string.common_step)
    } else {
        "/$stepGoalShow ${fragment.getString(R.string.common_step)}"
    }

    val kcalShow = if (isAr) {
        kcal.toString()
    } else {
        StringFormatUtil.formatUs("%d", kcal)
    }
    val kcalGoalShow = StringFormatUtil.formatUs("%d", threeCircleEntity.caloriesGoal)
    activityThreeCircleState.tvTitle.text = kcalShow
    activityThreeCircleState.tvUnit.text = if (isAr) {
        "/" + threeCircleEntity.caloriesGoal + " " + fragment.getString(R.string.common_kcal)
    } else {
        "/$kcalGoalShow ${fragment.getString(R.string.common_kcal)}"
    }

    val sportLegalShow = if (isAr) {
        sportTime.toString()
    } else {
        StringFormatUtil.formatUs("%d", sportTime)
    }
    val sportGoalShow = StringFormatUtil.formatUs("%d", threeCircleEntity.durationsGoal)
    activityThreeCircleState.tvDesc.text = sportLegalShow
    activityThreeCircleState.tvValue.text = if (isAr) {
        "/" + threeCircleEntity.durationsGoal + " " + fragment.requireContext().getStringByName("sport_min")
    } else {
        "/$sportGoalShow ${fragment.requireContext().getStringByName("sport_min")}"
    }
    activityThreeCircleState.threeCircleView.setData(
        todayStep.toFloat() / (threeCircleEntity.stepGoal).toFloat(),
        kcal.toFloat() / (threeCircleEntity.caloriesGoal).toFloat(),
        (sportTime.toFloat() / (threeCircleEntity.durationsGoal).toFloat()))
}
