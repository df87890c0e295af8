package com.transsion.dalnolix.qiwo

import annotations.AnnotationMarker

import callback.SportsDataCallback

import model.ActivityRecord
import model.SportsDataParser

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Log

import com.prisavan.qjs.utils.SFSDK
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SocialMessage
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SocialType
import com.sifli.siflidfu.SifliDFUService
import com.transsion.wearablelinksdk.ITransHealthDevice
import com.transsion.wearablelinksdk.bean.GoalType
import com.transsion.wearablelinksdk.bean.THDError
import com.transsion.wearablelinksdk.bean.WatchAlarmBean
import com.transsion.wearablelinksdk.bean.WatchBrightScreenPeriodBean
import com.transsion.wearablelinksdk.bean.WatchCallInfoBean
import com.transsion.wearablelinksdk.bean.WatchDialLayoutBean
import com.transsion.wearablelinksdk.bean.WatchSleepListBean
import com.transsion.wearablelinksdk.bean.WatchStepBean
import com.transsion.wearablelinksdk.listener.OnFirmwareUpgradeListener
import com.transsion.wearablelinksdk.listener.OnSleepChangeListener
import com.transsion.wearablelinksdk.listener.OnWatchFaceTransListener
import com.transsion.wearablelinksdk.listener.OnWatchStepsDataListener
import com.transsion.dalnolix.qiwo.bean.MyAlarm
import com.transsion.dalnolix.qiwo.bean.QjsWatchFaceBean
import com.transsion.dalnolix.qiwo.http.NetwordUtils
import com.transsion.dalnolix.qiwo.http.SM
import com.transsion.dalnolix.qiwo.util.CodeWrapper
import com.transsion.dalnolix.qiwo.util.XLogUtil

import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.internal.observers.ConsumerSingleObserver

import java.io.File
import java.util.ArrayList
import java.util.Date

import re.b_2

import app.bluetooth7.BluetoothSdk
import sdk.SportsResultHandler

import app.device.commands.GetSettings
import app.device.commands.SocialMessagePacket
import task.SportsQueryTask

/**
 * This implements ITransHealthDevice. Query results are delivered asynchronously through the
 * listener fields, and calls that address the watch directly need aMAC to be set.
 */
class HwSifliDevice : ITransHealthDevice {
    val sApplication : Application
    var mSleepChangeListener : OnSleepChangeListener ?
    var mWatchStepsDataListener : OnWatchStepsDataListener ?
    var TAG : String
    private var firmwareUpgradeListener : OnFirmwareUpgradeListener ?
    private var aMAC :String?
    @Override
    @AnnotationMarker
    override fun queryTodaySleepData() {
        val todaySleeps = CodeWrapper.speedLimit(
            true,
            DeviceSDKProxy.getSleepsToday(
                NetwordUtils().yesterdayNight.time,
                NetwordUtils().getTodayNight().time,
            )
        ).d(b_2.b)
        todaySleeps.a(
            ConsumerSingleObserver<ArrayList<WatchSleepListBean>>(
                    //Consumer
                    { sleepsToday: ArrayList<WatchSleepListBean> ->
                        XLogUtil(TAG).s("queryTodaySleepData ---  onSleepChange --- 原始 --- "+sleepsToday)
                        // An empty result never reaches the listener. Only the log line below is
                        // written.
                        if (mSleepChangeListener != null&&sleepsToday.size>0) {
                            // This merges the sleep entries of every returned day into one list.
                            // For example, days with 3 and 2 entries give one bean with 5 entries,
                            // dated with the last day's date.
                            val combinedList = sleepsToday.flatMap { it.sleepList }
                            val combinedListImmutable = combinedList.toList()

                            // 日期取最后一条睡眠记录的日期
                            val sleepBean: WatchSleepListBean = WatchSleepListBean(sleepsToday[sleepsToday.size - 1].date,combinedListImmutable)
                            mSleepChangeListener!!.onSleepChange(sleepBean)

                            XLogUtil(
                                TAG
                            ).s("queryTodaySleepData ---  onSleepChange --- combinedListImmutable.size() --- "+combinedListImmutable.size)

                            XLogUtil(TAG).s("queryTodaySleepData ---  onSleepChange --- combinedListImmutable --- " + combinedListImmutable
                                )
                            XLogUtil(TAG).s("queryTodaySleepData ---  onSleepChange --- sleepBean --- "+sleepBean)

                        } else {
                            XLogUtil(TAG).s("queryTodaySleepData ---  onSleepChange --- 今天没有睡眠数据")
                        }
                    },
                    //Consumer
                    { throwable: Throwable? ->
                        XLogUtil(TAG).f("queryTodaySleepData --- onFail")
                    }
            )
        )
    }
    @Override
    override fun queryTodayStepsData() {
        try {
            // The query window starts at yesterday, so records outside today are dropped by the
            // isToday check in onSuccess.
            val startTime = NetwordUtils().yesterday.time
            val endTime = Date().time
            val callback = object : SportsDataCallback {
                override fun onFail(code: Int) {
                    XLogUtil(TAG).f("queryTodayStepsData --- onFail")
                }

                override fun onSuccess(sportList: List<ActivityRecord>) {
                    try {
                        // 按小时累计今天的步数
                        val hourlySteps = IntArray(24)
                        sportList.forEachIndexed { _, record ->
                            if (NetwordUtils().isToday(Date(record.time))) {
                                val hours = Date(record.time).hours
                                hourlySteps[hours] = (hourlySteps[hours] + record.steps).toInt()
                            }
                        }
                        val stepBean = WatchStepBean(Date().time, hourlySteps)
                        if (mWatchStepsDataListener != null) {
                            mWatchStepsDataListener?.onTodayStepsData(stepBean)
                        }
                        XLogUtil(TAG).s("queryTodayStepsData --- onSuccess" + stepBean)
                    } catch (e: Exception) {
                        XLogUtil(TAG).f("queryTodayStepsData --- Exception")
                    }
                }
            }
            // The time window is passed to the handler and also set on the task itself. Both use
            // the same values.
            val task = SportsQueryTask(SportsResultHandler(callback, startTime, endTime))
            task.startTime = startTime
            task.endTime = endTime
            task.parser = SportsDataParser()
            BluetoothSdk.postTask(task)
        }catch (e: Exception){
            XLogUtil(TAG).f("queryTodayStepsData --- getSportsForLS -- Exception" + e)
        }
    }
    @Override
    override fun queryWatchContactsNumber(): Int {
        // This is a fixed value and is not queried from the watch.
        return 150
    }

    @Override
    override fun queryWatchDialLayout(): WatchDialLayoutBean {
        val deviceType = SM.spLoadStringno(sApplication, "DEVICE_TYPE")
        // KW256_CY_N8P is the only type with different values. An empty or unknown DEVICE_TYPE
        // gets the same layout as KW258A_CY_N8.
        return if("KW258A_CY_N8"==deviceType||deviceType==""){
            WatchDialLayoutBean(
                WatchDialLayoutBean.WatchDialTimePosition.WATCH_FACE_TIME_TOP,
                0,
                0,
                0xFFFFFF,
                "",
                466,
                466,
                235,
                235
            );
        }else if("KW256_CY_N8P"==deviceType){
            WatchDialLayoutBean(
                WatchDialLayoutBean.WatchDialTimePosition.WATCH_FACE_TIME_TOP,
                0,
                0,
                0xFFFFFF,
                "",
                480,
                480,
                235,
                235
            );
        }else{
            WatchDialLayoutBean(
                WatchDialLayoutBean.WatchDialTimePosition.WATCH_FACE_TIME_TOP,
                0,
                0,
                0xFFFFFF,
                "",
                466,
                466,
                235,
                235
            );
        }
    }

    @Override
    @AnnotationMarker
    override fun queryWatchGoal(type: GoalType) {
        // The goal value comes back through WatchGoalQuery, which holds this device, not through a
        // return value.
        val catchId = WatchGoalQuery(type,this);
        BluetoothSdk.postTask(GetSettings(catchId))
    }

    @Override
    @AnnotationMarker
    override fun removeBond() {
        // Unbinding needs the stored MAC. Without it, the call only logs and does nothing.
        if (aMAC!=null){
            XLogUtil(TAG).i("removeBond --- start")
            val removeBond = CodeWrapper.speedLimit(true, DeviceSDKProxy.unbind(aMAC))
                .d(b_2.b)
            removeBond.a(
                CallbackCompletableObserver(
                    //Consumer
                    RemoveBondErrorHandler(
                        { throwable ->
                            XLogUtil(TAG).f("removeBond --- onFail")
                        }
                    ),
                    //Action
                    BondRemovedHandler(this)
                )
            )
        }else{
            XLogUtil(TAG).e("aMAC为null")
        }
    }

    @Override
    @AnnotationMarker
    override fun send24hHeartRateSwitchState(open: Boolean) {
        val setHeartrateMonitorInterval = CodeWrapper.speedLimit(
            true,
            DeviceSDKProxy.setHeartrateMonitorInterval(if(open) 5 else 0)
        ).d(b_2.b)
        setHeartrateMonitorInterval.a(
            CallbackCompletableObserver(
                //Consumer
                com.google.android.material.carousel.b_2(
                    { throwable: Throwable ->
                        XLogUtil(TAG).f("setHeartrateMonitorInterval --- onFail")
                    }
                ),
                //Action
                DeviceState(this)
            )
        )
    }

    @Override
    override fun sendAbortDialBinFile() {
        SFSDK.getInstance().cleanUp()
        SFSDK.getInstance().stop()
    }

    @Override
    override fun sendAbortFirmwareUpgrade() {
        val context: Context = ApplicationHolder.sApplication
        val sif = SifliDFUService.X
        Log.i("sifli-DFU", "stop")
        context.stopService(
            Intent(
                context,
                SifliDFUService::class.java
            )
        )
        // X is cleared only after the service is stopped, so it no longer refers to the stopped
        // instance. The listener is told afterwards.
        SifliDFUService.X = null
        if (firmwareUpgradeListener != null) {
            firmwareUpgradeListener!!.onUpgradeAborted()
        }
    }

    @Override
    override fun sendAbortTransCustomDial() {
        // Clearing this flag stops onTransProgressStarting in the custom dial transfer from
        // reaching the caller's listener.
        SM.spSaveBoolean(sApplication,"SyncCustomWatchFace",false)
        SFSDK.getInstance().cleanUp()
        SFSDK.getInstance().stop()
    }

    @Override
    override fun sendAbortWatchDialBackground() {
        XLogUtil(TAG).i("sendAbortWatchDialBackground  ---  暂未实现")
    }
    @Override
    override fun sendAlarmsInfo(vararg alarm: WatchAlarmBean) {
        // Only enable, hour and minute are copied from each bean. Each alarm is added separately
        // and always repeats on all seven days, whatever the input.
        for (watchAlarmBean in alarm.toList()) {
            var myAlarm : MyAlarm = MyAlarm()
            myAlarm.on = watchAlarmBean.enable
            myAlarm.hour = watchAlarmBean.hour
            myAlarm.minute = watchAlarmBean.minute
            //周期是全部
            var week = mutableListOf<Int>()
            week.add(0)
            week.add(1)
            week.add(2)
            week.add(3)
            week.add(4)
            week.add(5)
            week.add(6)
            myAlarm.week.addAll(week)

            DeviceSDKProxy.addAlarm(myAlarm).b()
        }
    }

    @Override
    override fun sendBrightScreenPeriod(period: WatchBrightScreenPeriodBean) {
        XLogUtil(TAG).i("固件暂未支持")
    }

    @Override
    @AnnotationMarker
    override fun sendBrightScreenSwitchState(open: Boolean) {
        val setFlipLightUpEnable = CodeWrapper.speedLimit(true,DeviceSDKProxy.setFlipLightUpEnable(open))
            .d(b_2.b)
        setFlipLightUpEnable.a(
            CallbackCompletableObserver(
                //Consumer
                androidx.camera.camera2.internal.e0_2(
                    { throwable: Throwable ->
                        XLogUtil(TAG).f("setFlipLightUpEnable --- onFail")
                    },
                    3
                ),
                //Action
                com.dravelio.watch.sdk.cmd.n_2(this, 1)
            )
        )
    }
    @Override
    @AnnotationMarker
    override fun sendBrightScreenTime(time: Int) {
        val setDisplayDuration = CodeWrapper.speedLimit(true,DeviceSDKProxy.setDisplayDuration(time))
            .d(b_2.b)
        setDisplayDuration.a(
            CallbackCompletableObserver(
                //Consumer
                SifliStateMessageHandler(
                    { throwable ->
                        XLogUtil(TAG).f("setDisplayDuration --- onFail")
                    }
                ),
                //Action
                com.google.android.material.search.d_2(this)
            )
        )
    }
    @Override
    @AnnotationMarker
    override fun sendCallInfo(callEntity: WatchCallInfoBean) {
        val message: SocialMessage = SocialMessage()
        message.title = callEntity.name
        message.type =
            (if (callEntity.action == 1) SocialType.NEW_INCOMINGCALL else SocialType.OffCall).value
        message.time = Date().time
        message.content = callEntity.phoneNum
        message.phone = callEntity.phoneNum
        val packet = SocialMessagePacket(
            CallInfoSender(callEntity, this)
        )
        packet.notificationId = -1
        packet.message = message
        BluetoothSdk.postTask(packet)
    }
    @Override
    override fun sendCustomWatchDialFile(
        watchDialLayoutBean: WatchDialLayoutBean,
        imagePath: String,
        onTransListener: OnWatchFaceTransListener
    ) {
        // Without a MAC the call returns before touching the busy flags, and the listener gets no
        // callback.
        if (aMAC==null){
            XLogUtil(TAG).e("SyncCustomWatchFace  ---  aMAC为null")
            return
        }else{
            // The persisted "doing" flag works as a busy guard across calls. While it is true, a
            // second transfer is refused with THDError.Busy and nothing is sent.
            if(SM.spLoadBoolean(sApplication,"doing",false)){
                onTransListener.onTransError(THDError.Busy,"DOING")
                return
            }else{
                SM.spSaveBoolean(sApplication,"doing",true)
                // This must be true before the transfer starts, or the starting event is never
                // forwarded.
                SM.spSaveBoolean(sApplication,"SyncCustomWatchFace",true)
            }

            var device : Application = sApplication
            var macAddr : String =aMAC!!

// 检查后缀是否为gif
            val qjsWatchFaceBean =
                QjsWatchFaceBean(watchDialLayoutBean.width, watchDialLayoutBean.height,
                    watchDialLayoutBean.textColor, if (imagePath.endsWith(".gif")) null
                    else BitmapFactory.decodeFile(
                        imagePath
                    ),
                    if (imagePath.endsWith(".gif"))
                        File(imagePath) else null, BitmapFactory.decodeFile(imagePath),
                    watchDialLayoutBean.timePosition
                )
            DeviceSDKProxy.SyncCustomWatchFace(device, macAddr, qjsWatchFaceBean, object : OnWatchFaceTransListener{

                override fun onInstallStateChange(started: Boolean) {
                    onTransListener.onInstallStateChange(started)
                    XLogUtil(TAG).i("SyncCustomWatchFace  ---  onInstallStateChange"+started)

                }

                override fun onTransCompleted() {
                    onTransListener.onTransCompleted()
                    XLogUtil(TAG).i("SyncCustomWatchFace  ---  onTransCompleted")

                }

                override fun onTransError(errorCode: THDError, errorMsg: String) {
                    onTransListener.onTransError(errorCode, errorMsg)
                    XLogUtil(TAG).e(errorCode.toString())
                    XLogUtil(TAG).e(errorMsg)
                }

                override fun onTransProgressChanged(percent: Int) {
                    onTransListener.onTransProgressChanged(percent)
                    XLogUtil(TAG).i("SyncCustomWatchFace  ---  onTransProgressChanged"+percent)
                }

                override fun onTransProgressStarting() {
                    // Starting is forwarded only while the persisted SyncCustomWatchFace flag is
                    // true. sendAbortTransCustomDial clears it, so after an abort the caller no
                    // longer gets this event.
                    if(SM.spLoadBoolean(sApplication,"SyncCustomWatchFace")){
                        onTransListener.onTransProgressStarting()
                        XLogUtil(TAG).i("SyncCustomWatchFace  ---  onTransProgressStarting")

                    }

                }

            })
        }
    }
}
