/*
 * Wraps a HealthDeviceClient in a LiveData seeded once from its mConnectState. This class never
 * copies later changes into it.
 */
package com.transsion.module.device.bean

import androidx.lifecycle.MutableLiveData
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.HealthDeviceClient

class LifeHealthDeviceClient(val mHealthDeviceClient: HealthDeviceClient) {
    val mLifeConnectState : MutableLiveData<ConnectState> = MutableLiveData(mHealthDeviceClient.mConnectState)
}
