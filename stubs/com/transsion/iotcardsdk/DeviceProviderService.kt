// Stand-in for the IoT-card SDK's provider service: the system device hub binds it, subscribes
// (the app's registered device templates are then published to it on request) and sends card
// actions, which reach the app's performControlAction with a callback that reports the result.
package com.transsion.iotcardsdk

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import app.wrapper.ControlAction
import com.transsion.iotcardsdk.bean.IotCardTemplateBean
import com.transsion.iotcardsdk.bean.IotCardTemplatePublisherWrapper
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Flow

abstract class DeviceProviderService : Service() {

    /** This provider's token, sent with every report to the hub. */
    @JvmField
    val providerId: IBinder = Binder()

    /** Actions received before a subscriber is set; a new subscription drops them. */
    @JvmField
    val pendingActions = CopyOnWriteArrayList<ActionRequest>()

    @JvmField
    var subscriber: ControlsSubscriber? = null

    @JvmField
    var handler: Handler? = null

    abstract fun getRegisterDevices(): CopyOnWriteArrayList<IotCardTemplateBean>

    abstract fun performControlAction(deviceId: String, action: ControlAction, callback: ServiceBinderCallback)

    override fun onCreate() {
        super.onCreate()
        handler = Handler(Looper.getMainLooper()) { msg -> handle(msg); true }
    }

    override fun onBind(intent: Intent?): IBinder = DeviceProviderStub(this)

    override fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun handle(msg: Message) {
        when (msg.what) {
            1 -> (msg.obj as? ControlsSubscriber)?.let { sub ->
                sub.subscribe(providerId, DetailCard(TemplateSubscription(sub)))
            }
            3 -> {
                val request = msg.obj as ActionRequest
                if (subscriber == null) {
                    pendingActions.add(request)
                } else {
                    performControlAction(
                        request.controlId, request.action,
                        ServiceBinderCallback(request.callback, this, request.controlId)
                    )
                }
            }
        }
    }

    /** Publishes the registered templates, as many as the hub requests, then completes. */
    private inner class TemplateSubscription(private val sub: ControlsSubscriber) : Flow.Subscription {
        private var next = 0
        private var cancelled = false

        override fun request(n: Long) {
            val templates = getRegisterDevices()
            var left = n
            while (!cancelled && left > 0 && next < templates.size) {
                sub.publishTemplate(providerId, IotCardTemplatePublisherWrapper(templates[next++]))
                left--
            }
            if (!cancelled && next >= templates.size) sub.notifyComplete(providerId)
        }

        override fun cancel() {
            cancelled = true
        }
    }

    class DeviceProviderStub(@JvmField val service: DeviceProviderService) : IControlsProvider.Stub()

    class ActionRequest(
        @JvmField val controlId: String,
        @JvmField val action: ControlAction,
        @JvmField val callback: ControlsActionCallback,
    )

    class DetailCard(@JvmField val subscription: Flow.Subscription) : ControlsSubscription.Stub()
}
