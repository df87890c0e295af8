/*
 * Bound service exposing an AIDL binder through which callers send TCircle feature commands for a
 * device; each recognised command becomes a TCircleEvent emitted through an ITCircleEventSpi
 * implementation found by ServiceLoader. Binder calls check their arguments on the calling thread,
 * then hand emission to the service's lifecycleScope, so events go out asynchronously and
 * coroutines still pending when the service is destroyed are cancelled.
 */
package com.transsion.obrevo.iotdevice

import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.transsion.common.utils.LogUtil
import com.transsion.spi.device.ITCircleEventSpi
import com.transsion.spi.device.TCircleEvent
import com.transsion.spi.device.TCircleSwitchState
import feature.TCircleFeatureKeys
import java.util.ServiceLoader
import kotlinx.coroutines.launch
import tcircle.IDeviceControlService

/**
 * TCircle AIDL 服务
 *
 * 提供 TCircle 设备控制接口
 *
 * 接口描述符: com.transsion.iotcard.tcircle.IDeviceControlService
 * 接口方法: controlDevice(String, String, String)
 */
class HealthDeviceTCircleService : LifecycleService() {

    // TCircle 事件 SPI
    private val eventSpi: ITCircleEventSpi? =
        ServiceLoader.load(ITCircleEventSpi::class.java, this.javaClass.classLoader).firstOrNull()

    private val binder = object : IDeviceControlService.Stub() {

        init {
            // Registers this stub under the given descriptor, so queryLocalInterface with that
            // string returns this object for in-process callers.
            attachInterface(this, "com.transsion.iotcard.tcircle.IDeviceControlService")
        }

        /**
         * 控制设备功能
         *
         * @param deviceId 设备ID
         * @param featureKey 功能键名
         * @param featureValue 功能值
         */
        override fun controlDevice(deviceId: String?, featureKey: String?, featureValue: String?) {
            LogUtil.logDebug("HealthDeviceTCircleService controlDevice: ${deviceId}, ${featureKey} = ${featureValue}")

            // Any null argument drops the command silently after the debug log above.
            if (deviceId == null || featureKey == null || featureValue == null) {
                return
            }

            when {
                // 查找手表
                featureKey.equals(TCircleFeatureKeys.FIND_WATCH_SWITCH) -> {
                    // 发送 FindWatchEvent 事件
                    lifecycleScope.launch {
                        // When ServiceLoader found no implementation, eventSpi is null and the
                        // event is discarded; the log below may run before the coroutine has
                        // emitted.
                        eventSpi?.emitEvent(
                            this@HealthDeviceTCircleService,
                            TCircleEvent.FindWatchEvent(deviceId)
                        )
                    }
                    LogUtil.logDebug("HealthDeviceTCircleService FindWatchEvent emitted for device: $deviceId")
                }

                // 手表消息发送开关
                featureKey.equals(TCircleFeatureKeys.MESSAGE_SWITCH) -> {
                    // 根据特征值判断是开启还是关闭
                    val switchState = TCircleSwitchState.values().firstOrNull { it.value == featureValue }
                    // featureValue must equal the value of some TCircleSwitchState; otherwise
                    // nothing is emitted.
                    if (switchState == null) {
                        LogUtil.logWarn("HealthDeviceTCircleService Unknown feature value: ${featureValue}")
                        return
                    }

                    // 发送 MessageSendEvent 事件
                    lifecycleScope.launch {
                        eventSpi?.emitEvent(
                            this@HealthDeviceTCircleService,
                            TCircleEvent.MessageSendEvent(deviceId, switchState)
                        )
                    }
                    LogUtil.logDebug("HealthDeviceTCircleService MessageSendEvent emitted for device: $deviceId, state: $switchState")
                }

                else -> {
                    // Keys other than the two handled ones are only logged.
                    LogUtil.logWarn("HealthDeviceTCircleService Unknown feature value: ${featureValue}")
                }
            }
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        // LifecycleService.onBind must be called so the service's lifecycle is advanced on
        // binding.
        super.onBind(intent)
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        LogUtil.logDebug("HealthDeviceTCircleService onCreate")
    }

    override fun onDestroy() {
        // super.onDestroy moves the lifecycle to DESTROYED, cancelling lifecycleScope and any
        // event emission not yet run.
        super.onDestroy()
        LogUtil.logDebug("HealthDeviceTCircleService onDestroy")
    }
}
