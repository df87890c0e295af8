/*
 * Stand-in for the FC watch SDK's message-relay feature (not served): FeatureBinder builds it for
 * the connection when asked; the SDK's handling is not in the tree, so it keeps the watch events
 * passed on to it.
 */
package app.features

import android.app.Application
import app.bluetooth.MessageFeature
import app.sms2.DeviceEvent2
import connection.DeviceConnection
import java.util.concurrent.CopyOnWriteArrayList

class MessageRelayFeature(
    val application: Application,
    val connection: DeviceConnection,
    val messageFeature: MessageFeature
) {

    /** The watch events passed on to this feature, in order. */
    val events: MutableList<DeviceEvent2> = CopyOnWriteArrayList()

    fun onEvent(event: DeviceEvent2) {
        events.add(event)
    }
}
