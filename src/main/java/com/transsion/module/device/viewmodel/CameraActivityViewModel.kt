/*
 * Tells the connected device to leave its camera view when this ViewModel is destroyed.
 */
package com.transsion.module.device.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import java.util.ServiceLoader

class CameraActivityViewModel(application: Application) : AndroidViewModel(application) {

    val stateLiveData = MutableLiveData<Any>()

    override fun onCleared() {
        super.onCleared()
        LogUtil.logInfo("CameraActivityViewModel#onCleared")
        // Takes the first IDeviceManagerSpi provider and calls switchCameraView(false); if there
        // is no provider or no connected device, nothing is sent.
        ServiceLoader.load(IDeviceManagerSpi::class.java, CameraActivityViewModel::class.java.classLoader)
            .firstOrNull()
            ?.getConnectedDevice()?.switchCameraView(false)
    }
}
