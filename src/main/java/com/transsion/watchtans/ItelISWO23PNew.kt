/*
 * Wraps ItelISWO23P in TransWatchDeviceAdapter and, on connect, tells the Flutter side which path
 * is in use: 2 when useTransDevice is true, otherwise 1.
 */
package com.transsion.watchtans

import app.AppHolder
import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter
import com.transsion.common.flutter.FlutterUtil

class ItelISWO23PNew :TransWatchDeviceAdapter(ItelISWO23P()){
    override fun onConnected() {
        FlutterUtil.getMainChannel(AppHolder.sApplication)
            .invokeMethod(
                "set_o23p_connect",
                if (useTransDevice) 2 else 1
            )
    }
}
