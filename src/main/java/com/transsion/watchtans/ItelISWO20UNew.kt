/*
 * Wraps ItelISWO20U in the watch adapter and tells Flutter which transport connected.
 */
package com.transsion.watchtans

import app.AppHolder
import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter
import com.transsion.common.flutter.FlutterUtil

class ItelISWO20UNew : TransWatchDeviceAdapter(ItelISWO20U()) {
    override fun onConnected() {
        // Sends 2 when useTransDevice is set, otherwise 1.
        FlutterUtil.getMainChannel(AppHolder.sApplication).invokeMethod("set_o20u_connect",if (useTransDevice) 2 else 1)
    }
}
