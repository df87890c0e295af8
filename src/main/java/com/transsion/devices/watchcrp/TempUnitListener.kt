/*
 * Stores the temperature unit code the watch reports on the connection and logs it.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.callback.CRPTempUnitCallback
import com.transsion.common.utils.LogUtil

/**
 * The watch's temperature unit reply: target is the CrpWatchConnection.
 */
public class TempUnitListener(public val target: Any) :
    CRPTempUnitCallback {

    public override fun onTempUnitChange(unit: Int) {
        val w = target as CrpWatchConnection
        // The code is stored as received, with no range check.
        w.temperatureFormat = unit
        LogUtil.logVerbose("currentTemperatureFormat = $unit")
    }
}
