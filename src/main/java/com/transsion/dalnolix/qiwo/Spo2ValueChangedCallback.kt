/*
 * Forwards each blood oxygen result to the device's blood oxygen listener as a
 * WatchBloodOxygenBean that keeps the result's timestamp and value, throttled by a time saved
 * through SM.
 */
package com.transsion.dalnolix.qiwo

import callbacks.Spo2ValueCallback
import models.Spo2Result
import com.transsion.wearablelinksdk.bean.WatchBloodOxygenBean
import com.transsion.dalnolix.qiwo.http.SM
import com.transsion.dalnolix.qiwo.util.XLogUtil

class Spo2ValueChangedCallback(private val device: HwSifliDevice) : Spo2ValueCallback() {
    override fun onUpdate(t: Spo2Result?) {
        // Drop updates arriving within 2 s of the last handled one
        if (System.currentTimeMillis() - SM.spLoadLong(
                device.sApplication,
                "lastSpo2ExecutionTime"
            ) < 2000L
        ) {
            return
        }
        // The time is saved even when the result is null, so a null update still blocks the next 2
        // s; e.g. a null at 5000 drops a real result at 6500.
        SM.spSaveLong(device.sApplication, "lastSpo2ExecutionTime", System.currentTimeMillis())
        if (t != null) {
            XLogUtil(device.TAG).i(
                "单次测量血氧中回调" + t.timestamp + "---" + t.value
            )
            device.aBloodOxygenChangeListener?.onMeasureComplete(
                WatchBloodOxygenBean(
                    t.timestamp,
                    t.value
                )
            )
        }
    }
}
