/*
 * Serves two Flutter channel handlers, a device request hook and a timed query, each from one
 * captured target. For kind 2, onMessage passes a rotation to an ImageAnalysis taken from the
 * message. When analysis.C returns true and a camera is attached, it recomputes analysis.p.b.
 * Every other kind replies with the app's cache directory path. On success, replies carry the
 * result or null at index 0; on failure, they carry the error list built from the caught
 * Throwable.
 */
package androidx.camera.video.internal.encoder

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.impl.CameraInternal
import com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute
import com.transsion.hubsdk.core.telephony.TranThubSubscriptionManager
import com.transsion.dalnolix.qiwo.DeviceSDKProxy
import functional.DeviceCallback
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.pathprovider.Messages

/**
 * Callback adapter shared by several call sites; [kind] selects the channel served by [onMessage].
 */
@Suppress("UNCHECKED_CAST")
class V_2(val target: Any, val kind: Int) : c0_2,
    DeviceCallback, BasicMessageChannel.MessageHandler<Any?>,
    TranTimeOutOrExceptionExecute.TimeOutAndExceptionRunnable {
    override fun subscribe(emitter: Rd.c_2) {
        DeviceSDKProxy.startRequest(target as String, emitter)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when(kind){
            2->{
                val args = message as List<Any?>
                // This branch reads its ImageAnalysis from the message and does not use target.
                val analysis = args[0] as ImageAnalysis
                // The rotation arrives as a Long and is narrowed with toInt before being passed to
                // C.
                val rotation = args[1] as Long
                val wrapped: List<Any?> = try {
                    if (analysis.C(rotation.toInt())) {
                        val camera: CameraInternal? = analysis.c()
                        // When c() returns null, nothing is recomputed and p.b keeps its earlier
                        // value.
                        if (camera != null) {
                            analysis.p.b = analysis.h(camera, false)
                        }
                    }
                    listOf(null)
                } catch (e: Throwable) {
                    io.flutter.plugins.camerax.F_2.a(e)
                }
                reply.reply(wrapped)
            }
            else->{
                val api = target as io.flutter.plugins.pathprovider.a_2
                var wrapped = ArrayList<Any?>()
                try {
                    // The list starts empty and the path is inserted at index 0. On failure,
                    // Messages.a replaces the whole list with an error list.
                    wrapped.add(0, api.a_5.cacheDir.path)
                } catch (e: Throwable) {
                    wrapped = Messages.a(e)
                }
                reply.reply(wrapped)
            }
        }
    }

    override fun run(): Any? {
        // The query result is returned directly to the timeout and exception wrapper that calls
        // run.
        return TranThubSubscriptionManager.runQuery(target as TranThubSubscriptionManager)
    }

}
