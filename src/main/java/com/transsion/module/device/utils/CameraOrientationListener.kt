/*
 * Turns the sensor's raw device tilt into a camera rotation in degrees and posts it into the
 * CameraOrientationLiveData it was given. That LiveData enables this listener while it has active
 * observers and disables it when it has none.
 */
package com.transsion.module.device.utils

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.view.OrientationEventListener

class CameraOrientationListener(
    private val characteristics: CameraCharacteristics,
    private val liveData: CameraOrientationLiveData,
    context: Context,
) : OrientationEventListener(context) {

    override fun onOrientationChanged(orientation: Int) {
        // Groups the angle into quarter turns. `when` takes the first matching branch, so 135 maps
        // to 1 and 225 maps to 2. Angles 0–45 and 316–359, and any other value, map to 0.
        val orientationNeeRate = when (orientation) {
            in 46..135 -> {
                1
            }
            in 135..225 -> {
                2
            }
            in 225..315 -> {
                3
            } else -> {
                0
            }
        }

        val roundRotation = when (orientationNeeRate) {
            1 -> {
                90
            }
            2 -> {
                180
            }
            3 -> {
                270
            } else -> {
                0
            }
        }

        val sensorOrientation = characteristics[CameraCharacteristics.SENSOR_ORIENTATION] ?: 0
        val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
        val sign =  if (facing == CameraCharacteristics.LENS_FACING_FRONT) 1 else -1
        // A front lens adds the device rotation to the sensor angle and any other lens subtracts
        // it. Adding 360 keeps the value non-negative before `% 360`. Example: a back lens with
        // sensor 90 and device 90 gives (90 + 90 + 360) % 360 = 180.
        val newRotation = ((sensorOrientation - roundRotation * sign) + 360 ) % 360
        if (liveData.value == null || newRotation != liveData.value){
            liveData.postValue(newRotation)
        }
    }
}
