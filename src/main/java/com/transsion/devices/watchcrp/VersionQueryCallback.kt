/*
 * Parses the watch's firmware version string into an integer code on the connection, then cancels
 * the connection's versionJob if it is set.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.callback.CRPDeviceFirmwareVersionCallback
import com.transsion.common.utils.LogUtil

public class VersionQueryCallback(public val target: Any) :
    CRPDeviceFirmwareVersionCallback {

    public override fun onDeviceFirmwareVersion(version: String) {
        val w = target as CrpWatchConnection
        LogUtil.logInfo(w.logTag + ", queryDeviceVersion() version:" + version)
        val start = version.lastIndexOf("-")
        // The text after the last hyphen has its dots removed; for example, "ABC-1.0.12" becomes
        // "1012" and parses to 1012. With no hyphen, start is -1 and the whole string is used.
        var formatted = version.substring(start + 1).replace(".", "")
        try {
            // On a parse failure firmwareVersionCode keeps its previous value. versionJob is
            // completed either way.
            w.firmwareVersionCode = Integer.parseInt(formatted)
        } catch (e: NumberFormatException) {
            LogUtil.logError(w.logTag + ", queryDeviceVersion() error:" + e.message)
        }
        w.versionJob?.cancel(null)
    }
}
