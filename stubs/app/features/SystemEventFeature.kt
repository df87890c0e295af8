/*
 * Stand-in for the FC watch SDK's system-event feature (not served): FeatureBinder builds it for
 * the connection when asked; the SDK's handling is not in the tree, so it keeps the watch events
 * passed on to it.
 */
package app.features

import android.app.Application
import app.sms2.FcDeviceEvent
import java.util.concurrent.CopyOnWriteArrayList

class SystemEventFeature(val application: Application) {

    /** The watch events passed on to this feature, in order. */
    val events: MutableList<FcDeviceEvent> = CopyOnWriteArrayList()

    fun onEvent(event: FcDeviceEvent) {
        events.add(event)
    }
}
