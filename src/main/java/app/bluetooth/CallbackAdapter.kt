/*
 * Gathers one-method callbacks for several libraries into one class, where every method casts the
 * shared target to the type it needs. An instance is only usable through the interface that
 * matches its target, and the other methods throw ClassCastException. Most methods forward the
 * cast target to a static helper. onMessage and reply also convert between Flutter channel message
 * lists and results or errors.
 */
package app.bluetooth

import android.bluetooth.BluetoothDevice
import androidx.camera.camera2.internal.B0_2
import androidx.camera.camera2.internal.g0_2
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.video.N_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.callbacks.ReplyCallback
import app.common.values.UnitValue
import app.result.CodeResultCallback
import app.results.ResultInvoker
import com.caltenex.ble.conn.bean.CRPWatchFaceLayoutInfo
import com.caltenex.ble.conn.callback.CRPDeviceWatchFaceLayoutCallback
import com.google.common.util.concurrent.ListenableFuture
import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspCallback
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager
import com.jieli.jl_rcsp.tool.callback.RcspCallbackManager
import com.dravelio.watch.sdk.cmd.watchface.custom.DefaultCustomWatchFaceProxy
import com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute
import com.transsion.hubsdk.core.nfc.TranThubNfcManager
import com.transsion.dalnolix.qiwo.util.CodeWrapper
import functional.Consumer2
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.CameraXError
import io.flutter.plugins.camerax.D_2
import io.flutter.plugins.imagepicker.Messages
import io.flutter.plugins.imagepicker.n_2
import reactive.EventSource
import reactive.EventStream
import reactive.ResultEmitter
import reactive.StreamTransformer
import java.util.ArrayList

/**
 * Shared callback whose [target] is interpreted according to the interface it is invoked through.
 */
class CallbackAdapter(val target: Any?) : StreamTransformer<Any?, Any?>, AsyncFunction<Void?, Any?>,
    CRPDeviceWatchFaceLayoutCallback, Consumer2<Any?>, BasicMessageChannel.Reply<Any?>,
    BasicMessageChannel.MessageHandler<Any?>, TranTimeOutOrExceptionExecute.TimeOutAndExceptionRunnable,
    BaseCallbackManager.CallbackImpl<Any?> {
    
    /**
     * The Void input is ignored, and the returned future comes from CallbackToFutureAdapter, which
     * runs a B0_2 built around the cast holder.
     */
    override fun apply(o: Void?): ListenableFuture<Any?> {
        val holder = target as g0_2.g_2
        return CallbackToFutureAdapter.getFuture(B0_2(holder))
    }
    
    override fun transform(upstream: EventStream<Any?>): EventSource<Any?> {
        return upstream.withHandler(NowErrorConsumer<Any?>(target as DeviceState))
    }
    
    /**
     * The incoming message is ignored. The reply is a one-element list holding api.b(), or the
     * list from Messages.wrapError if that call throws, so a reply is sent in both cases.
     */
    override fun onMessage(o: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val api = target as n_2
        var wrapped: MutableList<Any?>
        try {
            wrapped = ArrayList()
            wrapped.add(0, api.b())
        } catch (e: Throwable) {
            wrapped = Messages.wrapError(e)
        }
        reply.reply(wrapped)
    }
    
    /**
     * o must be an OnRcspCallback, and the target must be the BluetoothDevice it is posted for.
     */
    override fun onPost(o: Any?) {
        RcspCallbackManager.postToCallback(target as BluetoothDevice, o as OnRcspCallback)
    }
    
    override fun onWatchFaceLayoutChange(
        cRPWatchFaceLayoutInfo: CRPWatchFaceLayoutInfo
    ) {
        @Suppress("UNCHECKED_CAST")
        val emitter = target as ResultEmitter<CRPWatchFaceLayoutInfo>
        DefaultCustomWatchFaceProxy.emitLayoutInfo(emitter, cRPWatchFaceLayoutInfo)
    }
    
    /**
     * A list with more than one element is read as an error, and its first three elements become
     * the CameraXError strings. A list of zero or one elements counts as success and yields
     * UnitValue. A non-list reply, including null, becomes a channel-error naming the
     * ImageAnalysis pigeon_newInstance channel.
     */
    override fun reply(o: Any?) {
        val callback = target as ReplyCallback<*, *>
        if (o is MutableList<*>) {
            val replyList = o as MutableList<Any?>
            if (replyList.size > 1) {
                val exception = CameraXError(
                    replyList[0] as String,
                    replyList[1] as String,
                    replyList[2] as String?
                )
                N_2.b(exception, callback)
            } else {
                ResultInvoker.invokeWithResult(UnitValue.instance, callback)
            }
        } else {
            D_2.b(
                "channel-error",
                "Unable to establish connection on channel: '${"dev.flutter.pigeon.camera_android_camerax.ImageAnalysis.pigeon_newInstance"}'.",
                "",
                callback
            )
        }
    }
    
    /**
     * The NFC service result is returned as is for the timeout-or-exception executor to handle.
     */
    override fun run_2(): Any? {
        return TranThubNfcManager.invokeNfcService(target as TranThubNfcManager)
    }
    
    /**
     * Every value accepted here must be a Throwable, which is passed on as an error to the
     * CodeResultCallback target.
     */
    override fun accept(o: Any?) {
        CodeWrapper.emitError(target as CodeResultCallback, o as Throwable)
    }
}
