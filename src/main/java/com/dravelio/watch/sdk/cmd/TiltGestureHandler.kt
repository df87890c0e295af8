/*
 * Relays a reactive emitter, a device runnable, a watch callback, a package-delete observer and
 * two Flutter channels to their handlers, each method casting target to its own type. onMessage
 * reports whether tilt gestures are enabled on the controller's map. reply() maps a camera channel
 * reply to success, a CameraXError, or a channel-error naming the CameraSize instance channel.
 */
package com.dravelio.watch.sdk.cmd

import Ge.z_2
import android.bluetooth.BluetoothDevice
import androidx.camera.video.N_2
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback
import com.jieli.jl_rcsp.tool.WatchCallbackManager
import com.transsion.hubsdk.aosp.content.pm.TranAospPackageManagerExt
import com.transsion.hubsdk.api.content.pm.TranPackageManager
import com.transsion.dalnolix.qiwo.HwSifliDevice
import reactive.J_2
import reactive.L_2
import We.l_2
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.CameraXError
import io.flutter.plugins.camerax.D_2
import io.flutter.plugins.googlemaps.Messages
import java.util.Objects

class TiltGestureHandler(
    @JvmField val target: Any
) : L_2, Vd.a_2, BasicMessageChannel.Reply<Any?>,
    BasicMessageChannel.MessageHandler<Any?>,
    TranAospPackageManagerExt.ITranPackageDeleteObserver,
    WatchCallbackManager.WatchCallbackImpl {

    override fun e(emitter: J_2) {
        BleConnectionProxy.invokeQueryElectronCard(target as BleConnectionProxy, emitter)
    }

    override fun run() {
        HwSifliDevice.destroyOldDevInfo(target as HwSifliDevice)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val controller = target as io.flutter.plugins.googlemaps.i_2
        var value = ArrayList<Any?>()
        try {
            val map = controller.f
            // A null map makes requireNonNull throw inside the try, so Flutter gets Messages.b's
            // error list instead of the call failing; otherwise the reply is a one-element list
            // such as [true].
            Objects.requireNonNull(map)
            value.add(0, map.uiSettings.isTiltGesturesEnabled)
        } catch (error: Throwable) {
            value = Messages.b(error)
        }
        reply.reply(value)
    }

    override fun onCallback(callback: OnWatchCallback) {
        WatchCallbackManager.f(target as BluetoothDevice, callback)
    }

    /**
     * packageName may be null and is passed on unchanged together with returnCode.
     */
    override fun packageDeleted(packageName: String?, returnCode: Int) {
        TranPackageManager.b(target as TranPackageManager.ITranPackageDeleteObserver, packageName, returnCode)
    }

    override fun reply(message: Any?) {
        val callback = target as l_2
        if (message is List<*>) {
            // A reply list with more than one entry carries an error.
            if (message.size > 1) {
                val code = message[0] as String
                val errorMessage = message[1] as String
                val details = message[2] as String?
                N_2.b(CameraXError(code, errorMessage, details), callback)
            } else {
                Gc.e_2.c(z_2.a, callback)
            }
        } else {
            // Any non-list reply, null included, ends here and is reported with an empty details
            // string.
            D_2.b(
                "channel-error",
                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CameraSize.pigeon_newInstance'.",
                "", callback
            )
        }
    }
}
