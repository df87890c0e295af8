/*
 * Stores the watch's quick-view period as the connection's quickViewEntity, tagged with the
 * connection address. It cancels the caller's Job once any reply arrives.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.bean.CRPPeriodTimeInfo
import com.caltenex.ble.conn.callback.CRPDevicePeriodTimeCallback
import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.bean.DeviceQuickViewEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class QuickViewPeriodCallback(
    val connection: CrpWatchConnection,
    val continuationRef: Ref.ObjectRef<Job?>
) : CRPDevicePeriodTimeCallback {

    override fun onPeriodTime(type: Int, crpPeriodTimeInfo: CRPPeriodTimeInfo?) {
        // This shares the period-time interface with NoDisturbPeriodCallback but acts only on type
        // 2. A null info or another type keeps the previous quickViewEntity, and the Job is still
        // cancelled.
        if (crpPeriodTimeInfo != null && type == 2) {
            connection.quickViewEntity = DeviceQuickViewEntity(
                connection.address,
                crpPeriodTimeInfo.startHour,
                crpPeriodTimeInfo.startMinute,
                crpPeriodTimeInfo.endHour,
                crpPeriodTimeInfo.endMinute
            )
            LogUtil.logDebug("${connection.logTag}, quickViewEntity: ${connection.quickViewEntity}")
        }
        // 恢复协程
        continuationRef.element?.cancel(null)
    }
}
