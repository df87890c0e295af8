/*
 * Declares how callers register listeners for watch events. Every method except sendMusicFiles
 * takes one listener for one kind of event. Eight methods have empty default bodies, so an
 * implementation that does not override them drops the listener, or the files, without any error.
 * Parameters typed with ? accept null; the rest require a listener. Nothing here fixes an order of
 * registration, and the interface keeps no state of its own.
 */
package com.transsion.wearablelinksdk

import com.transsion.wearablelinksdk.listener.OnAlarmChangedListener
import com.transsion.wearablelinksdk.listener.OnAssistLocateSportStateListener
import com.transsion.wearablelinksdk.listener.OnBatterySavingListener
import com.transsion.wearablelinksdk.listener.OnBloodOxygenChangeListener
import com.transsion.wearablelinksdk.listener.OnBrightScreenTimeListener
import com.transsion.wearablelinksdk.listener.OnCallOperationListener
import com.transsion.wearablelinksdk.listener.OnConnectionStateListener
import com.transsion.wearablelinksdk.listener.OnContactsListener
import com.transsion.wearablelinksdk.listener.OnFirmwareUpgradeListener
import com.transsion.wearablelinksdk.listener.OnGoalsListener
import com.transsion.wearablelinksdk.listener.OnHRVChangeListener
import com.transsion.wearablelinksdk.listener.OnHeartRateChangeListener
import com.transsion.wearablelinksdk.listener.OnMediaControlActionListener
import com.transsion.wearablelinksdk.listener.OnMusicFileTransListener
import com.transsion.wearablelinksdk.listener.OnPressureChangeListener
import com.transsion.wearablelinksdk.listener.OnQuickReplyMessageListener
import com.transsion.wearablelinksdk.listener.OnRealtimeSportDataListener
import com.transsion.wearablelinksdk.listener.OnSleepChangeListener
import com.transsion.wearablelinksdk.listener.OnSportDataListener
import com.transsion.wearablelinksdk.listener.OnWatchAssistLocateSportListener
import com.transsion.wearablelinksdk.listener.OnWatchBatteryChangeListener
import com.transsion.wearablelinksdk.listener.OnWatchCameraListener
import com.transsion.wearablelinksdk.listener.OnWatchDialSwitchListener
import com.transsion.wearablelinksdk.listener.OnWatchFindPhoneListener
import com.transsion.wearablelinksdk.listener.OnWatchStepChangeListener
import com.transsion.wearablelinksdk.listener.OnWatchStepsDataListener

import java.io.File

/**
 * Methods with no body are abstract and must be defined by every implementation. Methods written
 * with braces do nothing unless overridden.
 */
interface ITransHealthDeviceReceiver {
    /**
     * 设置计步变化监听器
     */
    fun setOnWatchStepChangeListener(listener: OnWatchStepChangeListener?)

    /**
     * 设置计步数据监听器
     *
     * @param listener 监听器
     */
    fun setWatchStepsDataListener(listener: OnWatchStepsDataListener?)

    /**
     * 设置电池电量变化监听器
     *
     * @param listener 监听器
     */
    fun setOnWatchBatteryChangeListener(listener: OnWatchBatteryChangeListener?)

    /**
     * 设置手表相机监听器
     *
     * @param listener 监听器
     */
    fun setOnWatchCameraListener(listener: OnWatchCameraListener?)

    /**
     * The default body does nothing, so the listener is lost unless an implementation overrides
     * this method. Unlike the nullable setters, its parameter does not accept null.
     */
    fun setOnWatchAssistLocateSportListener(listener: OnWatchAssistLocateSportListener){}

    /**
     * 设置寻找手机监听器
     *
     * @param listener 监听器
     */
    fun setWatchFindPhoneListener(listener: OnWatchFindPhoneListener?)

    /**
     * 设置表盘变化监听器
     *
     * @param listener 监听器
     */
    fun setWatchDialSwitchListener(listener: OnWatchDialSwitchListener)

    /**
     * 设置睡眠变化监听器
     *
     * @param listener 监听器
     */
    fun setSleepChangeListener(listener: OnSleepChangeListener?)

    /**
     * 设置心率变化监听器
     *
     * @param listener 监听器
     */
    fun setOnHeartRateChangeListener(listener: OnHeartRateChangeListener?)

    /**
     * 设置血氧变化监听器
     *
     * @param listener 监听器
     */
    fun setBloodOxygenChangeListener(listener: OnBloodOxygenChangeListener?)

    /**
     * The default body ignores the HRV listener. An implementation that does not override it never
     * stores the listener, so the listener never receives any calls.
     */
    fun setOnHRVChangeListener(listener: OnHRVChangeListener) {}

    /**
     * 设置压力变化监听器
     *
     * @param listener 监听器
     */
    fun setOnPressureChangeListener(listener: OnPressureChangeListener) {
    }

    /**
     * 设置闹钟变化监听器
     *
     * @param listener 监听器
     */
    fun setAlarmChangeListener(listener: OnAlarmChangedListener?)

    /**
     * 设置运动变化监听器
     *
     * @param listener 监听器
     */
    fun setSportDataListener(listener: OnSportDataListener?)

    /**
     * 设置联系人变化监听器
     *
     * @param listener 监听器
     */
    fun setContactListener(listener: OnContactsListener?)

    /**
     * 设置媒体控制监听器
     *
     * @param listener 监听器
     */
    fun setOnMediaControlActionListener(listener: OnMediaControlActionListener?)

    /**
     * 设置运动数据监听器
     *
     * @param listener 监听器
     */
    fun setOnRealtimeSportDataListener(listener: OnRealtimeSportDataListener){}

    /**
     * Abstract, with a non-null listener. Every implementation must define it, and callers cannot
     * pass null here.
     */
    fun setBatterySavingListener(listener: OnBatterySavingListener)

    /**
     * 设置亮屏时间监听器
     *
     * @param listener 监听器
     */
    fun setBrightScreenTimeListener(listener: OnBrightScreenTimeListener)

    /**
     * 注册电话操作的监听
     */
    fun setOnCallOperationListener(listener: OnCallOperationListener)

    /**
     * The default body neither sends the files nor calls onTransListener. A caller waiting on that
     * listener gets no callback, even for an empty list, unless an implementation overrides this
     * method.
     */
    fun sendMusicFiles(files: List<File>, onTransListener: OnMusicFileTransListener) {

    }

    /**
     * 设置连接状态监听
     */
    fun setOnConnectionStateListener(listener: OnConnectionStateListener?)

    /**
     * 固件升级监听
     */
    fun setOnFirmwareUpgradeListener(listener: OnFirmwareUpgradeListener?)

    /**
     * 目标设置
     */
    fun setOnGoalsListener(onThreeCircleGoalListener: OnGoalsListener) {
    }

    /**
     * The default body does nothing. This method and setOnWatchAssistLocateSportListener take
     * different listener types, so each needs its own override.
     */
    fun setOnAssistLocateSportStateListener(listener: OnAssistLocateSportStateListener) {
    }

    /**
     * The default body ignores the quick-reply listener unless an implementation overrides it.
     */
    fun setOnQuickReplyMessageListener(onMessageListener: OnQuickReplyMessageListener) {
    }
}
