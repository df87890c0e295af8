/*
 * Runs a time-limited BLE scan through EarBudsScanner and reports its progress as ScanctState
 * values to DeviceManagerScanCallback. Creating an instance registers a receiver for Bluetooth
 * adapter, connection, bonding, A2DP and pairing broadcasts. startScanAndConnect starts the scan,
 * emits INIT then SCANNING_DEVICE_EMPTY, and arms a timer that calls stopScan(true) after 90
 * seconds. Each scan result is passed to the callback on the Default dispatcher, and
 * SCANNING_DEVICE_FOUND is sent whenever the callback accepts it. stopScan cancels the timer,
 * stops the scanner and emits a COMPLETE state chosen by whether the callback holds any devices.
 */
package com.transsion.healthlife.devicemanager.scan

import android.annotation.SuppressLint
import android.app.Application
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.bluetooth5.BluetoothStateReceiver
import com.transsion.common.utils.LogUtil
import com.transsion.healthlife.devicemanager.DeviceManagerScanCallback
import com.transsion.spi.devicemanager.device.ScanctState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import earbuds.EarBudsScanner
import org.bradarex.transsion.aiot.aidl.BleScanFilter

class ScanProcessor(
    application: Application,
    private val mDeviceManagerScanCallback: DeviceManagerScanCallback,
) {
    private val bleScanner = EarBudsScanner(application)
    /**
     * 90000 ms is 90 seconds from start until the automatic stopScan(true).
     */
    private val scanTimeoutMillis = 90000L
    private val coroutineScope = CoroutineScope(Dispatchers.Default)
    /**
     * Holds the one pending timeout; each start replaces it, and stopScan cancels it so an old
     * timer cannot end a newer scan.
     */
    private var scanJob: Job? = null


    init {
        // 监听蓝牙开关、连接、配对等广播
        val bluetoothReceiver = BluetoothStateReceiver()
        val filter = IntentFilter()
        filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED")
        filter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED")
        filter.addAction("android.bluetooth.device.action.ACL_CONNECTED")
        filter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED")
        filter.addAction("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED")
        filter.addAction("android.bluetooth.device.action.PAIRING_REQUEST")
        ContextCompat.registerReceiver(application, bluetoothReceiver, filter, ContextCompat.RECEIVER_EXPORTED)
    }

    /**
     * 蓝牙未开启时通知扫描结束且无设备
     */
    fun refreshBluetoothEnable(enable: Boolean) {
        coroutineScope.launch {
            if (!enable) {
                // When enable is true nothing is emitted.
                mDeviceManagerScanCallback.notifyState(ScanctState.STATE_COMPLETE_DEVICE_EMPTY)
            }
        }
    }

    /**
     * 扫描
     */
    @SuppressLint("MissingPermission")
    fun startScanAndConnect() {
        val scanFilter = BleScanFilter()
        scanFilter.minRssi = -100

        val filterPid = ArrayList<Byte>()
        filterPid.add(0.toByte())
        filterPid.add(1.toByte())
        filterPid.add(20.toByte())

        scanFilter.productSubTypeList = filterPid
        // This overwrites the -100 set above, so the scan runs with a threshold of -200.
        scanFilter.minRssi= -200

        LogUtil.logInfo("start ble scan finalNeedAllResult: false,finalMinRssi:${scanFilter.minRssi}," +
                "finalProductSubTypeList:${filterPid.size}")
        // runCatching keeps a failing startScan from throwing to the caller; the Result logged
        // below prints as Success(...) or Failure(exception).
        val isStarted = kotlin.runCatching {
            bleScanner.startScan(scanFilter){
                bleScanResult,deviceInfo->
                coroutineScope.launch { if (mDeviceManagerScanCallback.onScanResult(bleScanResult,deviceInfo)) {
                    mDeviceManagerScanCallback.notifyState(ScanctState.STATE_SCANNING_DEVICE_FOUND)
                }
                }
            }
        }
        LogUtil.logInfo("ScanProcessor#startScanAndConnect error: ${isStarted.toString()}")

        // Cancelling the previous timer first means repeated starts leave only one 90-second
        // timeout running.
        scanJob?.cancel()
        // These states are sent whether or not isStarted holds a failure.
        mDeviceManagerScanCallback.notifyState(ScanctState.STATE_INIT)
        mDeviceManagerScanCallback.notifyState(ScanctState.STATE_SCANNING_DEVICE_EMPTY)
        // 超时后停止扫描
        scanJob = coroutineScope.launch {
            delay(scanTimeoutMillis)
            // The timeout path passes true; inside stopScan the flag is only written to the log.
            stopScan(true)
        }

    }

    fun stopScan(scanComplete: Boolean) {
        // When the timer itself calls this, the job is cancelled but no suspension follows, so the
        // rest of the method still runs. The launch below belongs to coroutineScope, not to
        // scanJob, so that cancel does not stop it.
        scanJob?.cancel()
        kotlin.runCatching {
            if (bleScanner.bluetoothAdapter != null) {
                bleScanner.stopScan(0)
            }
        }

        coroutineScope.launch {
            LogUtil.logInfo("stopScan, scanComplete: $scanComplete, isEmpty: ${mDeviceManagerScanCallback.isEmpty()}")
            // Example: if no result was accepted, isEmpty is true and COMPLETE_DEVICE_EMPTY is
            // sent; otherwise COMPLETE_DEVICE_FOUND.
            if (mDeviceManagerScanCallback.isEmpty()) {
                mDeviceManagerScanCallback.notifyState(ScanctState.STATE_COMPLETE_DEVICE_EMPTY)
            } else {
                mDeviceManagerScanCallback.notifyState(ScanctState.STATE_COMPLETE_DEVICE_FOUND)
            }
        }

        LogUtil.logWarn("stopScan")
    }

}
