/*
 * Turns one battery reading into the connected-device header. While charging, the title shows a
 * fixed string and the icon gets level 0. Otherwise the title shows the level as a percentage.
 */
package com.transsion.module.device.view.fragment

import com.transsion.common.utils.LogUtil
import com.transsion.module.device.R
import com.transsion.spi.devicemanager.bean.DeviceBatteryEntity
import java.util.Locale

/** 处理设备电量实体，更新电量图标与状态文本。 */
internal fun DeviceConnectedFragment.onBatteryEntity(batteryEntity: DeviceBatteryEntity) {
    LogUtil.logDebug("DeviceConnectedFragment, batteryEntity: $batteryEntity")
    // Readings that arrive once destroyed is set return before binding is touched.
    if (destroyed) return
    if (batteryEntity.isCharging) {
        binding.tvStatusTitle.text = getString(R.string.device_battery_charging)
        updateBatteryIcon(0, true)
    } else {
        val batteryValue = batteryEntity.battery
        // The non-charging level goes to the icon unchanged, with the charging flag false.
        updateBatteryIcon(batteryValue, false)
        // 土耳其语的百分号写在数字前面
        val deviceBatteryStatus = if (Locale.getDefault().language == "tr") {
            "%$batteryValue"
        } else {
            "$batteryValue%"
        }
        binding.tvStatusTitle.text = deviceBatteryStatus
    }
}
