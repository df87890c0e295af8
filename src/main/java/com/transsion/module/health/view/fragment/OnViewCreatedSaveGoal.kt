/*
 * Applies a new three-circle goal by reading the record for the current time, setting the goal on
 * it, writing it through the DAO's insertOrUpdate and then refreshing the fragment with that same
 * object.
 */
package com.transsion.module.health.view.fragment

import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.ThreeCircleGoalEntity
import com.transsion.common.flutter.FlutterDataUtil

internal class OnViewCreatedSaveGoal(private val fragment: HealthFragment) {
    suspend fun run(goal: ThreeCircleGoalEntity) {
        val oldData = FlutterDataUtil.queryThreeCircleData(System.currentTimeMillis(), null)

        // The goal is set before the write, so both the stored row and the UI update carry it.
        oldData.setThreeCircleGoal(goal)
        HealthDataBase.getInstance().getThreeCircleDao().insertOrUpdate(oldData)

        HealthFragment.updateThreeCircleData(fragment, oldData)
    }
}
