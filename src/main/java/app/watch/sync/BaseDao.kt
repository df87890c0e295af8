/*
 * Stand-in for the FC watch SDK's feature-event dispatcher that FeatureBinder subscribes to the
 * connection's events (not served; the tree names it BaseDao): each watch event goes to the
 * binder's features that exist.
 */
package app.watch.sync

import app.sms2.FcDeviceEvent
import io.reactivex.rxjava3.functions.Consumer

class BaseDao(private val binder: FeatureBinder) : Consumer<FcDeviceEvent> {
    override fun accept(event: FcDeviceEvent) {
        binder.primaryFeature?.onEvent(event)
        binder.secondaryFeature?.onEvent(event)
    }
}
