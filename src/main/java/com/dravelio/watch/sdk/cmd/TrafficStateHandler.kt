/*
 * Connects a quick-view switch callback, an offset listener, a JSON mapping function and two
 * Flutter channels to helpers through one target, cast to the type each method needs. onMessage
 * reads the map's traffic flag for Flutter. reply() converts a camera channel reply into success,
 * a CameraXError, or a channel-error naming the CaptureRequestKey instance channel.
 */
package com.dravelio.watch.sdk.cmd

import Ge.z_2
import androidx.camera.video.N_2
import app.health.binding.HealthFragmentBaseBinding
import com.caltenex.ble.conn.callback.CRPDeviceQuickViewCallback
import com.transsion.module.health.view.fragment.HealthFragment
import com.transsion.wearablelinksdk.bean.WatchDrinkWaterBean
import com.transsion.dalnolix.qiwo.HwSifliDevice
import com.transsion.dalnolix.qiwo.util.DeviceCacheUtils
import reactive.J_2
import We.l_2
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.CameraXError
import io.flutter.plugins.camerax.D_2
import io.flutter.plugins.googlemaps.Messages
import org.json.JSONObject
import java.util.Objects

class TrafficStateHandler(
    @JvmField val target: Any
) : CRPDeviceQuickViewCallback, N9.e_2, DeviceCacheUtils.Function,
    BasicMessageChannel.Reply<Any?>, BasicMessageChannel.MessageHandler<Any?> {

    override fun onQuickView(state: Boolean) {
        BleConnectionProxy.replyBrightScreenSwitchState(target as J_2, state)
    }

    /**
     * Unlike OffsetStateHandler.a, this passes the offset without clamping or logging, so a value
     * such as -4.0 reaches updateDampingOffset unchanged; destroyed fragments and a null
     * activityCallback are still skipped.
     */
    override fun a(progress: Float) {
        with(target as HealthFragment) {
            if (!destroyed) {
                activityCallback?.let { binding ->
                    with(binding as HealthFragmentBaseBinding) {
                        dampingLayout.updateDampingOffset(progress)
                    }
                }
            }
        }
    }

    /**
     * target must be a WatchDrinkWaterBean and p0 a non-null JSONObject; any other value makes a
     * cast throw.
     */
    override fun apply(p0: Any?): Any? =
        HwSifliDevice.buildDrinkWaterInfo(target as WatchDrinkWaterBean, p0 as JSONObject)

    //    获取图层设定的路况信息是否启用
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val controller = target as io.flutter.plugins.googlemaps.i_2
        var args = ArrayList<Any?>()
        try {
            val map = controller.f
            // With a map present the reply is [true] or [false]; a null map throws here and the
            // catch sends Messages.b's error list instead.
            Objects.requireNonNull(map)
            args.add(0, map.isTrafficEnabled)
        } catch (error: Throwable) {
            args = Messages.b(error)
        }
        reply.reply(args)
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
            D_2.b(
                "channel-error",
                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CaptureRequestKey.pigeon_newInstance'.",
                "",
                callback
            )
        }
    }
}
