/*
 * Keeps the device-scan screen's state and starts a Bluetooth LE scan once a network is available
 * and the supported-device table has been fetched. The constructor registers a default-network
 * callback. Each onAvailable launches a coroutine that an atomic flag throttles, so that only one
 * waits out a 10-second gap since the last fetch. It then fetches the supported-device map and
 * calls startBleScan if that map is non-empty and nothing is listed yet. startBleScan checks
 * runtime Bluetooth permissions before delegating to mDeviceManagerSpi, and onCleared empties the
 * collections and unregisters the callback.
 */
package com.transsion.module.device.viewmodel

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.transsion.common.utils.LogUtil
import com.transsion.module.device.bean.LifeHealthDeviceClient
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.device.ScanctState

import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DeviceScanViewModel(
    application: Application,
    private val mDeviceManagerSpi: IDeviceManagerSpi,
) : AndroidViewModel(application) {

    val scanState: MutableLiveData<ScanctState> = MutableLiveData<ScanctState>(
        ScanctState.STATE_INIT
    )

    //用于显示在页面上的设备列表
    val deviceList: MutableLiveData<MutableList<LifeHealthDeviceClient>> =
        MutableLiveData<MutableList<LifeHealthDeviceClient>>(mutableListOf())

    /**
     * 用于存储/修改正在搜索到的所有设备的数据
     */
    internal val deviceMap: HashMap<String, LifeHealthDeviceClient> = HashMap()

    /**
     * 用于存储 加入列表顺序的 map
     */
    internal val linkedDeviceMap: LinkedHashMap<String, Int> = linkedMapOf()

    /**
     * 日志标签
     */
    private val logTag: String = "DeviceScanViewModel"

    /**
     * Fetched once at construction so that init and onCleared register and unregister the same
     * callback on the same manager.
     */
    private val connectivityManager: ConnectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Updated after each fetch; starting at 0 makes the first fetch run without waiting.
     */
    private var lastRequestTime: Long = 0L
    /**
     * True only while one coroutine is waiting out the gap; compareAndSet makes callbacks arriving
     * in that window return without fetching.
     */
    private val hasRequest: AtomicBoolean = AtomicBoolean(false)
    private val mNetworkCallback = object : ConnectivityManager.NetworkCallback() {
        @SuppressLint("MissingPermission")
        override fun onAvailable(network: Network) {
            LogUtil.logVerbose("$logTag, onAvailable() network: $network")
            // Captured on the callback thread before launching, so the wait is measured from when
            // the network arrived.
            val current = System.currentTimeMillis()
            viewModelScope.launch(Dispatchers.Default) {
                val str =
                    "$logTag, current = $current, lastRequestTime = $lastRequestTime hasRequest: $hasRequest"
                LogUtil.logVerbose(str)
                if (!hasRequest.compareAndSet(false, true)) return@launch
                val diff = current - lastRequestTime
                // 距上次请求不足 10 秒时，等满 10 秒再请求
                if (diff < 10_000L) {
                    // Example: last fetch at 100000 ms, callback at 104000 ms gives diff 4000, so
                    // this waits 6000 ms.
                    delay(10_000L - diff)
                }
                // Cleared before the fetch, so a callback arriving while the fetch is running can
                // begin its own wait.
                hasRequest.set(false)
                val list = mDeviceManagerSpi.getSupportDeviceMap()
                lastRequestTime = System.currentTimeMillis()
                LogUtil.logVerbose("$logTag, list = ${list.size}")
                if (list.isNotEmpty()) {
                    val data = deviceList.value
                    // Skipping the scan when devices are already shown keeps a reconnect from
                    // restarting it; null is treated like an empty list.
                    if (data.isNullOrEmpty()) {
                        //获取配置表后开启扫描
                        startBleScan()
                    }
                }
            }
        }

        override fun onLost(network: Network) {
            LogUtil.logVerbose("$logTag, onLost() network: $network")
        }
    }

    init {
        // Must stay paired with the unregister in onCleared, or the system would keep calling back
        // into this ViewModel after it is cleared.
        connectivityManager.registerDefaultNetworkCallback(mNetworkCallback)
        LogUtil.logVerbose("$logTag, init() register callback")
    }

    @SuppressLint("MissingPermission")
    fun startBleScan() {
        viewModelScope.launch(Dispatchers.IO) {
            // Runtime checks apply only on API 31 and above; below that the scan starts directly.
            // A denied permission ends the coroutine silently, with no scan and no state change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val scanCheck = ContextCompat.checkSelfPermission(
                    getApplication<Application>().applicationContext,
                    Manifest.permission.BLUETOOTH_SCAN
                ) == PackageManager.PERMISSION_GRANTED
                LogUtil.logDebug("$logTag, hasBleScanPermission=${scanCheck}")
                if (!scanCheck) return@launch
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val connectCheck = ContextCompat.checkSelfPermission(
                    getApplication<Application>().applicationContext,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) == PackageManager.PERMISSION_GRANTED
                LogUtil.logDebug("$logTag, hasBleConnectPermission=${connectCheck}")
                if (!connectCheck) return@launch
            }
            mDeviceManagerSpi.startBleScan()
        }
    }

    override fun onCleared() {
        super.onCleared()
        deviceMap.clear()
        // Empties the held list in place without posting a new value to observers.
        deviceList.value?.clear()
        connectivityManager.unregisterNetworkCallback(mNetworkCallback)
    }

}
