/*
 * Holds the most recent connection record and lets a process-wide crash handler mark that record's
 * device as forbidden for new connections when the crash closely follows it. Records arrive
 * through onConnectRecord. The nested handler reads the volatile fields from whichever thread
 * crashes, persists the block synchronously, and then forwards the crash to the previous default
 * handler.
 */
package com.transsion.common.device.elrador.core.checker

import com.transsion.common.device.elrador.data.ConnectRecord
import com.transsion.common.device.elrador.data.LocalConnectFailStoreRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * 连接处理触发crash，熔断
 */
class ConnectExceptionChecker : ConnectRecordListener {

    @Volatile
    private var lastRecord: ConnectRecord? = null

    @Volatile
    private var lastFailureTime: Long = 0

    override fun onConnectRecord(record: ConnectRecord) {
        lastFailureTime = if (record.connectSuccess) System.currentTimeMillis() else 0L
        lastRecord = record
    }

    /**
     * 全局连接 Handler，捕获连接导致的Crash
     */
    class DeviceConnectExceptionHandler(
        private val checker: ConnectExceptionChecker
    ) : Thread.UncaughtExceptionHandler {
        /**
         * This is captured when the handler is constructed, so whichever handler was the default
         * at that moment receives every crash forwarded later.
         */
        private val defaultHandler: Thread.UncaughtExceptionHandler? =
            Thread.getDefaultUncaughtExceptionHandler()

        override fun uncaughtException(thread: Thread, throwable: Throwable) {
            val now = System.currentTimeMillis()
            // For example, a success at 10,000 ms followed by a crash at 55,000 ms is within
            // 60,000 ms, so it counts as recent.
            val isRecent = (now - checker.lastFailureTime) <= 60 * 1000
            val record = checker.lastRecord
            if (isRecent && record != null) {
                try {
                    // runBlocking is used because uncaughtException cannot suspend, and the write
                    // must finish before the crash is passed on.
                    runBlocking(Dispatchers.Default) {
                        LocalConnectFailStoreRepo().markForbiddenNewConnect(record)
                    }
                } catch (e: Throwable) {
                    // A persistence failure is attached to the original throwable instead of
                    // replacing it.
                    throwable.addSuppressed(e)
                }
                defaultHandler?.uncaughtException(thread, throwable)
            } else {
                defaultHandler?.uncaughtException(thread, throwable)
            }
        }
    }
}
