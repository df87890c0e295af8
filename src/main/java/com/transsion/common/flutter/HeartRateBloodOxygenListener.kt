/*
 * Forwards every sensor reading to Flutter as heart-rate and blood-oxygen data, tagged with the
 * countdown text given at construction.
 */
package com.transsion.common.flutter

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import com.transsion.common.utils.LogUtil

class HeartRateBloodOxygenListener(private val countDownTime:String): SensorEventListener {
    override fun onSensorChanged(sensorEvent: SensorEvent) {
        FlutterDataUtil.logPhoneHrvPressureSupport()
        val values = sensorEvent.values
        // This log reads indices 0 through 5, so an event with fewer than six values throws here,
        // before anything is forwarded.
        LogUtil.logDebug("HeartRateBloodOxygen#onSensorChanged values[0]:${values[0]}, " +
                " values[1]${values[1]}, " +
                " values[2]${values[2]}, " +
                " values[3]${values[3]}, " +
                " values[4]${values[4]}, " +
                " values[5]${values[5]}, " +
                " values[7]N/A, " +
                " values[8]N/A")
        // The countdown text is parsed again on each event; text that does not parse is sent as
        // 16.
        FlutterUtil.sendHeartRateBloodOxygenData(countDownTime,sensorEvent.values)
    }
    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        LogUtil.logDebug("HeartRateBloodOxygen#onAccuracyChanged:$sensor, accuracy:$accuracy")
    }
}
