/*
 * Mutable data class grouping a time, week and date text, a today flag and adapter state.
 */
package health.plan

import com.transsion.module.health.view.adapter.PlanOfWeekAdapter

data class PlanOfWeekBean (
    var time: Long,
    var week: String,
    var date: String,
    var isToday: Boolean,
    var state: PlanOfWeekAdapter.PlanState
)
