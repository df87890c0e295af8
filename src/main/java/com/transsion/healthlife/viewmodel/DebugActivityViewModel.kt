/*
 * Backs a debug screen with LiveData fields that the UI observes. The init block fills these
 * fields from stored switches, the step source, build metadata, kolun support and a Flutter
 * channel query. It also picks a device-manager provider through ServiceLoader, which later calls
 * depend on. Toggle methods flip a persisted boolean in DataStoreUtil and post the matching label.
 * They then wait one second and end the process with exitProcess(1), so the new setting only takes
 * effect on the next app start. Other methods read today's step records, goals or cached device
 * lists and post them as text.
 */
package com.transsion.healthlife.viewmodel

import R.SmsRetrieverSuccessListener
import android.app.Application
import android.content.pm.PackageManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.baselib.utils.ToastUtil
import com.transsion.common.api.LogoutCallback
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.db.HealthDataBase
import com.transsion.common.device.elrador.config.ConnectRemoteConfigManagerImpl
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.flutter.FlutterDataUtil
import com.transsion.common.global.Contants
import com.transsion.common.step.HealthNotifyManager
import com.transsion.common.step.StepSource
import com.transsion.common.utils.DateUtil
import com.transsion.common.utils.GoalUtil
import com.transsion.common.utils.KolunDataChanelUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.NetworkUtil
import com.transsion.module.health.flutter.ClearMenstrualThreeElementsResult
import com.transsion.module.sport.utils.NetworkEnvironmentCallback
import com.transsion.module.sport.utils.SetNetworkEnvironmentCallback
import com.transsion.module.sport.utils.StravaUtils
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import hc.LayoutFlags
import java.util.Calendar
import java.util.ServiceLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.system.exitProcess

class DebugActivityViewModel(app: Application) : AndroidViewModel(app) {


    /**
     * Assigned only by the ServiceLoader loop in init, which runs before the connected-device
     * check in the same init block and before showSupportDevices uses it.
     */
    lateinit var mDeviceManagerSpi: IDeviceManagerSpi

    /**
     * Filled in init from the stored "debug_device_log_switch" value; pushMsgSwitch writes that
     * stored value but does not post here.
     */
    @JvmField val debugDeviceLogSwitch: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Holds the inverse of KolunDataChanelUtil.isSupportKolun(), posted once in init.
     */
    @JvmField val notKolunSupported: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Mirrors the stored "FORCE_SHOW_OKHTTP_LOG" flag as read in init; showOkhttpLog does not
     * update it before the process exits.
     */
    val okhttpLogEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    @JvmField val debugFlag: MutableLiveData<Boolean> = MutableLiveData(Contants.debugFlag)

    @JvmField val branchName: MutableLiveData<String> = MutableLiveData()

    @JvmField val supportDevices: MutableLiveData<String> = MutableLiveData()

    @JvmField val extraInfo: MutableLiveData<String> = MutableLiveData()

    @JvmField val stepSourceText: MutableLiveData<String> = MutableLiveData()

    @JvmField val hourlySteps: MutableLiveData<String> = MutableLiveData()

    @JvmField val watchSteps: MutableLiveData<String> = MutableLiveData()

    @JvmField val deviceInfo: MutableLiveData<String> = MutableLiveData()

    @JvmField val stepSourceIndex = MutableLiveData(SmsRetrieverSuccessListener.retryCount)

    val threeCircleScheme = MutableLiveData<String>()

    val connectPidList = MutableLiveData<String>()

    /**
     * The three labels below start with the formal or off wording and are replaced by init once
     * the real state has been read.
     */
    @JvmField val networkEnvText = MutableLiveData("非Acme手机切换网络环境（当前环境：正式环境）")

    @JvmField val stravaEnvText = MutableLiveData("切换Strava网络环境（当前环境：正式环境）")

    @JvmField val okhttpLogText = MutableLiveData("显示Okhttp日志（当前状态：关闭）")

    @JvmField val refreshFlag = MutableLiveData<Int>()


    init {

        // The steps in this coroutine run in order, so the OkHttp label is posted only after the
        // Flutter environment query has answered.
        viewModelScope.launch {
            debugDeviceLogSwitch.postValue(DataStoreUtil.output(getApplication(),"debug_device_log_switch",false))

            val stepSource = FlutterDataUtil.getLocalStepSourceType(getApplication())
            stepSourceText.postValue("当前步数来源：${stepSource.name}, 点击切换下一个类型来源")

            // GET_META_DATA is requested so that metaData is filled in and the "branch" entry can
            // be read from it.
            val packageInfo = getApplication<Application>().packageManager.getApplicationInfo(getApplication<Application>().packageName,PackageManager.GET_META_DATA)
            branchName.postValue("当前代码分支:${packageInfo.metaData.getString("branch")}")

            val isSupportKolun = KolunDataChanelUtil.isSupportKolun()
            notKolunSupported.postValue(!isSupportKolun)
            // On kolun-capable phones the label reports that support, and the stored test switch
            // is not read.
            networkEnvText.postValue(
                if (isSupportKolun) "Acme手机，支持kolun服务"
                else {
                    val isTest = DataStoreUtil.output(app, "SWITCH_TEST_ENVIRONMENT", false)
                    if (isTest) "非Acme手机切换网络环境（当前环境：测试环境）" else "非Acme手机切换网络环境（当前环境：正式环境）"
                }
            )

            // Bridges the channel's callback to a suspend call. NetworkEnvironmentCallback
            // receives the continuation, so this coroutine stays suspended until that callback
            // resumes it.
            val ret = suspendCancellableCoroutine<StravaUtils.NetworkEnvironment> { continuation ->
                FlutterUtil.getMainChannel(app).invokeMethod(
                    "queryNetworkEnvironment", null,
                    NetworkEnvironmentCallback(continuation)
                )
            }
            // The Strava label shows the test wording only for the test environment; any other
            // reply is treated as formal.
            val text = if (ret == StravaUtils.NetworkEnvironment.test) "切换Strava网络环境（当前环境：测试环境）"
            else "切换Strava网络环境（当前环境：正式环境）"
            stravaEnvText.postValue(text)

            val isForceShowOkhttpLog = DataStoreUtil.output(app,
                "FORCE_SHOW_OKHTTP_LOG",
                false
            )
            okhttpLogEnabled.postValue(isForceShowOkhttpLog)
            if (!isForceShowOkhttpLog){
                okhttpLogText.postValue("显示Okhttp日志（当前状态：关闭）")
            }else{
                okhttpLogText.postValue("显示Okhttp日志（当前状态：开启）")
            }
        }


        // Each provider found overwrites the field, so when several are present the last one
        // iterated is kept.
        for (device in ServiceLoader.load(
            IDeviceManagerSpi::class.java,
            this.javaClass.classLoader
        )) {
            mDeviceManagerSpi = device
        }

        refreshFlag.postValue(LayoutFlags.defaultFlag)

        // Runs synchronously in init, outside the coroutines. The label reflects only whether a
        // device is connected at construction time.
        if (mDeviceManagerSpi.getConnectedDevice() != null){
            val text = when (Contants.isNewScheme) {
                true -> "新方案"
                false -> "旧方案"
                else -> "未知"
            }
            threeCircleScheme.postValue(text)
        }else{
            threeCircleScheme.postValue("当前没有设备连接")
        }

        // Runs in its own coroutine, so it does not wait for the Flutter query above. A missing
        // config or pidList posts null.
        viewModelScope.launch {
            connectPidList.postValue(
                ConnectRemoteConfigManagerImpl.getLocalConfig()?.pidList?.toString()
            )
        }
    }


    fun getPhoneSteps() {
        viewModelScope.launch {
            // The query covers the whole of today. For example, 86,400,000 ms minus 1,000 ms ends
            // one second before the next midnight.
            val todayStart = DateUtil.getTodayStart()
            val listEntities = HealthDataBase.getInstance().getStepDao().getBetween(
                todayStart,
                todayStart + 60 * 60 * 24 * 1000L - 1000
            )
            // There is one slot per hour of the day, and hours with no record stay 0.
            val hourSteps = IntArray(24)
            listEntities.forEach { hourlyStep ->
                val calendar = Calendar.getInstance()
                calendar.setTimeInMillis(hourlyStep.time)
                // Each record lands in the slot for its hour. For example, a record at 14:30 with
                // 500 steps sets hourSteps[14] = 500. A later record in the same hour overwrites
                // the earlier one instead of adding to it.
                hourSteps[calendar[Calendar.HOUR_OF_DAY]] = hourlyStep.step
            }
            hourlySteps.postValue(hourSteps.contentToString())
        }
    }

    /**
     * Joins the three goals with dashes. For example, goals of 8000 steps, 300 calories and 30
     * minutes give "8000-300-30".
     */
    suspend fun getThreeCircleGoal(): String {
        val goal = GoalUtil.getThreeCircleGoal()
        return "${goal.stepNumberOfCompliance}-${goal.caloriesGoal}-${goal.sportDurationGoal}"
    }

    fun getWatchSteps(){
        viewModelScope.launch {
            val todayStart = DateUtil.getTodayStart()
            val entity = HealthDataBase.getInstance().getWatchStepListDao().findByTime(todayStart)
            // A missing entity or step list posts an empty string.
            watchSteps.postValue(entity?.stepList?.toTypedArray()?.contentToString()?:"")
        }
    }

    /**
     * Only persists the switch; the debugDeviceLogSwitch LiveData is left unchanged here.
     */
    fun pushMsgSwitch(isCheck: Boolean) {
        viewModelScope.launch {
            DataStoreUtil.input(
                getApplication(),
                "debug_device_log_switch",
                isCheck
            )
        }
    }

    fun sendThreeCircleNotify() {
        viewModelScope.launch {
            HealthNotifyManager.sendThreeCircleNotify(
                getApplication(),
                "all",
                System.currentTimeMillis()
            )
        }
    }

    fun setThreeCircleGoal(step: Int?, calories: Int?, sportDuration: Int?) {
        // All three values must be present before the goal is saved. If any is null, a toast is
        // shown and nothing is stored.
        if (step != null && calories != null && sportDuration != null) {
                viewModelScope.launch {
                    GoalUtil.setThreeCircleGoal(step, calories, sportDuration)
                }
        } else {
            ToastUtil.showForce(getApplication(), "bad text")
        }
    }

    fun showOkhttpLog(){
        viewModelScope.launch {
            val app = getApplication<Application>()
            val isTest = DataStoreUtil.output(
                app,
                "FORCE_SHOW_OKHTTP_LOG",
                false
            )

            DataStoreUtil.input(
                app,
                "FORCE_SHOW_OKHTTP_LOG",
                !isTest
            )

            // The label follows the new value, not the old one. For example, a stored false
            // becomes true, and the "on" wording is posted.
            val text = if (!isTest) "显示Okhttp日志（当前状态：开启）" else "显示Okhttp日志（当前状态：关闭）"
            okhttpLogText.postValue(text)

            // The log records the value from before the flip.
            LogUtil.logInfo("showOkhttpLog, isTest = $isTest")

            // The one-second pause gives the posted label and the log a moment before the process
            // ends and the new flag is read at the next start.
            delay(1000)
            exitProcess(1)
        }
    }

    fun showSupportDevices() {
        viewModelScope.launch {
            val list = mDeviceManagerSpi.getCacheSupportDevicePidList()
            var result = ""
            val info = StringBuilder()
            // An empty list posts an empty string.
            if (list.isNotEmpty()) {
                for (item in list) {
                    info.append("pid: ").append(item.pid)
                        .append(", deviceName: ").append(item.deviceName)
                        .append(", appVersion: ").append(item.appVersion).append("\n")
                }
                result = info.toString()
            }
            supportDevices.postValue(result)
        }
    }

    fun stepSource() {
        // Runs on Dispatchers.IO because of the repeated local reads and writes.
        viewModelScope.launch(Dispatchers.IO) {
            val stepSource = FlutterDataUtil.getLocalStepSourceType(getApplication())
            val stepSourceList = StepSource.values()
            // Cycles through StepSource values in declaration order, and the last value wraps to
            // the first. A source missing from the list has indexOf -1, which selects index 0.
            val newSource =  stepSourceList[(stepSourceList.indexOf(stepSource) + 1) % stepSourceList.size]
            FlutterDataUtil.saveStepSourceToLocal(
                getApplication(),
                newSource
            )
            // Re-reads the stored source, so the label shows what was actually saved.
            val localSteSource = FlutterDataUtil.getLocalStepSourceType(getApplication())
            stepSourceText.postValue("当前步数来源：$localSteSource， 点击切换下一个类型来源")
        }
    }

    fun switchNetworkEnvironment() {
        viewModelScope.launch {
            val app = getApplication<Application>()
            val isTest = DataStoreUtil.output(
                app,
                "SWITCH_TEST_ENVIRONMENT",
                false
            )
            DataStoreUtil.input(
                app,
                "SWITCH_TEST_ENVIRONMENT",
                !isTest
            )
            val text = if (!isTest) "非Acme手机切换网络环境（当前环境：测试环境）" else "非Acme手机切换网络环境（当前环境：正式环境）"
            networkEnvText.postValue(text)

            LogUtil.logInfo("switchNetworkEnvironment, isTest = $isTest")

            // Both cached support-device lists are set to empty strings along with the environment
            // switch.
            DataStoreUtil.input(
                app,
                "key_support_devices_list",
                ""
            )

            DataStoreUtil.input(
                app,
                "key_support_devices_brand_list",
                ""
            )

            // Skipped when getSeltaLio() returns null; the exit below still follows.
            SeltaLioUtil.getSeltaLio()?.requestProfile(LogoutCallback(this))

            delay(1000)
            exitProcess(1)
        }
    }

    fun clearCloudMenstrualData(){
        // The login check comes before the network check, and either failure shows a toast and
        // returns before any coroutine starts.
        if (!SeltaLioUtil.isLoggedIn()){
            ToastUtil.showForce(getApplication(),"请先登录！")
            return
        }
        if (!NetworkUtil.isNetworkValidated(getApplication())){
            ToastUtil.showForce(getApplication(),"当前网络不可用！")
            return
        }
        viewModelScope.launch {
            val app = getApplication<Application>()
            // Suspends until ClearMenstrualThreeElementsResult resumes the continuation with a
            // Boolean, which picks the toast text.
            val result = suspendCancellableCoroutine<Boolean> { continuation ->
                FlutterUtil.getMainChannel(app).invokeMethod("clear_menstrual_three_elements","",
                    ClearMenstrualThreeElementsResult(continuation)
                )
            }
            ToastUtil.showForce(getApplication(),if (result) "数据已清除！" else "数据清除失败！")
        }
    }

    fun switchStravaNetworkEnvironment() {
        viewModelScope.launch {
            val app = getApplication<Application>()
            val ret = suspendCancellableCoroutine<StravaUtils.NetworkEnvironment> { continuation ->
                FlutterUtil.getMainChannel(app).invokeMethod(
                    "queryNetworkEnvironment", null,
                    NetworkEnvironmentCallback(continuation)
                )
            }
            // Always switches to the opposite of the queried environment: test becomes formal, and
            // anything else becomes test.
            val switchTo =
                if (ret == StravaUtils.NetworkEnvironment.test) StravaUtils.NetworkEnvironment.formal else StravaUtils.NetworkEnvironment.test

            // The request is sent without waiting for SetNetworkEnvironmentCallback, so the label
            // below assumes the switch succeeded.
            FlutterUtil.getMainChannel(app).invokeMethod(
                "setNetworkEnvironment", mapOf("env" to switchTo.name),
                SetNetworkEnvironmentCallback()
            )
            val text = if (ret == StravaUtils.NetworkEnvironment.test) "切换Strava网络环境（当前环境：正式环境）"
                else "切换Strava网络环境（当前环境：测试环境）"
            stravaEnvText.postValue(
                text
            )

            // isTest describes the environment from before the switch.
            LogUtil.logInfo("switchStravaNetworkEnvironment, isTest = ${ret == StravaUtils.NetworkEnvironment.test}")
            delay(1000)
            exitProcess(1)
        }

    }

}
