/*
 * Waits for one finished blood-oxygen reading to be saved under classicMac, and only then emits
 * the reading's value on the shared result flow.
 */
package com.transsion.common.device

import com.transsion.wearablelinksdk.bean.WatchBloodOxygenBean

/**
 * 血氧测量完成回调 — 保存数据并发送全局消息
 */
internal suspend fun BaseWearableDevice.saveMeasureComplete(bloodOxyBean: WatchBloodOxygenBean) {
    CommonDeviceDataRepo.awaitSaveOxygenData(
        bloodOxyBean.time,
        bloodOxyBean.bloodOxygen,
        classicMac
    )
    BaseDevice.deviceManager.bloodOxyMeasureResulFlow.emit(bloodOxyBean.bloodOxygen)
}
