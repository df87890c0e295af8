/*
 * Wraps XWatch5E in the watch adapter; once connected, it sends Flutter set_xw5e_connect with 2
 * when useTransDevice is set, else 1.
 */
package com.transsion.watchtans

import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter
import com.transsion.common.flutter.FlutterUtil
import app.AppHolder

class XWatch5ENew : TransWatchDeviceAdapter(XWatch5E()) {
    override fun onConnected() {
        FlutterUtil.getMainChannel(AppHolder.sApplication).invokeMethod("set_xw5e_connect", if (useTransDevice) 2 else 1)
    }
}
