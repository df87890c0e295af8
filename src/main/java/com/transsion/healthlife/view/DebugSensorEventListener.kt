package com.transsion.healthlife.view

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.os.Build
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.utils.LogUtil
import com.transsion.hubsdk.api.os.TranSystemProperties

class DebugSensorEventListener (
    private val activity: DebugActivity
) : SensorEventListener {
    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        LogUtil.debug("${activity.TAG}#onAccuracyChanged:$sensor, accuracy:$accuracy")
    }

    /**
     * Indexes 0 to 5 are read directly, so an event carrying fewer than six values throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun onSensorChanged(sensorEvent: SensorEvent) {
        LogUtil.debug(
            "${activity.TAG}#onSensorChanged" +
                    " values[0]:" + sensorEvent.values[0] + ",  " +
                    "values[1]" + sensorEvent.values[1] + ",  " +
                    "values[2]" + sensorEvent.values[2] + ",  " +
                    "values[3]" + sensorEvent.values[3] + ",  " +
                    "values[4]" + sensorEvent.values[4] + ",  " +
                    "values[5]" + sensorEvent.values[5]
        )

        val vm = (activity.mDebugViewModel)
        // postValue may be called from any thread, and if several posts arrive before the main
        // thread runs, only the last value is delivered.
        vm.deviceInfo.postValue(
            " values[0] = " + sensorEvent.values[0] + ",  " +
                    "values[1] = " + sensorEvent.values[1] + ",  " +
                    "values[2] = " + sensorEvent.values[2] + ",  " +
                    "values[3] = " + sensorEvent.values[3] + ",  " +
                    "values[4] = " + sensorEvent.values[4] + ",  " +
                    "values[5] = " + sensorEvent.values[5]
        )
        // The property holding the measuring time depends on the platform version
        val timeoutmillis = TranSystemProperties.get(
            if (Build.VERSION.SDK_INT <= 35) {
                "ro.vendor.tran.hr_spo2.test_time"
            } else {
                "ro.odm.tr_sensor.hr_spo2.timeoutmillis"
            }, "0"
        )

        // The value stays a string, "0" when the property is unset, and is sent to Flutter
        // unchanged.
        LogUtil.debug("HeartRateBloodOxygen#registerHeartRateBloodOxygenSensorListener countDownTime:$timeoutmillis")

        val values = sensorEvent.values

        // This runs once per sensor event, so Flutter gets one update per reading at the
        // registered rate.
        FlutterUtil.sendHeartRateBloodOxygenData(timeoutmillis, values)
    }
}
