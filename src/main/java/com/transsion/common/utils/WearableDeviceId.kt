/*
 * Gives a device's id, built by IdUtil from its pid.
 */
package com.transsion.common.utils

import com.transsion.common.device.BaseWearableDevice

fun BaseWearableDevice.getDeviceId(): String = IdUtil.buildDidFromPid(pid)
