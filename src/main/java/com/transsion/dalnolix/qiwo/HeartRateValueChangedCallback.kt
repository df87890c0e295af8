/*
 * Forwards heart rate readings to the device's heart rate listener, throttled by a timestamp saved
 * through SM.
 */
package com.transsion.dalnolix.qiwo

import callbacks.HeartRateCallback
import com.transsion.dalnolix.qiwo.http.SM
import com.transsion.dalnolix.qiwo.util.XLogUtil
import java.util.Date

class HeartRateValueChangedCallback(private val device: HwSifliDevice) : HeartRateCallback() {
    override fun onUpdate(l: Long) {

        // Drop updates arriving within 900 ms of the last handled one
        if (System.currentTimeMillis() - SM.spLoadLong(
                device.sApplication,
                "lastHeartrateExecutionTime"
            ) < 900L
        ) {
            return
        }
        // The time is stored before forwarding, so the next update is measured from this one; e.g.
        // if it was saved at 10000, an update at 10500 is dropped and one at 10900 passes.
        SM.spSaveLong(
            device.sApplication,
            "lastHeartrateExecutionTime",
            System.currentTimeMillis()
        )
        XLogUtil(device.TAG).i(
            "单次测量心率" + Date().time + "---" + l.toInt()
        )
        device.heartRateChangeListener?.onMeasureComplete(l.toInt())
    }
}
