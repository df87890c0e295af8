/*
 * Forwards several callback interfaces to static helpers through one target, which each method
 * casts to its own type, so a call that does not match target throws ClassCastException. Only
 * onMessage reads mode: 3 sends a numeric identifier to a camera API and replies with a wrapped
 * result. Every other value starts Google Maps renderer initialization, which is accepted only
 * once.
 */
package com.dravelio.watch.sdk.cmd

import android.bluetooth.BluetoothDevice
import com.caltenex.ble.conn.callback.CRPDeviceTimingMeasureHeartRateCallback
import com.google.android.gms.maps.MapsInitializer
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback
import com.jieli.jl_rcsp.tool.WatchCallbackManager
import com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute
import com.transsion.hubsdk.core.statusbar.TranThubStatusBarManager
import com.transsion.dalnolix.qiwo.HwSifliDevice
import reactive.J_2
import We.l_2
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.F_2
import io.flutter.plugins.camerax.w_2
import io.flutter.plugins.camerax.y1_2
import io.flutter.plugins.googlemaps.E_2
import io.flutter.plugins.googlemaps.Messages
import io.flutter.plugins.googlemaps.k_2

class MultiModeCallbackHandler(
    @JvmField val target: Any,
    @JvmField val mode: Int
) : CRPDeviceTimingMeasureHeartRateCallback, TranTimeOutOrExceptionExecute.TimeOutAndExceptionRunnable, Vd.g_2,
    BasicMessageChannel.MessageHandler<Any?>, WatchCallbackManager.WatchCallbackImpl {

    override fun onTimingMeasure(state: Int) {
        BleConnectionProxy.reply24hHeartRateSwitchState(target as J_2, state)
    }

    override fun run_2(): Any? = TranThubStatusBarManager.b(target as TranThubStatusBarManager)

    override fun onCallback(callback: OnWatchCallback) {
        WatchCallbackManager.p(target as BluetoothDevice, callback)
    }

    override fun accept(p0: Any?) {
        HwSifliDevice.deliverToCallback(target as l_2, p0)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (mode) {
            3 -> {
                val api: y1_2 = target as w_2
                // The identifier may arrive as Int or Long. A missing or non-numeric first element
                // throws outside the try.
                val identifier = ((message as List<*>)[0] as Number).toLong()
                val wrapped = try {
                    api.a.c.a(identifier, r0.p_2.c)
                    // Success replies [null], a one-element list, which the reply() handlers in
                    // this package read as success; for a thrown error, F_2.a builds the reply
                    // instead.
                    listOf(null)
                } catch (error: Throwable) {
                    F_2.a(error)
                }
                reply.reply(wrapped)
            }
            else -> {
                val configs = ArrayList<Any?>()
                val type = (message as ArrayList<*>)[0] as Messages.PlatformRendererType?
                val reply2 = E_2(configs, reply)
                val target2 = target as k_2
                var renderer: MapsInitializer.Renderer? = null
                // The renderer may only be initialized once per process.
                if (!target2.b && k_2.c == null) {
                    k_2.c = reply2
                    // A null type, or any value other than LATEST or LEGACY, leaves renderer null,
                    // which MapsInitializer treats as a request for the default renderer.
                    if (type != null) {
                        when (type) {
                            Messages.PlatformRendererType.LATEST -> renderer = MapsInitializer.Renderer.LATEST
                            Messages.PlatformRendererType.LEGACY -> renderer = MapsInitializer.Renderer.LEGACY
                            else -> {}
                        }
                    }
                    // initialize() gets target2.a_5 as context and target2 as its completion
                    // callback. This method sends nothing on this path, because reply2 is only
                    // stored in k_2.c.
                    MapsInitializer.initialize(target2.a_5, renderer, target2)
                } else {
                    reply2.a(
                        Messages.FlutterError(
                            "Renderer already initialized",
                            "Renderer initialization called multiple times", null
                        )
                    )
                }
            }
        }
    }
}
