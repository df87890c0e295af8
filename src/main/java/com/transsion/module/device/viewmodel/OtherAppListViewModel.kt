/*
 * Builds the list of launcher apps whose notifications can be forwarded to the connected watch,
 * and keeps each app's on/off flag in the watch config for that device. init runs on the IO
 * dispatcher. It merges the installed launcher apps with the stored app list and drops packages
 * the device does not handle here. It then posts the list, sorted by label, to notifyAppList, with
 * switchChangeFlow emitting true before that work and false after it. onSwitchChange writes a
 * toggle back to the shared watchConfig, saves it and reloads the last connected device, while
 * onItemClick forwards taps only when notification listener access is granted.
 */
package com.transsion.module.device.viewmodel

import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.icu.text.Collator
import android.os.Bundle
import android.provider.Telephony
import android.widget.CompoundButton
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.common.db.entity.NotificationAppBean
import com.transsion.common.db.entity.WatchConfigEntity
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.R
import com.transsion.module.device.bean.NotifyAppUIBean
import com.transsion.module.device.global.WatchConfigStore
import com.transsion.module.device.spi.ServiceSpi
import com.transsion.module.device.utils.NotificationUtil
import com.transsion.module.device.view.activity.OtherAppListCallback
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class OtherAppListViewModel(application: Application, private val iDeviceManagerSpi: IDeviceManagerSpi) :
    AndroidViewModel(application) {
    private val tag = "OtherAppListViewModel"

    /**
     * Null until init finds a connected device. onSwitchChange and init both change its appList in
     * place, so a toggle before init finishes changes nothing.
     */
    private var watchConfig: WatchConfigEntity? = null
    private val _notifyAppList = MutableLiveData<List<NotifyAppUIBean>>()
    /**
     * With no replay and no buffer, a value emitted while nothing collects is dropped.
     */
    private val _itemClickFlow = MutableSharedFlow<NotifyAppUIBean?>()
    private val _switchChangeFlow = MutableSharedFlow<Boolean>()

    val notifyAppList get() = _notifyAppList
    val itemClickFlow: SharedFlow<NotifyAppUIBean?> get() = _itemClickFlow

    val switchChangeFlow: SharedFlow<Boolean> get() = _switchChangeFlow
    /**
     * Supplies the activity for the permission dialog; when null, a tap without listener access
     * does nothing.
     */
    var hostActivity: OtherAppListCallback? = null

    fun init() {
        viewModelScope.launch(Dispatchers.IO) {
            // A null device ends init quietly: no list is posted and switchChangeFlow does not
            // emit.
            val mAbsHealthDeviceClient = iDeviceManagerSpi.getConnectedDevice() as HealthDeviceClient?
            if (mAbsHealthDeviceClient != null) {
                val mac = mAbsHealthDeviceClient.mac
                // Logs at most the last five characters, so "AA:BB:CC:DD:EE:FF" logs as "EE:FF"
                // and a shorter value is logged whole.
                LogUtil.logInfo("mac:${if (mac.length < 5) mac else mac.substring(mac.length - 5)}")
                _switchChangeFlow.emit(true)
                val pids = mAbsHealthDeviceClient.pid
                watchConfig = WatchConfigStore.getWatchConfig(mac)
                LogUtil.logInfo("$tag,mWatchConfig:$watchConfig")
                val packageManager = getApplication<Application>().packageManager
                val installedPackages = packageManager.getInstalledPackages(0)
                LogUtil.logInfo("$tag,installedPackages:$installedPackages")

                /** 获取app list */
                val appList = watchConfig?.appList?.map { it.packageName }
                LogUtil.logInfo("$tag,appList:${watchConfig?.appList}")
                LogUtil.logInfo("$tag,loop begin")
                val otherAppList = mutableListOf<NotifyAppUIBean>()
                val launcherApps = mutableListOf<ApplicationInfo>()
                // 找到所有在 launcher 中显示的应用
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                val apps = packageManager.queryIntentActivities(intent, 0)
                apps.forEach {
                    launcherApps.add(it.activityInfo.applicationInfo)
                }
                // 按包名去重
                launcherApps.distinctBy { it.packageName }.forEach { appInfo ->
                    LogUtil.logInfo("$tag,appInfo:${appInfo.packageName}")
                    // Rebuilt for every app in the loop from the default SMS package and resource
                    // arrays; these packages never appear in this list.
                    val unsupportedNotifyApp =
                        iDeviceManagerSpi.getConnectedDevice()?.let { device ->
                            mutableListOf<String>().apply {
                                val smsPackage = Telephony.Sms.getDefaultSmsPackage(getApplication<Application>())
                                LogUtil.logInfo("$tag,smsPackage:$smsPackage")
                                smsPackage?.let { add(it) }
                                val notifyAppListNew =
                                    getApplication<Application>().resources.getStringArray(R.array.device_notify_app_list_new)
                                val vkNotifyApp =
                                    getApplication<Application>().resources.getStringArray(R.array.device_notify_app_vk)
                                val array =
                                    getApplication<Application>().resources.getStringArray(R.array.device_notify_app_list)
                                // new list with VK support gives new+vk, new without VK gives new,
                                // old with VK gives vk, and old without VK gives nothing. The base
                                // array is always added.
                                val notifyAppListNewResult = if (device.isNewNotifyAppList() && device.isSupportVkApp) {
                                    notifyAppListNew + vkNotifyApp
                                } else if (!device.isNewNotifyAppList()) {
                                    if (device.isSupportVkApp) {
                                        vkNotifyApp
                                    } else {
                                        arrayOf<String>()
                                    }
                                } else {
                                    notifyAppListNew
                                }
                                addAll(array + notifyAppListNewResult)
                            }
                        } ?: listOf()
                    // Excluded packages are skipped entirely: no UI entry and no config entry.
                    if (!unsupportedNotifyApp.contains(appInfo.packageName)) {
                        if (appList != null && appList.contains(appInfo.packageName)) {
                            LogUtil.logInfo("$tag,get ohter app appInfo.packageName:${appInfo.packageName}")
                            val packageInfo = packageManager.getPackageInfo(appInfo.packageName, 0)
                            // This index is valid for watchConfig.appList because appList was
                            // mapped from it before this loop. Entries added below only append, so
                            // earlier positions don't shift.
                            val enable = watchConfig?.appList?.get(
                                appList.indexOf(appInfo.packageName)
                            )?.enable ?: false
                            otherAppList.add(
                                NotifyAppUIBean(
                                    packageInfo,
                                    MutableLiveData(enable),
                                    appInfo.loadLabel(packageManager).toString()
                                )
                            )
                        } else {
                            LogUtil.logInfo("$tag,add other app appInfo.packageName:${appInfo.packageName}")
                            // New launcher apps join the config as disabled. They are saved only
                            // by the block below or by a later onSwitchChange.
                            watchConfig?.appList?.add(NotificationAppBean(appInfo.packageName, false))
                            val packageInfo = packageManager.getPackageInfo(appInfo.packageName, 0)
                            val enable = false
                            otherAppList.add(
                                NotifyAppUIBean(
                                    packageInfo,
                                    MutableLiveData(enable),
                                    appInfo.loadLabel(packageManager).toString()
                                )
                            )
                        }
                    }
                }
                // Without notification listener access, every shown switch and every stored flag
                // is forced off and the config is saved, so the device gets nothing until access
                // is granted.
                if (!NotificationUtil.isNotificationListenerEnabled(getApplication())) {
                    otherAppList.forEach { it.enable.postValue(false) }
                    watchConfig?.appList?.forEach { it.enable = false }
                    WatchConfigStore.saveWatchConfig(watchConfig)
                }
                // Collator.getInstance() uses the default locale, so the order of labels follows
                // the user's language and not raw character codes.
                otherAppList.sortWith(CollatorComparator(Collator.getInstance()))
                // Posted rather than set because this runs off the main thread.
                _notifyAppList.postValue(otherAppList)
                LogUtil.logInfo("$tag,otherAppList:$otherAppList")
                _switchChangeFlow.emit(false)
            }
        }
    }

    interface Listener

    fun onItemClick(mNotifyAppUIBean: NotifyAppUIBean) {
        // Taps pass through only with listener access; otherwise the host's permission dialog is
        // shown and no click is emitted.
        if(NotificationUtil.isNotificationListenerEnabled(getApplication())) {
            viewModelScope.launch { _itemClickFlow.emit(mNotifyAppUIBean) }
        }else{
            hostActivity?.run { NotificationUtil.notificationDialog(activity) }
        }
    }

    fun onSwitchChange(
        switchCompat: CompoundButton,
        checked: Boolean, notifyAppUIBean: NotifyAppUIBean
    ) {
        val packageInfo = notifyAppUIBean.packageInfo
        LogUtil.logInfo("$tag,onSwitchChange(), packageName:$packageInfo, checked:$checked")
        // Read before the coroutine starts, so the pressed state is the one at the time of the
        // change. Only pressed changes send the analytics event.
        val pressed = switchCompat.isPressed
        viewModelScope.launch(Dispatchers.Main) {
            // Matches by package name; an app missing from the config, or a null config, leaves
            // the stored data untouched while the UI flag still updates.
            watchConfig?.appList?.firstOrNull {
                it.packageName == notifyAppUIBean.packageInfo.packageName
            }?.enable = checked
            notifyAppUIBean.enable.postValue(checked)
            // Saving and reloading the last connected device run on IO and finish before the
            // analytics event is sent.
            withContext(Dispatchers.IO) {
                WatchConfigStore.saveWatchConfig(watchConfig)
                ServiceSpi.DeviceRestorer.loadLastConnectedDevice()
            }
            if (pressed) {
                val status = if (checked) "open" else "close"
                val bundle = Bundle()
                bundle.putString("status", status)
                bundle.putString("pkg", packageInfo.packageName)
                AthenaUtil.sendAthenaData(bundle, "app_reminder_switch_cl")
            }
        }
    }
}
