/*
 * Adapts one wrapped object to two callback roles. As a CompletableOnSubscribe it passes source,
 * as a WeatherUnit, and the emitter to DeviceSDKProxy.setWeatherUnit. As a Flutter message handler
 * it answers whether a use case is bound. Each path casts source, so its runtime type decides
 * which role works.
 */
package com.transsion.dalnolix.qiwo

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WeatherUnit
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.z2_2

class WeatherUnitSubscriber(
    private val source: Any,
) : CompletableOnSubscribe,
    BasicMessageChannel.MessageHandler<Any?> {

    override fun subscribe(emitter: CompletableEmitter) {
        DeviceSDKProxy.setWeatherUnit(source as WeatherUnit, emitter)
    }

    // Replies whether the given use case is bound to any lifecycle camera of the provider
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // These casts sit outside the try, so a source or message of the wrong type throws out of
        // onMessage and never reaches the reply.
        val api = source as z2_2
        val args = message as List<Any?>
        // The message must be a list with the camera provider first and the use case second.
        val processCameraProviderArg = args[0] as ProcessCameraProvider
        val useCaseArg = args[1] as UseCase
        var wrapped: List<Any?>
        try {
            api.javaClass
            wrapped = listOf(processCameraProviderArg.isBound(useCaseArg))
        } catch (exception: Throwable) {
            wrapped = io.flutter.plugins.camerax.F_2.a(exception)
        }
        reply.reply(wrapped)
    }
}
