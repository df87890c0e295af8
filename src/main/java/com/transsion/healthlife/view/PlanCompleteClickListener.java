/*
 * Click handler that marks every day of the current whole plan as complete and then saves the plan
 * locally through WholePlanManager as an UPDATE.
 */
package com.transsion.healthlife.view;

import android.view.View;

import app.plan.WholePlanDao;

import com.transsion.common.db.entity.DailyPlanEntity;
import com.transsion.common.db.entity.WholePlanEntity;
import com.transsion.common.health.PlanModifyState;
import com.transsion.module.health.global.WholePlanManager;

import java.util.List;

/**
 * File : PlanCompleteClickListener
 */
public final class PlanCompleteClickListener implements View.OnClickListener {
    public PlanCompleteClickListener() {
        super();
    }

    @Override
    public final void onClick(final View v) {
        final int flagNoFlag = DebugActivity.NO_FLAG;
        final WholePlanEntity wholePlanEntity = WholePlanDao.WholePlanHelper.getCurrentWholePlan(WholePlanManager.INSTANCE);
        // If there is no current plan, the click does nothing.
        if (wholePlanEntity != null) {
            final List<DailyPlanEntity> planDayList = wholePlanEntity.getMPlanDayList();
            // A null day list is skipped, but the plan is still saved.
            if (planDayList != null) {
                for (final DailyPlanEntity dailyPlanEntity : planDayList) {
                    dailyPlanEntity.setComplete(true);
                }
            }
            final WholePlanManager manager = WholePlanManager.INSTANCE;
            final PlanModifyState state = PlanModifyState.UPDATE;
            // The plan is saved only after all its days are flagged, so the stored plan carries
            // every change in one update.
            manager.saveToLocal(wholePlanEntity, state);
        }
    }
}
