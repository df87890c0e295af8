/*
 * Keeps a sliding window of the last three connection records. When a nearby device fails three
 * times in a row with no other pid in the window, the device is marked as forbidden for new
 * connections. The persistent write and the window reset happen together on a background
 * coroutine.
 */
package com.transsion.common.device.elrador.core.checker

import androidx.annotation.WorkerThread
import com.transsion.common.device.elrador.data.ConnectRecord
import com.transsion.common.device.elrador.data.LocalConnectFailStoreRepo
import com.transsion.common.utils.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConnectFailChecker: ConnectRecordListener {

    private val recentRecords = ArrayDeque<ConnectRecord>()
    private val maxFailures = 3

    @WorkerThread
    override fun onConnectRecord(record: ConnectRecord) {
        recentRecords.addLast(record)
        // The window is capped at maxFailures. Adding a fourth record drops the oldest one.
        if (recentRecords.size > maxFailures) {
            recentRecords.removeFirst()
        }
        if (record.deviceNearBy) {
            // This is true only when every record in the window has the new record's pid.
            val onNeGotherDevice = recentRecords.none { it.pid != record.pid }
            val hasSuccess = recentRecords.any { it.connectSuccess }
            LogUtil.logDebug("onConnectResultUpdate $hasSuccess $onNeGotherDevice,$record")

            // For example, three nearby failures for the same pid trigger the block. A single
            // success anywhere in the window prevents it.
            if (recentRecords.size >= maxFailures && !hasSuccess && onNeGotherDevice) {
                LogUtil.logInfo("onConnectResultUpdate 连续失败" + recentRecords.size + "次")
                // 连续失败3次，判定为异常
                CoroutineScope(Dispatchers.Default).launch {
                    LocalConnectFailStoreRepo().markForbiddenNewConnect(record)
                    // The window is cleared only after markForbiddenNewConnect returns.
                    recentRecords.clear()
                }
            }
        }
    }

}
