/*
 * Forwards a reactive emitter, a consumer, a package-delete observer and a Flutter channel to
 * helpers through one cast target. onMessage chooses its work by mode: 2 passes an identifier and
 * a Size to a camera API. Any other value replies whether zoom gestures are enabled on the
 * controller's map.
 */
package com.dravelio.watch.sdk.cmd

import android.util.Size
import com.transsion.hubsdk.aosp.content.pm.TranAospPackageManagerExt
import com.transsion.hubsdk.api.content.pm.TranPackageManager
import com.transsion.dalnolix.qiwo.HwSifliDevice
import reactive.J_2
import reactive.L_2
import We.l_2
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.F_2
import io.flutter.plugins.camerax.x_2
import io.flutter.plugins.camerax.z1_2
import io.flutter.plugins.googlemaps.Messages
import java.util.Objects

class ZoomGestureHandler(
    @JvmField val target: Any,
    @JvmField val mode: Int
) : L_2, Vd.g_2, BasicMessageChannel.MessageHandler<Any?>,
    TranAospPackageManagerExt.ITranPackageDeleteObserver {

    override fun e(emitter: J_2) {
        BleConnectionProxy.invokeQueryWorldClockList(target as BleConnectionProxy, emitter)
    }

    override fun accept(p0: Any?) {
        HwSifliDevice.passToCallback(target as l_2, p0)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (mode) {
            2 -> {
                val api: z1_2 = target as x_2
                val obj = message as List<*>
                // These casts need Long values and run outside the try, so an element arriving as
                // Int, or a list with fewer than three entries, throws instead of producing an
                // error reply.
                val identifier = obj[0] as Long
                val width = obj[1] as Long
                val height = obj[2] as Long
                val value = try {
                    // toInt keeps only the low 32 bits, so 4294967936 becomes 640 and 2147483648
                    // becomes -2147483648.
                    api.a.c.a(identifier, Size(width.toInt(), height.toInt()))
                    listOf(null)
                } catch (error: Throwable) {
                    F_2.a(error)
                }
                reply.reply(value)
            }
            else -> {
                val controller = target as io.flutter.plugins.googlemaps.i_2
                var value = ArrayList<Any?>()
                try {
                    val map = controller.f
                    // A null map throws inside the try and comes back as Messages.b's error list;
                    // otherwise the reply is a one-element list such as [false].
                    Objects.requireNonNull(map)
                    value.add(0, map.uiSettings.isZoomGesturesEnabled)
                } catch (error: Throwable) {
                    value = Messages.b(error)
                }
                reply.reply(value)
            }
        }
    }

    override fun packageDeleted(packageName: String?, returnCode: Int) {
        TranPackageManager.a(target as TranPackageManager.ITranPackageDeleteObserver, packageName, returnCode)
    }
}
