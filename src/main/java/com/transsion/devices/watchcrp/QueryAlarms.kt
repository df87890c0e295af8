/*
 * Passes the caller's coroutine scope to the connection's alarm query and returns the alarm list
 * unchanged.
 */
package com.transsion.devices.watchcrp

import com.transsion.spi.devicemanager.bean.DeviceAlarmEntity

import kotlinx.coroutines.CoroutineScope

suspend fun queryAlarms(connection: CrpWatchConnection, scope: CoroutineScope): List<DeviceAlarmEntity> {
    return connection.queryAlarm(scope)
}
