/*
 * Forwards each pressure measurement result from the device manager service to Flutter through a
 * shared helper. Collection suspends until the flow ends or the scope is cancelled.
 */
package com.transsion.module.health.flutter

import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import java.util.ServiceLoader
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.initPressureObserver() {
    // If no provider is registered, collection is skipped.
    val deviceManagerSpi = ServiceLoader.load(IDeviceManagerSpi::class.java, javaClass.classLoader).firstOrNull()
    LogUtil.logInfo("initPressureObserver.. deviceManagerSpi: $deviceManagerSpi")
    deviceManagerSpi?.getPressureMeasureResultFlow()?.collect {
        LogUtil.logInfo("sendMeasurePressureSuccess..")
        FlutterUtil.sendPressureMeasureSuccess()
    }
}
