package com.transsion.common.step

import com.transsion.common.flutter.FlutterDataUtil
import com.transsion.common.utils.KolunDataChanelUtil

/**
 * Brings the Kolun service up to date for KolunStep.
 */
object StepSyncHelper {

    /**
     * After an hour change: today's watch steps and today's three-circle data go to Kolun.
     */
    suspend fun sync() {
        KolunDataChanelUtil.pushDeviceSteps("StepSyncHelper#sync")
        val threeCircleEntity = FlutterDataUtil.queryThreeCircleData(System.currentTimeMillis(), null)
        KolunDataChanelUtil.pushSportData2Kolun(threeCircleEntity, "StepSyncHelper#sync")
    }

    /**
     * A goal type reached ("steps", "calories", "durations" or "all") is notified, once a day.
     */
    suspend fun syncGoal(goalType: String, from: String) {
        LocalGoalDetector.notifyAchieveGoal(goalType, from)
    }
}
