/*
 * Builds the list of apps whose notifications can be forwarded to the connected watch, and keeps
 * the per-app switches and the master message-push switch in step with the stored watch config.
 * loadAppList runs on the IO dispatcher: it reads the connected device and its WatchConfigEntity,
 * keeps installed packages that appear in the resource allowlists, appends a synthetic "others"
 * row, and posts the rows to notifyAppList. Switch handlers change the shared watchConfig in
 * memory, save it through WatchConfigStore, then call DeviceRestorer.loadLastConnectedDevice.
 * Click handlers either emit on shared flows for the screen to collect or call activity when
 * notification-listener access is off. Until a load sets watchConfig and pid, handlers skip their
 * watchConfig work and pid stays empty.
 */
package com.transsion.module.device.viewmodel

import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Bundle
import android.provider.Telephony
import android.widget.CompoundButton
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.common.db.entity.NotificationAppBean
import com.transsion.common.db.entity.WatchConfigEntity
import com.transsion.common.utils.CloudWatchPidUtil
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.R
import com.transsion.module.device.bean.NotifyAppUIBean
import com.transsion.module.device.global.WatchConfigStore
import com.transsion.module.device.spi.ServiceSpi
import com.transsion.module.device.utils.NotificationUtil.isNotificationListenerEnabled
import com.transsion.module.device.view.activity.AppListCallback
import com.transsion.spi.device.ITCircleEventSpi
import com.transsion.spi.device.TCircleSwitchState
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.bean.TransSalesMarket
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import java.util.ServiceLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The device manager is passed in through the constructor; it is only used to read the connected
 * device at the start of loadAppList.
 */
class AppListViewModel(application: Application, private val iDeviceManagerSpi: IDeviceManagerSpi) :
    AndroidViewModel(application) {
    /**
     * Set only by loadAppList and shared by every handler below, which mutate its appList or
     * appListEnable in place before saving it.
     */
    var watchConfig: WatchConfigEntity? = null
    private var isLoaded = false
    /**
     * Computed from the device pid during a load and passed to the synthetic "others" row.
     */
    private var isShowOtherAppList = false
    /**
     * Receives onAppSelected when a row or the master switch is tapped while notification-listener
     * access is off.
     */
    var activity: AppListCallback? = null
    private val tag = "AppListViewModel"
    internal val appContext = application.applicationContext
    @JvmField
    val notifyAppList = MutableLiveData<List<NotifyAppUIBean>>()
    /**
     * Emits the messagePushSwitch LiveData object itself, not its current value.
     */
    val messagePushFlow = MutableSharedFlow<MutableLiveData<Boolean>>()
    val notifyAppItemClickFlow = MutableSharedFlow<NotifyAppUIBean>()
    /**
     * Stays empty until a load runs, so onPermissionOpen before that writes the preference key
     * "-Msg".
     */
    internal var pid = ""
    var notificationEnabled = false
    /**
     * Replaced by the device's own sales-market answer during each load.
     */
    internal var salesMarket: TransSalesMarket? = TransSalesMarket.OP
    val arrowFlow = MutableSharedFlow<Unit>()
    /**
     * Emits true once a device is found and false after the list is posted; if no device is
     * connected, neither value is emitted.
     */
    val loadFlow = MutableSharedFlow<Boolean>()

    /**
     * Master switch state; loadAppList posts it from the IO thread, and onMessagePushSwitchChange
     * sets it directly.
     */
    val messagePushSwitch = MutableLiveData<Boolean>()

    /** The message-push switch and its handlers, under the names the tablet layouts' bindings use. */
    @JvmField
    val switchChecked: MutableLiveData<Boolean> = messagePushSwitch

    fun onSwitchItemClick() = onMessagePushItemClick()

    fun onSwitchCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) =
        onMessagePushSwitchChange(buttonView, isChecked)

    /**
     * Takes the first ITCircleEventSpi implementation that ServiceLoader finds, or null if there
     * is none, in which case the master switch skips the circle-state emission.
     */
    private val circleEventSpi: ITCircleEventSpi? =
        ServiceLoader.load(ITCircleEventSpi::class.java, javaClass.classLoader)
            .firstOrNull()


    fun loadAppList() {
        viewModelScope.launch(Dispatchers.IO) {
            // Returns without touching any state when no device is connected.
            val device: HealthDeviceClient? = iDeviceManagerSpi.getConnectedDevice() as HealthDeviceClient?
            if (device == null) return@launch
            val mac = device.mac
            // Only the last five characters of the MAC address are logged
            LogUtil.logInfo("mac:${if (mac.length > 5) mac.substring(mac.length - 5) else mac}")
            loadFlow.emit(true)
            pid = device.pid
            salesMarket = device.queryDeviceSalesMarket()
            watchConfig = WatchConfigStore.getWatchConfig(device.mac)
            watchConfig?.apply {
                // The stored flag only survives if listener access is granted; for example, a
                // stored true with access revoked is written back as false and posted to the
                // switch.
                val isEnable = appListEnable && isNotificationListenerEnabled(appContext)
                appListEnable = isEnable
                WatchConfigStore.watchConfigDao.updateFlag(device.mac, isEnable)
                messagePushSwitch.postValue(isEnable)
            }
            LogUtil.logInfo("$tag,mWatchConfig:$watchConfig")
            isShowOtherAppList =
                CloudWatchPidUtil.isCloudWatchPid(getApplication(), pid)
            LogUtil.logInfo("$tag,mIsShowOtherAppList:$isShowOtherAppList")
            val pm = getApplication<Application>().packageManager
            val installedPackageList = pm.getInstalledPackages(0)
            LogUtil.logInfo("$tag,installedPackages:$installedPackageList")

            // Collects the default SMS package, if any, and then the resource allowlists; only
            // installed packages whose names appear here become rows.
            val appShowsList: MutableList<String> = ArrayList()
            val smsPackage = Telephony.Sms.getDefaultSmsPackage(getApplication())
            LogUtil.logInfo("$tag,smsPackage:$smsPackage")
            smsPackage?.let { appShowsList.add(it) }

             val defaultArrays = getApplication<Application>().resources.getStringArray(R.array.device_notify_app_list)

            val apps = getApplication<Application>().resources.getStringArray(R.array.device_notify_app_list_new)
            val apps1 =  getApplication<Application>().resources.getStringArray(R.array.device_notify_app_vk)

            // 是否显示VK应用，取决于对联手表的协议，仅当对联支持VK时，才显示
            var apps2: Array<String>
            // Three cases: the new list on a VK-capable device gives new plus VK; an old-list
            // device gives only VK, or nothing without VK support; the new list without VK gives
            // new only. defaultArrays is added in every case.
            if (device.isNewNotifyAppList() && device.isSupportVkApp) {
                apps2 = apps+apps1
            } else if (!device.isNewNotifyAppList()) {
                apps2 =  if (device.isSupportVkApp) apps1 else emptyArray()
            } else {
                apps2 = apps
            }
            appShowsList.addAll(defaultArrays + apps2)
            // Package names in the same order as watchConfig.appList, so indexOf below maps a name
            // back to its stored entry.
            val appList: MutableList<String>? =
                watchConfig?.appList?.mapTo(ArrayList(watchConfig?.appList?.size ?: 0)) { it.packageName }

            LogUtil.logInfo("$tag,appList:${watchConfig?.appList}")
            LogUtil.logInfo("$tag,loop begin")
            val listBean = ArrayList<NotifyAppUIBean>()
            // Rows follow the package manager's order, not the allowlist order.
            installedPackageList?.forEach { packageInfo ->

                LogUtil.logInfo("$tag,packageInfo:${packageInfo.packageName}")
                if (appShowsList.contains(packageInfo.packageName)) {
                    val packageName: String? = packageInfo.packageName
                    LogUtil.logInfo("$tag,appShowsList contained:$packageName")

                    if (appList != null && appList.contains(packageInfo.packageName)) {
                        LogUtil.logInfo("$tag,get packageInfo.packageName:${packageInfo.packageName}")
                        // Packages added in the else branch are appended to the end of
                        // watchConfig.appList, so they never shift the indices used here.
                        val index = appList.indexOf(packageInfo.packageName)
                        val watchApp = watchConfig?.appList?.get(index)
                        val b = watchApp != null && watchApp.enable == true
                        val uiBean = NotifyAppUIBean(packageInfo, MutableLiveData(b))
                        listBean.add(uiBean)
                    } else {
                        LogUtil.logInfo("$tag,add packageInfo.packageName:${packageInfo.packageName}")
                        // An unknown package is appended as disabled in memory only; it is
                        // persisted when the "others" entry is created below or when a later
                        // handler saves.
                        watchConfig?.appList?.add(NotificationAppBean(packageInfo.packageName, false))
                        val uiBean = NotifyAppUIBean(packageInfo, MutableLiveData(false))
                        listBean.add(uiBean)
                    }
                }
            }

            // Skipped entirely when watchConfig or its appList is null, so in that case no
            // "others" row is shown.
            watchConfig?.appList?.apply {
                var otherAppBean: NotificationAppBean? = null
                // If the sentinel package appears more than once, the last match wins.
                forEach {
                    if (it.packageName == "xxx.others.application") {
                        otherAppBean = it
                    }
                }
                val fakePackageInfo =
                    PackageInfo().apply { packageName = "xxx.others.application" }
                val fakeUIBean = NotifyAppUIBean(
                    fakePackageInfo,
                    MutableLiveData(false),
                    "",
                    isShowOtherAppList
                )
                // Creating the missing sentinel entry saves the whole config, including any
                // packages appended in the loop above.
                if (otherAppBean == null) {
                    otherAppBean = NotificationAppBean(fakePackageInfo.packageName, false)
                    add(otherAppBean!!)
                    WatchConfigStore.saveWatchConfig(watchConfig)
                }
                fakeUIBean.enable.postValue(otherAppBean?.enable)
                // The "others" row is always the last row.
                listBean.add(fakeUIBean)
            }

            // Without listener access, every new row and every row of the previously posted list
            // is shown as off; the stored per-app flags are left unchanged.
            if (!isNotificationListenerEnabled(getApplication())) {
                listBean.forEach { it.enable.postValue(false) }
                notifyAppList.value?.forEach { it.enable.postValue(false) }
            }
            notifyAppList.postValue(listBean)
            LogUtil.logInfo("$tag,appList:$listBean")
            loadFlow.emit(false)
        }
    }

    /**
     * Per-app switch: updates the matching stored entry and the row's LiveData, then saves and
     * reloads the device off the main thread.
     */
    fun onSwitchChange(
        buttonView: CompoundButton,
        isChecked: Boolean,
        bean: NotifyAppUIBean
    ) {
        val packageInfo = bean.packageInfo
        LogUtil.logInfo("$tag,onSwitchChange(), packageName:$packageInfo, checked:$isChecked")
        // isPressed is read before launching because the coroutine runs later; it separates user
        // taps from programmatic checks, which send no analytics.
        val pressed = buttonView.isPressed
        viewModelScope.launch(Dispatchers.Main) {
            watchConfig?.apply {
                appList?.find { notificationAppBean ->
                    notificationAppBean.packageName == bean.packageInfo.packageName
                }?.enable = isChecked
            }
            bean.enable.postValue(isChecked)
            withContext(Dispatchers.IO) {
                WatchConfigStore.saveWatchConfig(watchConfig)
                ServiceSpi.DeviceRestorer.loadLastConnectedDevice()

            }
            if (pressed) {
                val  state = if(isChecked){
                    "open"
                }else{
                    "close"
                }
                val bundle = Bundle()
                bundle.putString("status",state)
                bundle.putString("pkg",packageInfo.packageName)
                AthenaUtil.sendAthenaData(bundle, "app_reminder_switch_cl")
            }
        }

    }

    /**
     * Rows with an arrow emit on arrowFlow; otherwise the row is emitted for the screen, or the
     * activity is asked to handle missing listener access.
     */
    fun onItemClick(mNotifyAppUIBean: NotifyAppUIBean) {
        if (mNotifyAppUIBean.isShowArrow) {
            viewModelScope.launch {
                arrowFlow.emit(Unit)
            }
        } else {
            if (isNotificationListenerEnabled(getApplication())) {
                viewModelScope.launch {
                    notifyAppItemClickFlow.emit(mNotifyAppUIBean)
                }
            } else {
                activity?.onAppSelected()
            }
        }
    }

    /**
     * The switch value is set synchronously, which requires the main thread; if watchConfig is
     * null, the UI changes but nothing is saved or emitted.
     */
    fun onMessagePushSwitchChange(buttonView: CompoundButton, isChecked: Boolean) {
        LogUtil.logInfo("onSwitchChange(), checked:$isChecked")
        messagePushSwitch.value = isChecked
        viewModelScope.launch(Dispatchers.IO) {
            watchConfig?.apply {
                appListEnable = isChecked
                WatchConfigStore.saveWatchConfig(this)
                ServiceSpi.DeviceRestorer.loadLastConnectedDevice()
                // The circle event flow gets ENABLED or DISABLED to match the new master state
                // after the config is saved.
                circleEventSpi?.tCircleSwitchStateFlow?.emit(if(isChecked) TCircleSwitchState.ENABLED else TCircleSwitchState.DISABLED)
            }
        }
    }

    /**
     * Records in preferences under "<pid>-Msg" that permission was granted, then turns on every
     * app except entries ending in "others.application", both in the config and in the posted
     * rows, before saving.
     */
    fun onPermissionOpen() {
        viewModelScope.launch(Dispatchers.IO) {
            val sp = getApplication<Application>().getSharedPreferences(
                "permissionEverOpened",
                Context.MODE_PRIVATE
            )
            sp.edit().apply {
                putBoolean("$pid-Msg", true)
                apply()
            }
            watchConfig?.apply {
                appList?.forEach {
                    if (it.packageName.endsWith("others.application")) {

                    } else {
                        it.enable = true
                    }
                }
            }
            notifyAppList.value?.forEach {
                val packageName = it.packageInfo.packageName
                if (packageName.endsWith("others.application")) {
                } else {
                    it.enable.postValue(true)
                }
            }
            WatchConfigStore.saveWatchConfig(watchConfig)
            ServiceSpi.DeviceRestorer.loadLastConnectedDevice()
        }
    }

    /**
     * With listener access, hands the master switch LiveData to the screen; without it, defers to
     * the activity callback.
     */
    fun onMessagePushItemClick() {
        if (isNotificationListenerEnabled(getApplication())) {
            viewModelScope.launch {
                messagePushFlow.emit(messagePushSwitch)
            }
        } else {
            activity?.onAppSelected()
        }
    }

    interface Callback {
        fun onAppSelected()
    }


}
