/*
 * Pairs two targets, a and b, as a window-split consumer, a future resolver, a polygon click
 * listener and a battery-event callback. In each method it casts both to the types that
 * interface's work needs.
 */
package androidx.camera.camera2.internal

import android.bluetooth.BluetoothDevice
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.window.extensions.core.util.function.Consumer
import camera.FocusAction
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Polygon
import com.google.maps.android.data.Layer
import com.google.maps.android.data.Renderer
import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener
import com.jieli.jl_rcsp.model.device.BatteryInfo
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager
import com.jieli.jl_rcsp.tool.callback.RcspEventListenerManager

/**
 * Forwards several callback interfaces to [a] and [b].
 */
class v1_2(@JvmField val a: Any?, @JvmField val b: Any?) : CallbackToFutureAdapter.Resolver<Any?>, Consumer<Any?>,
    GoogleMap.OnPolygonClickListener, BaseCallbackManager.CallbackImpl<Any?> {

    override fun accept(splitsInfo: Any?) {
        val list = splitsInfo as List<*>
        val callback = a as androidx.window.embedding.h_2.c_2
        val controller = b as androidx.window.embedding.f_2
        // The split list is converted by controller.b.b before callback.a receives the result.
        callback.a(controller.b.b(list))
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val controller = a as K1_2
        // The focus action from b goes into a y1_2 task run on controller.b; the completer is
        // handed to that task, and the string only labels the future.
        val task = y1_2(controller, completer, b as FocusAction)
        controller.b.execute(task)
        return "startFocusAndMetering"
    }

    override fun onPolygonClick(polygon: Polygon) {
        Renderer.a(a as Renderer, b as Layer.OnFeatureClickListener, polygon)
    }

    override fun onPost(value: Any?) {
        val batteryInfo = b as BatteryInfo
        val listener = value as OnRcspEventListener
        // onPost receives one listener as value, and a is passed as the device and b as the
        // battery info to notify it with.
        RcspEventListenerManager.notifyBatteryInfo(a as BluetoothDevice, batteryInfo, listener)
    }
}
