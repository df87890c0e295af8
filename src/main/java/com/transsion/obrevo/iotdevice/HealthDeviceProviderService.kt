/*
 * Bound service that answers the IoT card framework's queries for registered health devices by
 * delegating to HealthDeviceManager, and on destroy stops the manager's running job and clears its
 * initialized flag.
 */
package com.transsion.obrevo.iotdevice

import app.wrapper.ControlAction
import android.util.Log
import com.transsion.common.utils.LogUtil
import com.transsion.welink.iotdevice.HealthDeviceManager
import com.transsion.iotcardsdk.DeviceProviderService
import com.transsion.iotcardsdk.ServiceBinderCallback
import com.transsion.iotcardsdk.bean.IotCardTemplateBean
import java.util.concurrent.CopyOnWriteArrayList

class HealthDeviceProviderService : DeviceProviderService() {


    override fun getRegisterDevices(): CopyOnWriteArrayList<IotCardTemplateBean> {
        // The manager is queried once for this log and again for the return value.
        LogUtil.logDebug("HealthDeviceProviderService getRegisterDevices=${HealthDeviceManager.getRegisterDevices()}")
        return HealthDeviceManager.getRegisterDevices()
    }

    override fun performControlAction(
        deviceId: String,
        action: ControlAction,
        callback: ServiceBinderCallback,
    ) {
        LogUtil.logDebug("performControlAction")
    }

    override fun onCreate() {
        super.onCreate()
        LogUtil.logDebug("HealthDeviceProviderService onCreate")
        Log.d("HealthDeviceManager", "onCreate")
    }

    override fun onDestroy() {
        LogUtil.logDebug("HealthDeviceProviderService onDestroy")
        // HealthDeviceManager state is shared with HealthDeviceStartService, which clears it the
        // same way, so whichever service is destroyed resets it for both.
        HealthDeviceManager.job?.cancel()
        HealthDeviceManager.initialized = false
        Log.d("HealthDeviceManager", "onDestroy")
        super.onDestroy()
    }
}
