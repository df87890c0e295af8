/*
 * Adapts one target object to four callback interfaces, casting target in each method to the type
 * that method needs. Auth data is forwarded to SppManager.sendAuthData, the guarded runnable to
 * TranThubPackageManager.invokeGuarded, and run() to HwSifliDevice.runPendingTask. onMessage
 * branches on tag. Tag 3 turns an aspect ratio and a fallback rule into ints and passes them as an
 * AspectRatioStrategy. Any other tag passes three nullable lists to i_2.v. Both branches reply
 * with a list holding null on success.
 */
package com.jieli.otasdk.tool.ota.spp

import android.bluetooth.BluetoothDevice
import com.jieli.jl_bt_ota.impl.RcspAuth
import com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute
import com.transsion.hubsdk.core.content.pm.TranThubPackageManager
import com.transsion.dalnolix.qiwo.HwSifliDevice
import functional.ProcessCallback
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.AspectRatio
import io.flutter.plugins.camerax.AspectRatioStrategyFallbackRule
import io.flutter.plugins.camerax.F_2
import io.flutter.plugins.camerax.d_2
import io.flutter.plugins.googlemaps.Messages
import io.flutter.plugins.googlemaps.i_2
import resolution.AspectRatioStrategy

/**
 * SPP中继处理器
 * @param target 回调目标对象
 * @param tag 回调标识，用于区分不同的回调处理逻辑
 */
class SppRelayHandler(
    @JvmField val target: Any,
    @JvmField val tag: Int
) : RcspAuth.IRcspAuthOp, TranTimeOutOrExceptionExecute.TimeOutAndExceptionRunnable, ProcessCallback,
    BasicMessageChannel.MessageHandler<Any?> {

    /**
     * 发送认证数据到设备
     * @param device 蓝牙设备
     * @param data 认证数据
     * @return 是否发送成功
     */
    override fun sendAuthDataToDevice(device: BluetoothDevice, data: ByteArray?): Boolean {
        // The Boolean from SppManager.sendAuthData is returned unchanged.
        return SppManager.sendAuthData(target as SppManager, device, data)
    }

    /**
     * 执行超时或异常操作
     * @return 操作结果
     */
    override fun runWithTimeOutAndException(): Any? {
        return TranThubPackageManager.invokeGuarded(target as TranThubPackageManager)
    }

    /**
     * 执行设备任务
     */
    override fun run() {
        // run returns nothing, so any exception from runPendingTask propagates to whoever runs
        // this callback.
        HwSifliDevice.runPendingTask(target as HwSifliDevice)
    }

    /**
     * 处理消息
     * @param message 消息数据
     * @param reply 消息回复
     */
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // Only tag 3 takes the aspect-ratio branch; every other value falls through to the
        // polygon-style list branch.
        when (tag) {
            3 -> {
                target as d_2
                // Casts sit outside the try, so a malformed message throws without sending a
                // reply.
                val messageList = message as List<Any?>
                val screenId = messageList[0] as Long
                val aspectRatio = messageList[1] as AspectRatio
                val strategy = messageList[2] as AspectRatioStrategyFallbackRule
                val response = try {
                    val c = target.a.c
                    // Example: RATIO16TO9 becomes 1 and RATIO_DEFAULT becomes -1; any enum value
                    // not listed becomes -2.
                    val aspectRatioValue = when (aspectRatio) {
                        AspectRatio.RATIO4TO3 -> 0
                        AspectRatio.RATIO16TO9 -> 1
                        AspectRatio.RATIO_DEFAULT -> -1
                        else -> -2 // 处理意外情况
                    }
                    // AUTO maps to 1 and NONE to 0; any other rule becomes -1.
                    val strategyValue = when (strategy) {
                        AspectRatioStrategyFallbackRule.AUTO -> 1
                        AspectRatioStrategyFallbackRule.NONE -> 0
                        else -> -1
                    }
                    // Example: screenId 5, RATIO4TO3 and AUTO give c.a(5, AspectRatioStrategy(0,
                    // 1)).
                    c.a(screenId, AspectRatioStrategy(aspectRatioValue, strategyValue))
                    listOf(null)
                } catch (exception: Throwable) {
                    F_2.a(exception)
                }
                reply.reply(response)
            }
            else -> {
                target as i_2
                var response = ArrayList<Any?>()
                // The message must be an ArrayList. Each element may be null, and element types
                // inside the lists are not checked until they are used.
                val messageList = message as ArrayList<*>
                @Suppress("UNCHECKED_CAST")
                val positionsList = messageList[0] as List<Map<String, Double>>?
                @Suppress("UNCHECKED_CAST")
                val fillColorsList = messageList[1] as List<Int>?
                @Suppress("UNCHECKED_CAST")
                val strokeColorsList = messageList[2] as List<Int>?
                try {
                    target.v(positionsList, fillColorsList, strokeColorsList)
                    // Inserting at index 0 of the empty list yields the success reply [null].
                    response.add(0, null)
                } catch (exception: Throwable) {
                    // On failure the whole response is replaced by the list from Messages.b.
                    response = Messages.b(exception)
                }
                // A reply is sent on both success and caught failure.
                reply.reply(response)
            }
        }
    }
}
