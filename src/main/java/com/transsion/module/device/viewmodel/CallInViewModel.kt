/*
 * Loads the connected watch's call reminder and reject settings on the IO dispatcher and exposes
 * them through LiveData for the UI. init must finish first, because setCallIn and onPermissionOpen
 * work through the watchConfig it loads. Each change updates that shared config, starts or stops
 * call listening through TelUtil, posts the new state and saves the config.
 */
package com.transsion.module.device.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.transsion.common.db.entity.WatchConfigEntity
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.global.WatchConfigStore
import com.transsion.module.device.utils.TelUtil
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.bean.TransSalesMarket
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CallInViewModel(application: Application, val deviceManager: IDeviceManagerSpi) : AndroidViewModel(application) {

    var ready = false

    val callInStatus = MutableLiveData<Boolean>()
    /**
     * init posts the same loaded value here and to callInStatus, but only callInStatus is updated
     * later, so this keeps the value as first loaded.
     */
    val callInSetting = MutableLiveData<Boolean>()
    val rejectStatus = MutableLiveData<Boolean>()
    var watchConfig: WatchConfigEntity? = null

    var pid = ""
    /**
     * Starts as OP until init replaces it with the queried market, which may be null.
     */
    var salesMarket: TransSalesMarket? = TransSalesMarket.OP

    fun init() {
        viewModelScope.launch(Dispatchers.IO) {
            LogUtil.logInfo("call in init")
            (deviceManager.getConnectedDevice() as HealthDeviceClient?)?.let {
                pid = it.pid
                salesMarket = it.queryDeviceSalesMarket()
                watchConfig = WatchConfigStore.getWatchConfig(it.mac)
                callInStatus.postValue(watchConfig?.callIn)
                callInSetting.postValue(watchConfig?.callIn)
                rejectStatus.postValue(watchConfig?.reject)
            }
        }
    }

    /**
     * Stores the call reminder switch in the watch config and starts or stops passing calls to
     * the watch; the value init loaded, or none, changes nothing.
     */
    fun setCallIn(on: Boolean?) {
        val config = watchConfig ?: return
        if (on == null || on == config.callIn) return
        viewModelScope.launch(Dispatchers.IO) {
            config.callIn = on
            callInStatus.postValue(on)
            TelUtil.listenCallState(getApplication<Application>(), on)
            WatchConfigStore.saveWatchConfig(config)
        }
    }

    fun onPermissionOpen() {
        viewModelScope.launch(Dispatchers.IO) {
            // Remember per device that the call-in permission has been granted once
            val sp = getApplication<Application>().getSharedPreferences("permissionEverOpened", Context.MODE_PRIVATE)
            val editor = sp.edit()
            // The flag is keyed by the device pid, so each device keeps its own record.
            editor.putBoolean("${pid}-CallIn", true)
            editor.apply()
            // When watchConfig is null, no listener starts, null is posted and null is passed to
            // saveWatchConfig.
            watchConfig?.callIn = true
            watchConfig?.let { TelUtil.listenCallState(getApplication<Application>(), true) }
            callInStatus.postValue(watchConfig?.callIn)
            WatchConfigStore.saveWatchConfig(watchConfig)
        }
    }
}
