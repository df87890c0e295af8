/*
 * Relays each blood-oxygen measurement result from the device manager service to Flutter as a
 * no-argument method call. Collecting suspends the caller until the flow ends or the scope is
 * cancelled.
 */
package com.transsion.module.health.flutter

import app.AppHolder
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import java.util.ServiceLoader
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.initBloodOxygenObserver() {
    // Uses the first provider found. If none is registered, nothing is collected and the function
    // returns.
    val deviceManagerSpi = ServiceLoader.load(IDeviceManagerSpi::class.java, javaClass.classLoader).firstOrNull()
    LogUtil.logInfo("initBloodOxygenObserver.. deviceManagerSpi: $deviceManagerSpi")
    deviceManagerSpi?.bloodOxyMeasureResulFlow?.collect {
        LogUtil.logInfo("sendMeasureBloodOxygenSuccess..")
        // Falls back to creating the channel when none is available yet
        (FlutterUtil.pendingChannel ?: FlutterUtil.getMainChannel(AppHolder.sApplication)).invokeMethod("measure_blood_oxygen_success", null)
    }
}
