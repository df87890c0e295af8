/*
 * Queries the watch for its screen-on time, bright-screen period and battery, storing the first
 * two on the device. On L1 watches it also syncs the app's three-circle goals and asks for the
 * watch's own goals. It then requests sale statistic info with the phone's country code, if the
 * device supports it.
 */
package com.transsion.common.device

import com.transsion.module.device.view.share.WeatherDataManager
import com.transsion.spi.devicemanager.bean.DeviceQuickViewEntity
import com.transsion.wearablelinksdk.bean.GoalType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun queryWatchData(device: BaseWearableDevice) {
    device.mDisplayTime = device.healthDevice().queryBrightScreenTime()
    val brightScreenPeriodBean = device.healthDevice().queryBrightScreenPeriod()
    // The bright-screen period is stored together with the device's MAC address in the quick view
    // entity.
    device.quickViewEntity = DeviceQuickViewEntity(
        device.getMacAddress(),
        brightScreenPeriodBean.startHour,
        brightScreenPeriodBean.startMinute,
        brightScreenPeriodBean.endHour,
        brightScreenPeriodBean.endMinute
    )

    device.log("brightScreenPeriodBean=$brightScreenPeriodBean")

    // The return value of this call is not used here.
    device.healthDevice().queryDeviceBattery()

    // 同步三环目标
    if (device.isL1Watch()) {
        device.log("syncThreeCircleGoals query goals from watch")
        // The goal sync runs in a new IO scope that is not tied to this call and is not awaited.
        // The queryWatchGoal calls below may therefore run before the cache is filled.
        CoroutineScope(Dispatchers.IO).launch {
            device.syncThreeCircleGoals()
        }
        device.healthDevice().queryWatchGoal(GoalType.STEP)
        device.healthDevice().queryWatchGoal(GoalType.CALORIES)
        device.healthDevice().queryWatchGoal(GoalType.SPORT_DURATION)
    } else {
        device.log("syncThreeCircleGoals not support")
    }

    // Both the early return and the normal path log the same end message.
    if (!device.isSupportQuerySaleStatisticInfo()) {
        device.log("queryWatchData end")
        return
    }

    device.querySaleStatisticInfo(WeatherDataManager.getCountryCode(BaseDevice.getApplication()))
    device.log("queryWatchData end")
}

/**
 * Loads the app's three-circle goals into the device's cache, the values GoalsListener compares
 * the goals the watch reports against.
 */
private suspend fun BaseWearableDevice.syncThreeCircleGoals() {
    threeCircleGoals.set(deviceManager2.getThreeCircleGoals())
}
