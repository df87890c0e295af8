/*
 * Converts the watch's sedentary-reminder settings into a DeviceSedentaryReminderEntity keyed by
 * the connection address. It places the entity in a caller-owned Ref, then logs the Ref's
 * contents.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.bean.CRPSedentaryReminderPeriodInfo
import com.caltenex.ble.conn.callback.CRPDeviceSedentaryReminderPeriodCallback
import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.bean.DeviceSedentaryReminderEntity
import kotlin.jvm.internal.Ref

class SedentaryReminderPeriodCallback(
    val connection: CrpWatchConnection,
    val sedentaryReminderEntityRef: Ref.ObjectRef<DeviceSedentaryReminderEntity?>
) : CRPDeviceSedentaryReminderPeriodCallback {

    override fun onSedentaryReminderPeriod(
        crpSedentaryReminderPeriodInfo: CRPSedentaryReminderPeriodInfo?
    ) {
        // A null reply leaves the Ref unchanged, so the log below shows whatever the Ref held
        // before, possibly null.
        if (crpSedentaryReminderPeriodInfo != null) {
            // Only period, steps, startHour and endHour are carried over, and no minute values are
            // passed.
            sedentaryReminderEntityRef.element =
                DeviceSedentaryReminderEntity(
                    connection.address,
                    crpSedentaryReminderPeriodInfo.period,
                    crpSedentaryReminderPeriodInfo.steps,
                    crpSedentaryReminderPeriodInfo.startHour,
                    crpSedentaryReminderPeriodInfo.endHour
                )
        }
        LogUtil.logDebug("${connection.logTag}, sedentaryReminderEntity: ${sedentaryReminderEntityRef.element}")
    }
}
