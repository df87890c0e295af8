package app.map2

import com.google.android.gms.maps.GoogleMap
import com.transsion.common.utils.LogUtil
import com.transsion.module.sport.view.MapCompleteCallback
import com.transsion.dalnolix.qiwo.HwSifliDevice
import functional.Consumer2
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.F_2
import io.flutter.plugins.camerax.H2_2

/**
 * owner is cast per role: a function for accept, MapCompleteCallback for map load, and H2_2 for
 * messages.
 */
class MapLoadedCallback(
    val owner: Any
) : GoogleMap.OnMapLoadedCallback, Consumer2<Any?>, BasicMessageChannel.MessageHandler<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any?) {
        HwSifliDevice.invokeResultCallback(owner as (Any?) -> Unit, t)
    }

    override fun onMapLoaded() {
        with(owner as MapCompleteCallback) {
            fragment.mapLoaded = true
            LogUtil.logDebug("send mapComplete 2")
            // tryEmit never suspends. Its result is ignored, so the signal is lost if the flow
            // cannot take it.
            host.mapLoadCompleteSharedFlow.tryEmit(true)
        }

    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        owner as H2_2
        message as List<Any?>
        val arg_projectId = message[0]
        // A wrong type at index 0 throws here, before the try, so no reply is sent.
        val projectId = arg_projectId as x0.c_2

        var wrapped: List<Any?>
        try {
            wrapped = listOf(projectId.a)
        } catch (exception: Throwable) {
            wrapped = F_2.a(exception)
        }

        reply.reply(wrapped)
    }
}
