package com.transsion.module.device.viewmodel

import android.annotation.SuppressLint
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.R
import com.transsion.module.device.bean.HistoryConnectDeviceEntity
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

open class DeviceConnectedListViewModel : ConnectDeviceBaseViewModel() {

    init {
        // This is set before the first load, so the gated queries in asyncDataDetail are included.
        refreshing = true
        viewModelScope.launch {
            initDataSuspend()
        }
    }

    protected open suspend fun initData() {
        try {
            getConnectedDevice()?.let { asyncData(it, false) }
        } catch (e: Exception) {
            LogUtil.logError("${DeviceConnectedListViewModel::class.java.name}, $e")
        } finally {
            // This runs even when loading failed, and it reads the connected device again, so it
            // may pass null.
            notifyRemoteInitComplete(getConnectedDevice())
        }
    }


    @SuppressLint("SuspiciousIndentation")
    var functionList = ArrayList<HistoryConnectDeviceEntity>()


    @Keep
    fun initDataSuspend() {
        // The load runs on IO, so initData must not touch LiveData values directly.
        viewModelScope.launch(Dispatchers.IO) {
            initData()
        }
    }

    @Throws(Exception::class)
    private suspend fun asyncData(
        device: HealthDeviceClient,
        isOtherSettings: Boolean,
        completeCallback: () -> Unit = {}
    ) {
        coroutineScope {
            if (isOtherSettings) {
                asyncDataDetail(device)
            }
            functionList = getFunctions2(device, isOtherSettings)
            // With fewer than functionCount entries, only the callback runs: no list is published
            // and no firmware check starts.
            if (functionList.size < functionCount) {
                completeCallback.invoke()
                return@coroutineScope
            }

            // The sub list is a view, so the added entries also land in functionList.
            val functions: MutableList<HistoryConnectDeviceEntity>
            if (!isOtherSettings) {
                // With, say, functionCount 3 and five entries, the untying entry lands at index 3
                // and the title at index 1, so functionList grows to seven and the first-part view
                // shows [0, title, 1, 2, untying].
                functions = functionList.subList(0, functionCount)
                functions.add(HistoryConnectDeviceEntity.HistoryConnectDeviceUntyingEntity(device))
                functions.add(1, HistoryConnectDeviceEntity.HistoryConnectDeviceTitleEntity(device))
            } else {
                // The other-settings view holds every entry from index functionCount on, so the
                // order built in getFunctions2 decides which part each entry falls into.
                functions = functionList.subList(functionCount, functionList.size)
            }
            completeCallback.invoke()
            LogUtil.logDebug("asyncData-> mConnectedDeviceControlAllList = $functions")
            withContext(Dispatchers.Main) {
                // Setting value directly needs the main thread, hence the switch.
                functionListLiveData.value = functions
            }
            // This starts after the list is published, but asyncData does not return until it
            // finishes.
            async {
                checkFirmwareUpgrade(device)
            }
        }
    }

    // Queries the device states in parallel; only the tasks put into the list are awaited.
    private suspend fun asyncDataDetail(device: HealthDeviceClient) {
        val asyncList: MutableList<Deferred<Any?>> = ArrayList()
        // The scope reuses the caller's Job, so every task here is a child of the enclosing
        // coroutineScope, which waits for them all before returning, and a failure in any of them
        // cancels the rest.
        val subScope = CoroutineScope(coroutineContext + Dispatchers.IO)
        LogUtil.logVerbose("XXXXXXX, 2.3.asyncData()")
        asyncList.add(
            subScope.async { asyncDataDetail2(device, this@DeviceConnectedListViewModel) })
        asyncList.add(
            subScope.async { asyncDataDetail3(device, this@DeviceConnectedListViewModel) })
        asyncList.add(
            subScope.async { asyncDataDetail4(device , this@DeviceConnectedListViewModel)})
        asyncList.add(
            subScope.async { asyncDataDetail5(device, this@DeviceConnectedListViewModel) })
        // These two queries run only while refreshing is set, and only if the device supports
        // them.
        if (device.isSupportPressureMonitor() && refreshing) {
            asyncList.add(
                subScope.async { asyncDataDetail6(device, this@DeviceConnectedListViewModel) })
        }
        if (device.isSupportAllDayHrv && refreshing) {
            asyncList.add(
                subScope.async { asyncDataDetail7(device, this@DeviceConnectedListViewModel) })
        }
        subScope.async { asyncDataDetail8(device, this@DeviceConnectedListViewModel) }
        subScope.async { asyncDataDetail9(device, this@DeviceConnectedListViewModel) }
        subScope.async {
            val highReminderEnable = device.queryOperateState(33554432)
            // The state is posted only when it comes back as a Boolean. postValue is used because
            // this runs on an IO thread.
            if (highReminderEnable is Boolean) {
                (option3LiveData as MutableLiveData<Boolean>).postValue(highReminderEnable)
            }
            LogUtil.logDebug(
                "asyncData, highReminderEnable:" + highReminderEnable + ",thread:" + Thread
                    .currentThread().name
            )
        }
        subScope.async {
            val lowReminderEnable = device.queryOperateState(33554433)
            if (lowReminderEnable is Boolean) {
                (option4LiveData as MutableLiveData<Boolean>).postValue(lowReminderEnable)
            }
            LogUtil.logDebug(
                "asyncData, lowReminderEnable:" + lowReminderEnable + ",thread:" + Thread
                    .currentThread().name
            )
        }
        subScope.async { asyncDataDetail12(device, this@DeviceConnectedListViewModel) }
        if (device.isSupportHeartRateReminder()) {
            asyncList.add(subScope.async {
                asyncDataDetail13(this@DeviceConnectedListViewModel, device)
            })
        }
        // This query is skipped while an automatic refresh is running.
        if (!autoRefreshing) {
            subScope.async {
                asyncDataDetail14(this@DeviceConnectedListViewModel, device)
            }
        }
        subScope.async {
            asyncDataDetail15(this@DeviceConnectedListViewModel, device)
        }

        asyncList.awaitAll()
    }

    private suspend fun checkFirmwareUpgrade(device: HealthDeviceClient) {
        withContext(Dispatchers.Main) {
            // When either version is missing, the upgrade flag is left as it was.
            if (buildVersion.isNullOrEmpty() || hardwareVersion.isNullOrEmpty()) return@withContext
            val ota = device.checkOtaUpdate()
            checkUpgradeStatusLiveData.value =
                ota != null && (ota.needUpgrade && ota.isForceUpgrade)
            LogUtil.logDebug("checkFirmwareUpgrade, checkUpgradeResult:" + ota?.needUpgrade)
        }
    }


    private suspend fun getFunctions2(
        device: HealthDeviceClient,
        isOtherSettings: Boolean
    ): ArrayList<HistoryConnectDeviceEntity> {
        val functions = ArrayList<HistoryConnectDeviceEntity>()
        functions.add(
            HistoryConnectDeviceEntity.HistoryConnectDeviceDataEntity(
                device,
                R.drawable.module_device_connect_icon_health_data,
                R.string.module_device_health_data,
                if (calorieDisplay) activeCaloriesData.toString() else distanceDisplay,
                distanceUnit,
                caloriesUnit,
                CALORIES,
                DISTANCE
            )
        )
        functions.add(
            HistoryConnectDeviceEntity.HistoryConnectDeviceNormalEntity(
                device,
                R.drawable.module_device_connect_icon_health_report,
                R.string.module_device_health_report
            )
        )
        if (device.isSupportHeartRateHistory()) {
            functions.add(
                HistoryConnectDeviceEntity.HistoryConnectDeviceHeartRateEntity(
                    device,
                    R.drawable.module_device_connect_icon_overall, R.string.module_device_heart_rate
                )
            )
        }
        if (device.isSupportManualBloodMode()) {
            functions.add(
                HistoryConnectDeviceEntity.HistoryConnectDeviceNormalEntity(
                    device,
                    R.drawable.device_connect_icon_blood_pressure,
                    R.string.module_device_blood_pressure_measure
                )
            )
        }
        if (device.isSupportWatchFaceInstall()) {
            val shareList = mutableListOf(R.string.module_device_store)
            functions.add(
                HistoryConnectDeviceEntity.HistoryConnectDeviceStoreEntity(
                    device,
                    R.drawable.module_device_watch_store,
                    shareList
                )
            )
        }
        functions.add(
            HistoryConnectDeviceEntity.HistoryConnectDeviceSettingsEntity(
                device,
                R.drawable.module_device_connect_icon_settings,
                R.string.module_device_settings_new
            )
        )
        functions.add(
            HistoryConnectDeviceEntity.HistoryConnectDeviceMineEntity(
                device,
                R.mipmap.module_device_icon_mine,
                R.string.module_device_me,
                purchases,
                points
            )
        )
        return functions
    }
}
