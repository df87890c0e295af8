/*
 * Refreshes three-circle data after a step change. It queries data for the current time, posts it
 * to mHistoricalRecord for the UI, emits it on the shared signal flow and logs it. It then checks
 * whether a goal was achieved.
 */
package com.transsion.module.health.viewmodel

import com.transsion.common.flutter.FlutterDataUtil
import com.transsion.common.step.LocalGoalDetector
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.SignalFlowHolder

/**
 * 处理步数变化事件（查询最新的三圈数据并发布）
 */
suspend fun HealthViewModel.handleStepChange() {
    // 查询最新的三圈数据
    val threeCircleEntity = FlutterDataUtil.queryThreeCircleData(System.currentTimeMillis(), null)
    threeCircleEntity.let {
        // 更新 LiveData 以刷新UI
        mHistoricalRecord.postValue(threeCircleEntity)
        // 发送三圈数据到 signalFlow
        SignalFlowHolder.signalFlow.emit(threeCircleEntity)
    }
    LogUtil.logInfo("HealthViewModel, threeCircleEntity: $threeCircleEntity")

    // 检查是否达成目标
    LocalGoalDetector.checkAchieveGoal()
}
