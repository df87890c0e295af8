package com.transsion.dalnolix.qiwo

import listener.BatteryStateChangedCallback
import listener.CameraOpListener
import listener.ConnectionStateListener
import listener.DeviceEventListener
import listener.GoalUpdatedCallback
import listener.HeartrateValueChangedCallback
import listener.LookingForPhoneListener
import listener.MusicEventCallback
import listener.RingOffListener
import listener.RingOffWithMessageListener
import listener.SpO2MonitorStatusChangedCallback
import listener.Spo2ValueChangedCallback
import listener.WatchfaceNameChangedCallback
import listener.WorkoutRealtimeDataUpdatedListener
import listener.WorkoutStatusChangedCallback

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.transsion.wearablelinksdk.ITransHealthDevice
import com.transsion.wearablelinksdk.listener.OnFirmwareUpgradeListener
import com.transsion.dalnolix.qiwo.http.SM
import com.transsion.dalnolix.qiwo.util.CodeWrapper
import com.transsion.dalnolix.qiwo.util.XLogUtil
import com.cydetro.android.scaffold.support.logger.LogLevel
import com.cydetro.android.scaffold.support.logger.SupportLogger
import com.cydetro.android.scaffold.support.logger.LogRecord

import io.reactivex.internal.observers.CallbackCompletableObserver
import java.util.Date

import re.b_2

import app.bluetooth7.BluetoothSdk

import logging.BleLog

import logger.BleLogger

import com.prisavan.sdk.bluetoothsdk.interfaces.task.DeviceDataDispatcher

class HwSifliDevice(private val sApplication: Application) : ITransHealthDevice {

    private var broadcastManager: LocalBroadcastReceiver? = null
    var firmwareUpgradeListener: OnFirmwareUpgradeListener? = null

    override fun syncTime() {
        // On success the device time is read back after being set. A failure is only logged and
        // not retried.
        CodeWrapper.speedLimit(true, DeviceSDKProxy.setDeviceTime(Date())).d(b_2.b).a(CallbackCompletableObserver({
            XLogUtil(TAG).f("syncTime --- onFail")
        }) {
            XLogUtil(TAG).f("Sync time onExecuteSuccess")
            DeviceSDKProxy.getDeviceTime()
        })
    }

    /**
     * Clearing the field makes a second call do nothing.
     */
    fun unregister() {
        if (broadcastManager != null) {
            g1.a_2.a(sApplication).d(broadcastManager!!)
            broadcastManager = null
        }
    }

    inner class LocalBroadcastReceiver : BroadcastReceiver() {
        /**
         * Starts at 0, so a first broadcast of 0% is dropped by the repeat check below.
         */
        var lastProgress: Float = 0f

        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {

                // 广播 - 当前升级进度
                "com.sifli.siflidfu.EXTRA_BROADCAST_PROGRESS" -> {
                    var currentProgress =
                        intent.getIntExtra("com.sifli.siflidfu.EXTRA_DFU_PROGRESS", 0)
                    val progressType =
                        intent.getIntExtra("com.sifli.siflidfu.EXTRA_DFU_PROGRESS_TYPE", 0)

                    // The extra is a 0–100 percentage scaled to 0–1. For example, 40 becomes 0.4.
                    // A missing extra reads as 0.
                    val progress = currentProgress / 100.0f
                    // A repeat of the last value returns before logging or notifying, so the
                    // listener only sees changes.
                    if (lastProgress == progress) return
                    XLogUtil(TAG).i("【OTA - 更新】 type==${progressType}==当前传递的进度==$progress")
                    lastProgress = progress
                    // Type 1 fills the first half of the reported range (0–50) and any other type
                    // fills the second half (50–100). At 40%, type 1 reports 20 and type 2 reports
                    // 70.
                    if (progressType == 1) {
                        // With no listener set, progress is still logged and tracked but not
                        // reported.
                        firmwareUpgradeListener?.onUpgradeProgressChanged(
                            (progress * 100 * 0.5).toInt()
                        )
                    } else {
                        firmwareUpgradeListener?.onUpgradeProgressChanged(
                            (progress * 100 * 0.5).toInt() + 50
                        )
                    }
                }

                // 广播 - 更新状态
                "com.sifli.siflidfu.BROADCAST_DFU_STATE" -> {
                    val dfuState = intent.getIntExtra("com.sifli.siflidfu.EXTRA_DFU_STATE", 0)

                    val dfuStateResult =
                        intent.getIntExtra("com.sifli.siflidfu.EXTRA_DFU_STATE_RESULT", 0)
                    XLogUtil(TAG).i("【OTA - 更新】 dfuStateResult==${dfuStateResult}==dfuState==${dfuState}")
                    // Only state 100 ends the upgrade; every other state is logged and ignored. A
                    // missing extra reads as 0 and so never counts as finished.
                    if (dfuState == 100) {
                        // A result of 0 means success; any other result is reported as error 400.
                        if (dfuStateResult == 0) {
                            // The receiver is detached before the listener is told, in both
                            // outcomes, so later broadcasts from the same run are not handled.
                            unregister()
                            firmwareUpgradeListener?.onUpgradeCompleted()
                        } else {
                            unregister()
                            firmwareUpgradeListener?.onError(
                                400,
                                "安装失败"
                            )
                        }
                    }
                }

                // 广播 - 输出日志内容
                "com.sifli.siflidfu.BROADCAST_DFU_LOG" -> {
                    // May be null when the extra is absent; it is then logged as "null".
                    val logMessage =
                        intent.getStringExtra("com.sifli.siflidfu.EXTRA_LOG_MESSAGE")
                    XLogUtil(TAG).i("【OTA - 更新】 logMessage==$logMessage")
                }

            }
        }
    }

    inner class BluetoothSDKManager {

        /**
         * Each listener is created once per manager, so destroy removes the same instances that
         * initialize added. Removal by a fresh instance would not match.
         */
        private var connectionStateListener: ConnectionStateListener =
            ConnectionStateListenerImpl(this@HwSifliDevice)

        private var batteryStateChangedCallback: BatteryStateChangedCallback =
            BatteryStateChangedCallbackImpl(this@HwSifliDevice)

        private var heartrateValueChangedCallback: HeartrateValueChangedCallback =
            HeartrateValueChangedCallbackImpl(this@HwSifliDevice)

        private var spo2ValueChangedCallback: Spo2ValueChangedCallback =
            Spo2ValueChangedCallbackImpl(this@HwSifliDevice)

        private var spO2MonitorStatusChangedCallback: SpO2MonitorStatusChangedCallback =
            Spo2MonitorStatusChangedCallbackImpl(this@HwSifliDevice)

        private var goalUpdatedCallback: GoalUpdatedCallback =
            GoalUpdatedCallbackImpl(this@HwSifliDevice)

        private var deviceEventListener: DeviceEventListener =
            DeviceEventListenerImpl()

        private var lookingForPhoneListener: LookingForPhoneListener =
            LookingForPhoneListenerImpl(this@HwSifliDevice)

        private var cameraOpListener: CameraOpListener =
            CameraOpListenerImpl(this@HwSifliDevice)

        private var ringOffListener: RingOffListener =
            RingOffListenerImpl(this@HwSifliDevice)

        private var ringOffWithMessageListener: RingOffWithMessageListener =
            RingOffWithMessageListenerImpl(this@HwSifliDevice)

        private var insureInitMusicEventCallback: MusicEventCallback =
            InsureInitMusicEventCallbackImpl(this@HwSifliDevice)

        private var workoutRealtimeDataUpdatedListener: WorkoutRealtimeDataUpdatedListener =
            WorkoutRealtimeDataUpdatedListenerImpl(this@HwSifliDevice)

        private var workoutStatusChangedCallback: WorkoutStatusChangedCallback =
            WorkoutStatusChangedCallbackImpl(this@HwSifliDevice)

        private var watchfaceNameChangedCallback: WatchfaceNameChangedCallback =
            WatchfaceNameChangedCallbackImpl(this@HwSifliDevice)

        /**
         * When env is true the production upgrade URL is stored under "smart_url"; otherwise the
         * test one is. application is passed through to SM unchecked.
         */
        fun initialize(
            application: Application?,
            env: Boolean
        ) {
            // Replaces whatever logger BleLog held before, on every call.
            BleLog.logger = MyBleLogger()

            if (env) {
                SM.spSaveString(
                    application,
                    "smart_url",
                    "https://api.vendor.example/api/v1/devices/upgrades"
                )
            } else {
                SM.spSaveString(
                    application,
                    "smart_url",
                    "https://test.vendor.example/api/v1/devices/upgrades"
                )
            }

            BluetoothSdk.addConnectionStateListener(connectionStateListener)

            // Some listeners go through BluetoothSdk and others straight into the dispatcher's
            // lists. Each direct list change holds the dispatcher's lock.
            val dispatcher = DeviceDataDispatcher.instance
            synchronized(dispatcher) {
                // 设备事件
                dispatcher.deviceEventListeners.add(deviceEventListener)
            }
            synchronized(dispatcher) {
                // 寻找手机
                dispatcher.lookingForPhoneListeners.add(lookingForPhoneListener)
            }
            synchronized(dispatcher) {
                // 拍照
                dispatcher.cameraOpListeners.add(cameraOpListener)
            }
            synchronized(dispatcher) {
                dispatcher.ringOffListeners.add(ringOffListener)
            }
            synchronized(dispatcher) {
                dispatcher.ringOffWithMessageListeners.add(ringOffWithMessageListener)
            }
            // 初始化音乐事件、音乐控制
            synchronized(dispatcher) {
                dispatcher.musicEventCallbacks.add(insureInitMusicEventCallback)
            }
            // 训练数据（运动模式）
            BluetoothSdk.addWorkoutRealtimeDataUpdatedListener(workoutRealtimeDataUpdatedListener)

            synchronized(dispatcher) {
                // 电量更新
                dispatcher.batteryStateChangedCallbacks.add(batteryStateChangedCallback)
            }

            // 心率实时数据上报
            BluetoothSdk.addHeartrateValueChangedCallback(heartrateValueChangedCallback)
            // 血氧数据
            BluetoothSdk.addSpo2ValueChangedCallback(spo2ValueChangedCallback)
            // 血氧监测
            BluetoothSdk.addSpO2MonitorStatusChangedCallback(spO2MonitorStatusChangedCallback)
            // 达成目标值
            BluetoothSdk.addGoalUpdatedCallback(goalUpdatedCallback)
            // 运动状态
            BluetoothSdk.addWorkoutStatusChangedCallback(workoutStatusChangedCallback)
            // 表盘名称变化
            BluetoothSdk.addWatchfaceNameChangedCallback(watchfaceNameChangedCallback)
        }


        /**
         * Undoes initialize in roughly reverse order, and the connection state listener is removed
         * last.
         */
        fun destroy(application: Application?) {
            val dispatcher = DeviceDataDispatcher.instance
            synchronized(dispatcher) {
                dispatcher.watchfaceNameChangedCallbacks.remove(watchfaceNameChangedCallback)
            }
            synchronized(dispatcher) {
                dispatcher.workoutStatusChangedCallbacks.remove(workoutStatusChangedCallback)
            }
            synchronized(dispatcher) {
                dispatcher.goalUpdatedCallbacks.remove(goalUpdatedCallback)
            }
            synchronized(dispatcher) {
                dispatcher.spO2MonitorStatusChangedCallbacks.remove(spO2MonitorStatusChangedCallback)
            }
            synchronized(dispatcher) {
                dispatcher.spo2ValueChangedCallbacks.remove(spo2ValueChangedCallback)
            }
            synchronized(dispatcher) {
                dispatcher.heartrateValueChangedCallbacks.remove(
                    heartrateValueChangedCallback
                )
            }
            synchronized(dispatcher) {
                dispatcher.batteryStateChangedCallbacks.remove(batteryStateChangedCallback)
            }

            BluetoothSdk.removeWorkoutRealtimeDataUpdatedListener(workoutRealtimeDataUpdatedListener)
            BluetoothSdk.removeMusicEventCallback(
                insureInitMusicEventCallback
            )
            BluetoothSdk.removeRingOffWithMessageListener(
                ringOffWithMessageListener
            )
            BluetoothSdk.removeRingOffListener(ringOffListener)
            BluetoothSdk.removeCameraOpListener(cameraOpListener)
            BluetoothSdk.removeLookingForPhoneListener(lookingForPhoneListener)
            BluetoothSdk.removeDeviceEventListener(deviceEventListener)
            BluetoothSdk.removeConnectionStateListener(
                connectionStateListener
            )
        }


    }


    /**
     * Routes BLE SDK logs into one SupportLogger. Both d and i log at info level, and e and w
     * carry no throwable.
     */
    inner class MyBleLogger : BleLogger {

        private val logger =
            SupportLogger("DeviceSDKLogger", false)

        override fun d(msg: String) {
            logger.info(msg)
        }

        override fun e(msg: String) {
            // Built as an explicit ERROR record with the logger's own name and no throwable.
            logger.log(LogRecord(logger.name, LogLevel.ERROR, msg, null))
        }

        override fun i(msg: String) {
            logger.info(msg)
        }

        override fun w(msg: String) {
            logger.warn(msg, null)
        }
    }

}
