/*
 * Builds a SportGpsStatus callback that stores both signal counts on the recorder for each report.
 * It keeps a delayed handler message pending only while the total count is zero, so the message
 * fires 60 seconds after the first zero report unless a positive report removes it first. It then
 * switches the binder between GPS and step-sensor calculation and passes the total count to every
 * listener.
 */
package com.transsion.module.sport.utils

import android.os.Message
import com.transsion.common.utils.LogUtil
import com.transsion.module.sport.service.LocalServiceBinder

/**
 * GNSS status callback for tracking GPS satellite signal updates.
 */
internal class GnssStatusCallback(
    private val recorder: GpsRecorder,
) : () -> SportGpsStatus {
     override fun invoke(): SportGpsStatus {
         return SportGpsStatus { totalLocation, activeLocation ->
             recorder.lastStatus = totalLocation
             recorder.lastGpsStatus = activeLocation
             recorder.handler.run {
                 // Message 8192 stays queued only while there is no signal
                 if (totalLocation > 0) {
                     // Any report with a positive total cancels the pending message.
                     removeMessages(8192)
                 } else if (!hasMessages(8192)) {
                     sendMessageDelayed(
                         Message.obtain(
                             this,
                             8192
                         ),
                         60000L
                     )
                 }
             }
             val binder = recorder.serviceBinder
             LogUtil.d("onGpsSignalChange")
             // A total of 3 selects GPS. A total of 0 selects STEP_SENSOR, which makes
             // DistanceCallback only log steps unless debug mode is on.
             binder.calculateType = if (totalLocation > 0) {
                 LocalServiceBinder.CalculateType.GPS
             } else {
                 LocalServiceBinder.CalculateType.STEP_SENSOR
             }
             for (listener in binder.listeners) {
                 listener.onProgressChanged(totalLocation)
             }
         }
    }
}
