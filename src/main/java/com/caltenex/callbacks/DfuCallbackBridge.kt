/*
 * Adapts one delegate object to several callback interfaces and forwards each callback to a helper
 * or API on that delegate. Each override casts delegate to the type its own interface needs, so an
 * instance serves only the callback that matches the object it was built with, and any other call
 * throws ClassCastException.
 */
package com.caltenex.callbacks

import Vd.a_2
import androidx.camera.video.N_2
import com.caltenex.ble.conn.callback.CRPJieliDfuPackageLengthCallback
import com.dravelio.watch.sdk.cmd.BleConnectionProxy
import com.transsion.dalnolix.qiwo.HwSifliDevice
import reactive.J_2
import reactive.L_2
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.CameraXError
import io.flutter.plugins.camerax.D_2
import io.flutter.plugins.googlemaps.Messages
import io.flutter.plugins.googlemaps.i_2
import results.ResultCallbacks

class DfuCallbackBridge(val delegate: Any): CRPJieliDfuPackageLengthCallback, L_2<Any?>,
    a_2, BasicMessageChannel.Reply<Any?>, BasicMessageChannel.MessageHandler<Any?> {

    override fun e(emitter: J_2<Any?>) {
    BleConnectionProxy.invokeQueryDoNotDisturbInfo(delegate as BleConnectionProxy, emitter)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val api = delegate as i_2
        
        // The reply is always a list: on success the flag sits at index 0, and on any Throwable
        // the list instead holds what Messages.b builds from the exception.
        val wrapped: MutableList<Any?> = ArrayList()
        try {

            val output = api.f.uiSettings.isMapToolbarEnabled

            wrapped.add(0, output)
        } catch (exception: Throwable) {
            wrapped.addAll(Messages.b(exception))
        }
        reply.reply(wrapped)
    }

    override fun onPackageLength(packageLength: Int) {
       ConnectionEvents.notifyPackageLength(delegate as ConnectionEvents, packageLength)
    }

    @Suppress("UNCHECKED_CAST")
    override fun reply(reply: Any?) {
        val callback = delegate as Function1<Any?,Unit>
    // A list of two or more items is treated as an error, with code, message and details read from
    // indexes 0 to 2; a shorter list means success and the callback gets Unit; a reply that is not
    // a list reports a channel-error.
    if (reply is List<*>) {
      if (reply.size > 1) {
        val code: String = reply[0] as String
        val message: String = reply[1] as String
        val details: String? = reply[2] as String?

        N_2.b(CameraXError(code, message, details),
          callback)
      } else {
        ResultCallbacks.invokeWithResult(Unit,callback)
      }
    } else {
      D_2.b(
        "channel-error",
        "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CaptureRequest.pigeon_newInstance'.",
        "",callback)
    }
    }

    override fun run() {
       HwSifliDevice.runWatchExitFindPhone(delegate as HwSifliDevice)
    }


}
