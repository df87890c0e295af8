/*
 * Turns a watch face name reported by the watch into dial switch events for the device's dial
 * switch listener. Each name pattern maps to a WatchDialBean with a type string and an index,
 * marked true. The name itself is first logged at error level under the device tag.
 */
package com.transsion.dalnolix.qiwo

import callbacks.WatchfaceNameCallback
import android.util.Log
import com.transsion.wearablelinksdk.bean.WatchDialBean

class WatchfaceNameChangedCallback(private val device: HwSifliDevice) : WatchfaceNameCallback() {
    override fun onUpdate(t: String?) {
        // A null name is ignored and not logged.
        if (t != null) {
            Log.e(device.TAG, t)
            // The checks are substring matches and are not exclusive, so a name holding several
            // codes fires one event per match, in this order.
            if (t.contains("JW_WF00001")) {
                device.aWatchDialSwitchListener?.onWatchDialSwitch(WatchDialBean("dial_type_in_watch",0,true))
            }
            if (t.contains("JW_WF00002")) {
                device.aWatchDialSwitchListener?.onWatchDialSwitch(WatchDialBean("dial_type_in_watch",1,true))
            }
            if (t.contains("JW_WF00003")) {
                device.aWatchDialSwitchListener?.onWatchDialSwitch(WatchDialBean("dial_type_in_watch",2,true))
            }
            if (t.contains("JW_WF00004")) {
                device.aWatchDialSwitchListener?.onWatchDialSwitch(WatchDialBean("dial_type_in_watch",3,true))
            }
            if (t.contains("JW_WF00005")) {
                device.aWatchDialSwitchListener?.onWatchDialSwitch(WatchDialBean("dial_type_in_watch",4,true))
            }
            if (t.contains("JW_WF00006")) {
                device.aWatchDialSwitchListener?.onWatchDialSwitch(WatchDialBean("dial_type_in_watch",5,true))
            }
            if (t.contains("JW_WF00007")) {
                device.aWatchDialSwitchListener?.onWatchDialSwitch(WatchDialBean("dial_type_in_watch",6,true))
            }
            if (t.contains("JW_WF00008")) {
                device.aWatchDialSwitchListener?.onWatchDialSwitch(WatchDialBean("dial_type_in_watch",7,true))
            }
            if (t.contains("JW_WF00009")) {
                device.aWatchDialSwitchListener?.onWatchDialSwitch(WatchDialBean("dial_type_in_watch",8,true))
            }
            // Codes JW_WF00001 through JW_WF00010 all give type dial_type_in_watch with an index
            // one less than the code, e.g. JW_WF00010 gives 9.
            if (t.contains("JW_WF00010")) {
                device.aWatchDialSwitchListener?.onWatchDialSwitch(WatchDialBean("dial_type_in_watch",9,true))
            }
            // This code gives dial_type_custom with index 100, and JW_WF20000 gives dial_type_bin
            // with 200.
            if (t.contains("JW_WF10000")) {
                device.aWatchDialSwitchListener?.onWatchDialSwitch(WatchDialBean("dial_type_custom",100,true))
            }
            if (t.contains("JW_WF20000")) {
                device.aWatchDialSwitchListener?.onWatchDialSwitch(WatchDialBean("dial_type_bin",200,true))
            }
        }
    }
}
