/*
 * Watches one user-started connect attempt at a time and reports how it ends. startConnectCheck
 * cancels the previous listening job and launches a new one. That job subscribes a
 * ConnectResultCollector to the SPI provider's connect state flow. uploadConnectEvent adds a BLE
 * nearby check to failed records, sends each record to Firebase and Athena, then passes it to the
 * checkers. connectTag, connectListenJob and cachedIsNewConnect are shared watch state that
 * listenConnectCleaner resets together. checkUserNewConnect separately decides whether a device
 * uses the new connect path.
 */
package com.transsion.common.device.elrador.core

import app.AppHolder
import com.google.firebase.analytics.FirebaseAnalytics
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.common.device.BaseDevice
import com.transsion.common.device.elrador.config.ConnectRemoteConfigManagerImpl
import com.transsion.common.device.elrador.core.checker.ConnectExceptionChecker
import com.transsion.common.device.elrador.core.checker.ConnectFailChecker
import com.transsion.common.device.elrador.core.checker.ConnectRecordListener
import com.transsion.common.device.elrador.data.ConnectRecord
import com.transsion.common.device.elrador.data.LocalConnectFailStoreRepo
import com.transsion.common.device.elrador.data.toBundle
import com.transsion.common.device.elrador.util.SingleBleScan
import com.transsion.common.global.Contants
import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.device.ConnectReason
import com.transsion.spi.devicemanager.device.IHealthDevice
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import report.ConnectRecordReporter
import java.util.ServiceLoader

/**
 * 关联链接事件和断开事件。
 *  **/
object ConnectRollbackManager {

    val reporter = ConnectRecordReporter()
    /**
     * The scanner is only needed for failed records, so it is created on the first failed upload.
     */
    val singleBleScan by lazy { SingleBleScan() }
    /**
     * Built when the object is first accessed, so the default uncaught-exception handler is
     * installed then and replaces any earlier default. uploadConnectEvent calls the checkers in
     * this list order.
     */
    val checkers: List<ConnectRecordListener> = listOf(
        ConnectExceptionChecker().apply {
            // 崩溃检测
            Thread.setDefaultUncaughtExceptionHandler(
                ConnectExceptionChecker.DeviceConnectExceptionHandler(this)
            )
        },
        ConnectFailChecker(),
    )

    /**
     * Holds "<reason>_<pid>", e.g. SCAN_QRCODE with pid 123 gives "SCAN_QRCODE_123". listenConnect
     * sets it and listenConnectCleaner clears it to null.
     */
    var connectTag : String? = null
    /**
     * startConnectCheck cancels this job before replacing it, so at most one listen started there
     * runs at a time.
     */
    var connectListenJob : Job? = null
    var cachedIsNewConnect : Boolean? = null

    fun startConnectCheck(
        iHealthDevice: IHealthDevice,
        connectReason: ConnectReason,
        isNewConnect: Boolean
    ) {
        connectListenJob?.cancel()
        // The forbidden flag is read inside the coroutine, not on the caller's thread. The reason
        // filter runs later, so a job is launched even for reasons that listenConnect ignores.
        connectListenJob = GlobalScope.launch {
            listenConnect(
                iHealthDevice,
                connectReason,
                isNewConnect,
                LocalConnectFailStoreRepo().isForbiddenNewConnect(iHealthDevice.pid)
            )
        }
    }

    private suspend fun listenConnect(
        iHealthDevice: IHealthDevice,
        connectReason: ConnectReason,
        isNewConnect: Boolean,
        forbiddenNewConnect: Boolean
    ) {
        LogUtil.logInfo("listenConnect $connectReason,$isNewConnect")
        // Only these three reasons are watched. Any other reason returns before connectTag is set
        // or the flow is subscribed, so its job ends at once.
        if (connectReason !in listOf(
                ConnectReason.CLICK_DISCONNECT,
                ConnectReason.SCAN_QRCODE,
                ConnectReason.SCAN_DIALOG_CLICK_CONNECT
            )
        ) {
            return
        }
        // The attempt's start time is taken before subscribing and handed to the collector.
        val time = System.currentTimeMillis()
        // Marks the attempt as watched; the collector uploads a record only while it is set.
        connectTag = "${connectReason}_${iHealthDevice.pid}"
        // first() uses the first registered IDeviceManagerSpi provider. It throws
        // NoSuchElementException when none is registered, which ends this job with that exception.
        val createdInstance =
            ServiceLoader.load(
                IDeviceManagerSpi::class.java,
                IDeviceManagerSpi::class.java.classLoader
            ).first()
        val stateFlow = createdInstance.connectStateFlow
        // collect never completes on its own; listening stops only when the collector's cleanup
        // cancels connectListenJob, the coroutine running this collect.
        stateFlow.collect(
            ConnectResultCollector(connectReason, iHealthDevice, time, isNewConnect, forbiddenNewConnect)
        )
    }

    internal fun uploadConnectEvent(connectRecord: ConnectRecord) {
        var toUploadRecord = connectRecord
        GlobalScope.launch {
            // Only failed attempts pay for a BLE scan, to record whether the device was nearby.
            // Successful records go out unchanged.
            if (!connectRecord.connectSuccess) {
                val exist = singleBleScan
                    .scanSpecificDevice(connectRecord.macAddress)
                toUploadRecord = connectRecord.copy(deviceNearBy = exist)
            }
            LogUtil.logDebug("uploadConnectEvent $toUploadRecord")
            // The same record goes to Firebase and Athena under "connect_result", each with its
            // own bundle, before any checker sees it.
            FirebaseAnalytics.getInstance(AppHolder.sApplication)
                .logEvent("connect_result", toUploadRecord.toBundle())
            AthenaUtil.sendAthenaData(toUploadRecord.toBundle(), "connect_result")
            checkers.forEach {
                it.onConnectRecord(toUploadRecord)
            }
        }
    }

    suspend fun checkUserNewConnect(device: BaseDevice): Boolean {
        // A global value in Contants overrides everything below. When it is null, the choice falls
        // through to the local forbidden check and then the remote config.
        if (Contants.isNewConnect != null) {
            LogUtil.logDebug("connectConfig isNew = ${Contants.isNewConnect}")
            return Contants.isNewConnect!!
        }
        val start = System.currentTimeMillis()
        var isNewConnect: Boolean
        // Order matters: a pid forbidden locally gets false even if remote config enables the new
        // connect for it. For example, forbidden true and remote true gives false.
        if (LocalConnectFailStoreRepo().isForbiddenNewConnect(device.pid)) {
            LogUtil.logDebug("connectConfig forbidden")
            // 连接兜底禁止后，只能用老链接。
            isNewConnect = false
        } else if (ConnectRemoteConfigManagerImpl.isUseNewConnect(device.pid)) {
            LogUtil.logDebug("connectConfig new")
            // 从远程配置文件中获取当前产品是否使用新链接
            isNewConnect = true
        } else {
            LogUtil.logDebug("connectConfig old")
            isNewConnect = false
        }
        LogUtil.logDebug("connectConfig time =${System.currentTimeMillis() - start}")
        return isNewConnect
    }
}

/**
 * Ends the watch over one connect attempt: clears the tag, stops the listening job and forgets the
 * cached new-connect choice, as listenConnect's cleaner does.
 */
internal fun listenConnectCleaner() {
    ConnectRollbackManager.connectTag = null
    // Cancelling also stops the job's collect. If this runs inside that job, cancellation takes
    // effect at its next suspension point.
    ConnectRollbackManager.connectListenJob?.cancel()
    ConnectRollbackManager.connectListenJob = null
    ConnectRollbackManager.cachedIsNewConnect = null
}
