/*
 * Stand-in for the FC watch SDK's message-relay feature (not served): FeatureBinder builds it for
 * the connection when asked; the SDK's handling is not in the tree, so it keeps the watch events
 * passed on to it.
 */
package app.features

import android.app.Application
import app.bluetooth.MessageFeature
import app.sms2.FcDeviceEvent
import connection.DeviceConnection
import java.util.concurrent.CopyOnWriteArrayList

class MessageRelayFeature(
    val application: Application,
    val connection: DeviceConnection,
    val messageFeature: MessageFeature
) {

    /** The watch events passed on to this feature, in order. */
    val events: MutableList<FcDeviceEvent> = CopyOnWriteArrayList()

    fun onEvent(event: FcDeviceEvent) {
        events.add(event)
    }
}
