/*
 * Turns a period-time reply from the watch into a DeviceNoDisturbEntity and stores it in a
 * caller-owned Ref. It forwards the entity through the connection's mIDeviceManagerSpi, then
 * cancels the caller's Job to release the waiting code.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.bean.CRPPeriodTimeInfo
import com.caltenex.ble.conn.callback.CRPDevicePeriodTimeCallback
import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.bean.DeviceNoDisturbEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class NoDisturbPeriodCallback(
    val connection: CrpWatchConnection,
    val deviceNoDisturbEntityRef: Ref.ObjectRef<DeviceNoDisturbEntity>,
    val continuationRef: Ref.ObjectRef<Job?>
) : CRPDevicePeriodTimeCallback {

    override fun onPeriodTime(type: Int, crpPeriodTimeInfo: CRPPeriodTimeInfo) {
        LogUtil.logVerbose(
            "${connection.logTag}, crpPeriodTimeInfo = ${crpPeriodTimeInfo.startHour}, ${crpPeriodTimeInfo.startMinute}, ${crpPeriodTimeInfo.endHour}, ${crpPeriodTimeInfo.endMinute}"
        )
        // Only type 1 is handled here. Any other type leaves the Ref as it was, yet the Job below
        // is still cancelled.
        if (type == 1) {
            deviceNoDisturbEntityRef.element = DeviceNoDisturbEntity(
                crpPeriodTimeInfo.startHour,
                crpPeriodTimeInfo.startMinute,
                crpPeriodTimeInfo.endHour,
                crpPeriodTimeInfo.endMinute
            )
            // The send is skipped when mIDeviceManagerSpi is null, but the Ref is already set
            // either way.
            connection.mIDeviceManagerSpi
                ?.sendNoDisturbFlow(deviceNoDisturbEntityRef.element)
        }

        // 恢复协程
        continuationRef.element?.cancel(null)
    }
}
