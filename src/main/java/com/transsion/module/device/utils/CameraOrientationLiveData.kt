/*
 * A LiveData of camera rotation in degrees that fills itself from an orientation listener, which
 * runs only while this LiveData has active observers.
 */
package com.transsion.module.device.utils

import android.hardware.camera2.CameraCharacteristics
import androidx.lifecycle.MutableLiveData
import com.transsion.module.device.view.activity.CameraActivity

class CameraOrientationLiveData(
    activity: CameraActivity,
    characteristics: CameraCharacteristics,
) : MutableLiveData<Int>() {

    /**
     * Passes `this` as the target, so the listener's posted values reach this LiveData's
     * observers.
     */
    private val orientationListener = CameraOrientationListener(characteristics, this, activity.applicationContext)

    override fun onActive() {
        super.onActive()
        orientationListener.enable()
    }

    override fun onInactive() {
        super.onInactive()
        orientationListener.disable()
    }
}
