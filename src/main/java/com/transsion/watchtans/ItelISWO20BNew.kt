/*
 * Adapts an ItelISWO20B to the watch adapter and, once connected, tells the Flutter side which
 * path is in use: 2 with useTransDevice, otherwise 1.
 */
package com.transsion.watchtans

import app.AppHolder
import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter
import com.transsion.common.flutter.FlutterUtil

class ItelISWO20BNew : TransWatchDeviceAdapter(ItelISWO20B()) {

    override fun onConnected() {
        FlutterUtil.getMainChannel(AppHolder.sApplication)
            .invokeMethod(
                "set_o20b_connect",
                if (useTransDevice) 2 else 1
            )
    }
}
