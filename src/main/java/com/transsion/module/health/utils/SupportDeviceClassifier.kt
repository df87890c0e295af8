/*
 * Sorts devices by health capability. Each call reads the device's function bitmask and appends
 * the pid to the caller-owned pressure list, the HRV list, or both.
 */
package com.transsion.module.health.utils

import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.device.AbsHealthDevice

/**
 * 支持的设备分类器, 判断设备支持的功能
 */
internal class SupportDeviceClassifier(
    private val tempPressurePidList: MutableList<String>,
    private val tempHrvPidList: MutableList<String>
) : (String, AbsHealthDevice) -> Unit {
    override fun invoke(pid: String, absHealthDevice: AbsHealthDevice) {
        val functions = absHealthDevice.getDeviceHealthFunctions()

        LogUtil.logDebug("DataUtil, pid = $pid, getDeviceHealthFunctions = ${absHealthDevice.getDeviceHealthFunctions()}")

        // 压力功能位
        if ((functions and 0x10) > 0) {
            // For example, a mask of 0x30 sets both bits, so the pid goes into both lists.
            tempPressurePidList.add(pid)
        }

        // HRV 功能位
        if ((functions and 0x20) > 0) {
            tempHrvPidList.add(pid)
        }
    }
}
