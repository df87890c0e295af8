/*
 * Forwards the dial bean from querySelectedDialInfo to the dial-switch listener. FcWatchDevice
 * subscribes it on the main thread after event 93.
 */
package app.dial2

import com.transsion.wearablelinksdk.bean.WatchDialBean
import com.transsion.wearablelinksdk.listener.OnWatchDialSwitchListener
import io.reactivex.rxjava3.functions.Consumer as Callback2

class WatchDialSwitchConsumer(private val listener: OnWatchDialSwitchListener) : Callback2<WatchDialBean> {
    override fun accept(watchDial: WatchDialBean) {
        listener.onWatchDialSwitch(watchDial)
    }
}
