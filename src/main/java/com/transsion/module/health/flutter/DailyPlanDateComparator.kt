/*
 * Orders daily plan entries by ascending date, so plan days sort chronologically.
 */
package com.transsion.module.health.flutter

import com.transsion.common.db.entity.DailyPlanEntity

class DailyPlanDateComparator : Comparator<DailyPlanEntity> {
    override fun compare(planDay1: DailyPlanEntity, planDay2: DailyPlanEntity): Int {
        return compareValues(planDay1.date, planDay2.date)
    }
}
