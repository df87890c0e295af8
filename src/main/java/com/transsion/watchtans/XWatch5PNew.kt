/*
 * Adapts XWatch5P through TransWatchDeviceAdapter. On connect, it sends set_xw5p_connect to
 * Flutter with 2 when useTransDevice is true, otherwise 1.
 */
package com.transsion.watchtans

import app.AppHolder
import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter
import com.transsion.common.flutter.FlutterUtil

class XWatch5PNew : TransWatchDeviceAdapter(XWatch5P()) {

    override fun onConnected() {
        FlutterUtil.getMainChannel(AppHolder.sApplication).invokeMethod(
            "set_xw5p_connect",
            if (useTransDevice) 2 else 1
        )
    }
}
