/*
 * Records the watch's time format on the connection as 0 or 1 and cancels the caller's waiting
 * Job.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.callback.CRPDeviceTimeSystemCallback
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class TimeSystemCallback(
    val connection: CrpWatchConnection,
    val continuationRef: Ref.ObjectRef<Job?>
) : CRPDeviceTimeSystemCallback {

    override fun onTimeSystem(currentTimeFormat: Int) {
        // Only the low byte is tested: 0 and 256 give 0, while 1 or 255 give 1.
        connection.timeFormat = if (currentTimeFormat.toByte().toInt() == 0) 0 else 1
        LogUtil.logInfo("${connection.logTag},currentTimeFormat: $currentTimeFormat")
        continuationRef.element?.cancel(null)
    }
}
