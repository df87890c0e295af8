/*
 * Stores the display time reported by the watch on the shared connection, logs it and cancels the
 * job held in the shared reference so a pending wait can stop early; always-on support is only
 * logged.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.listener.CRPDeviceDisplayTimeListener
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class QueryDisplayTimeListener(
    private val connection: CrpWatchConnection,
    private val queryDisplayTimeJob: Ref.ObjectRef<Job?>
) : CRPDeviceDisplayTimeListener {

    /**
     * A null job in the reference makes the cancel a no-op.
     */
    override fun onDisplayTime(displayTime: Int) {
        connection.displayTime = displayTime
        LogUtil.logInfo(connection.logTag + ", queryDisplayTime: $displayTime")
        // Answer received: stop the waiting query job early
        queryDisplayTimeJob.element?.cancel()
    }

    override fun onSupportAlwayOn(isSupportAlwaysOn: Boolean) {
        LogUtil.logDebug(connection.logTag + ", isSupportAlwaysOn = $isSupportAlwaysOn")
    }
}
