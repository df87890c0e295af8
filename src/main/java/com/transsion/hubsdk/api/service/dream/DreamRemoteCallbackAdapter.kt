/*
 * Bridges three callback interfaces onto one held object, inner, which each method casts to the
 * type it needs: an Rx completable subscription, a Flutter message handler and a remote
 * dream-service callback. Which interface the instance is used through decides what inner must be,
 * and any other type fails with ClassCastException.
 */
package com.transsion.hubsdk.api.service.dream

import android.os.Bundle
import androidx.camera.video.Recorder
import com.transsion.hubsdk.aosp.dream.TranAospDreamServiceWrapperExt
import com.transsion.dalnolix.qiwo.DeviceSDKProxy
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.F_2
import app.device.commands.RawPayloadRequest
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

/**
 * 适配DremaService的CallBack与AOP版的CallBack
 */
class DreamRemoteCallbackAdapter(@JvmField val inner: Any?) :
    TranDreamService.ITranRemoteCallback,
    CompletableOnSubscribe,
    BasicMessageChannel.MessageHandler<Any?> {

    override fun subscribe(emitter: CompletableEmitter) {
        DeviceSDKProxy.setElectronicCard(inner as RawPayloadRequest.ProfileEncoder, emitter)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // The casts run before the try block, so a message that is not a list with a Recorder
        // first throws instead of replying.
        val args = message as List<*>
        val recorder = args[0] as Recorder
        val wrapped: List<Any?> = try {
            listOf(recorder.qualitySelector)
        } catch (e: Throwable) {
            F_2.a(e)
        }
        reply.reply(wrapped)
    }

    override fun sendResult(bundle: Bundle?) {
        (inner as TranAospDreamServiceWrapperExt.ITranRemoteCallback).sendResult(bundle)
    }
}
