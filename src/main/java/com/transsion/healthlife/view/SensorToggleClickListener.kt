package com.transsion.healthlife.view

import android.hardware.SensorManager
import android.view.View

class SensorToggleClickListener(
    private val activity: DebugActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Drop a previously registered listener before registering a fresh one
        activity.mSensorListener?.let {
            activity.mSensorManager?.unregisterListener(it)
            activity.mSensorListener = null
        }
        val listener = DebugSensorEventListener(activity)
        // Stored before registering so the stop click can find it; if the sensor manager is null,
        // it is stored but never registered.
        activity.mSensorListener = listener
        activity.mSensorManager?.registerListener(listener, activity.mOximetrySensor, SensorManager.SENSOR_DELAY_NORMAL)
    }
}
