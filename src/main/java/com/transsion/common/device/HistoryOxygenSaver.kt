/*
 * Logs a list of historical blood-oxygen readings, then saves the whole list through the
 * repository under this device's classicMac.
 */
package com.transsion.common.device

import com.transsion.wearablelinksdk.bean.WatchBloodOxygenBean

/**
 * 历史血氧数据回调 — 将历史血氧数据持久化到数据库
 */
internal suspend fun BaseWearableDevice.saveHistoryOxygenData(oxygenBeans: List<WatchBloodOxygenBean>) {
    log("onHistoryOxygenData=$oxygenBeans")
    CommonDeviceDataRepo.saveOxygenDataList(oxygenBeans, classicMac)
}
