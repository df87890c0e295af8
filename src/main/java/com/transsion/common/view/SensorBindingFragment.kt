/*
 * Base fragment that inflates a ViewBinding supplied by subclasses and tracks the fold posture
 * from a hinge-angle sensor. onCreateView creates the binding and registers this fragment as the
 * sensor listener. onSensorChanged maps each reading into posture. onDestroyView unregisters the
 * listener, sets destroyed and drops the binding.
 */
package com.transsion.common.view

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.transsion.common.utils.KolunDataChanelUtil
import com.transsion.common.utils.isTablet
import os.widgets.OsWidgetsLogger

abstract class SensorBindingFragment<T : ViewBinding> : Fragment(), SensorEventListener {

    var _binding: T? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * NullPointerException.
     */
    val binding get() = _binding!!

    var sensorManager: SensorManager? = null
    var hingeSensor: Sensor? = null
    // 0: hinge angle up to 15°, 1: up to 150°, 2: beyond that or on tablets
    var posture = 0
    /**
     * True after onDestroyView and reset to false whenever a new view is created.
     */
    var destroyed = false

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = createBinding(inflater, container)
        destroyed = false

        activity?.let { host ->
            sensorManager = host.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            // Below Android R no hinge sensor is looked up, so hingeSensor stays null, nothing is
            // registered and posture keeps its start value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                hingeSensor = if (KolunDataChanelUtil.isSupportKolun()) {
                    // Vendor hinge angle sensor type
                    sensorManager?.getDefaultSensor(65615)
                } else {
                    sensorManager?.getDefaultSensor(Sensor.TYPE_HINGE_ANGLE)
                }
            }
            OsWidgetsLogger.logDebug(
                null,
                "ViewBindingFragment, hingeAngleSensor = $hingeSensor"
            )
            val orientation = resources.configuration.orientation
            OsWidgetsLogger.logDebug(null, "ViewBindingFragment, orientation = $orientation")
            hingeSensor?.also {
                sensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL)
            }
            // Start value is 2 on tablets and 0 otherwise; later sensor readings overwrite it,
            // tablets included.
            posture = if (requireContext().isTablet()) 2 else 0
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sensorManager?.unregisterListener(this)
        destroyed = true
        _binding = null
    }

    override fun onSensorChanged(event: SensorEvent?) {
        val angle = event?.values?.get(0)
        OsWidgetsLogger.logDebug("ViewBindingFragment", "onSensorChanged: $angle")
        // A null event keeps the previous posture; otherwise, e.g., a reading of 90 gives 1 and
        // 170 gives 2.
        posture = angle?.run {
            when {
                angle <= 15f -> 0
                angle <= 150f  -> 1
                else           -> 2
            }
        } ?: posture
    }

    /**
     * Final and empty, so subclasses cannot react to accuracy changes.
     */
    final override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
