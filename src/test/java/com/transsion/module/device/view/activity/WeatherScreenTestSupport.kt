package com.transsion.module.device.view.activity

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.transsion.healthlife.devicemanager.device.UnSupportDevice
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * What the weather screen runs on: Koin hands it the device screens' stand-in device manager with
 * a watch connected at [mac], and the phone is online (the search and the locate run only on a network with
 * internet).
 */
fun startWeatherScreenWithWatch(mac: String) {
    val manager = standInDeviceManager(HealthDeviceClient(UnSupportDevice("0000", "watch"), mac))
    startKoin { modules(module { single<IDeviceManagerSpi> { manager } }) }
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}
