/*
 * Adapts one target object to three callback interfaces. Each method casts target to the type it
 * needs and forwards the call, so the caller must pair target with that type or the cast throws.
 * SPP results go to SppManager.dispatchSppResult, and the guarded runnable goes to
 * TranThubPackageManager. onMessage picks its branch from tag: tag 2 replies directly, and any
 * other tag replies through C_2 after a map snapshot.
 */
package com.jieli.otasdk.tool.ota.spp

import android.bluetooth.BluetoothDevice
import com.jieli.otasdk.tool.ota.spp.interfaces.OnWriteSppDataCallback
import com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute
import com.transsion.hubsdk.core.app.SnapshotCallbackAdapter
import com.transsion.hubsdk.core.content.pm.TranThubPackageManager
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.F_2
import io.flutter.plugins.camerax.c_2
import io.flutter.plugins.googlemaps.C_2
import io.flutter.plugins.googlemaps.Messages
import io.flutter.plugins.googlemaps.i_2
import java.util.UUID

/**
 * SPP回调处理器
 * @param target 回调目标对象
 * @param tag 回调标识
 */
class SppCallbackHandler(
    @JvmField val target: Any,
    @JvmField val tag: Int
) : OnWriteSppDataCallback, TranTimeOutOrExceptionExecute.TimeOutAndExceptionRunnable,
    BasicMessageChannel.MessageHandler<Any?> {

    /**
     * 处理SPP数据结果
     * @param device 蓝牙设备
     * @param uuid 服务 UUID
     * @param result 操作结果
     * @param data 响应数据
     */
    override fun onSppResult(
        device: BluetoothDevice,
        uuid: UUID,
        result: Boolean,
        data: ByteArray?
    ) {
        // Throws ClassCastException if target is not an SppManager; tag is not consulted here.
        SppManager.dispatchSppResult(target as SppManager, device, uuid, result, data)
    }

    /**
     * 执行超时或异常操作
     * @return 操作结果
     */
    override fun runWithTimeOutAndException(): Any? {
        return TranThubPackageManager.`beginUserAdvisedDowngrade$executor`(target as TranThubPackageManager)
    }

    /**
     * 处理消息
     * @param message 消息数据
     * @param reply 消息回复
     */
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // tag is fixed at construction, so a given handler always takes the same branch.
        when (tag) {
            2 -> {
                target as c_2
                // These casts run before the try, so a message that is not a list with a Long
                // first element throws out of onMessage and no reply is sent.
                val messageList = message as List<Any?>
                val identifier = messageList[0] as Long
                val response = try {
                    target.a.c.a(identifier, c_2.a_2(target))
                    // A one-element list holding null is the success reply.
                    listOf(null)
                } catch (exception: Throwable) {
                    F_2.a(exception)
                }
                reply.reply(response)
            }
            else -> {
                val response = ArrayList<Any?>()
                val c = C_2(response, reply)
                val f = (target as i_2).f
                // With no map object in f, the error is replied at once and no snapshot is
                // requested.
                if (f == null) {
                    c.a(Messages.FlutterError("GoogleMap uninitialized", "takeSnapshot", null))
                } else {
                    // The reply is not sent here; it goes out later through c when the snapshot
                    // callback fires.
                    f.snapshot(SnapshotCallbackAdapter(c))
                }
            }
        }
    }
}
