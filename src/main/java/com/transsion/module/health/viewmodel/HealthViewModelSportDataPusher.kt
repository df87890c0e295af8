/*
 * Pushes the three-circle data to Kolun first, then checks whether a goal was achieved.
 */
package com.transsion.module.health.viewmodel

import com.transsion.common.db.entity.ThreeCircleEntity
import com.transsion.common.step.LocalGoalDetector
import com.transsion.common.utils.KolunDataChanelUtil

/**
 * 推送运动数据到 Kolun
 */
suspend fun pushSportData2Kolun(threeCircleEntity: ThreeCircleEntity) {
    KolunDataChanelUtil.pushSportData2Kolun(threeCircleEntity, "HealthViewModel")
    LocalGoalDetector.checkAchieveGoal()
}
