package com.transsion.watchute

import com.transsion.spi.devicemanager.IDeviceManagerSpi
import java.util.ServiceLoader

/**
 * Loads the device manager SPI once; the last provider found is used.
 */
val deviceSpi: IDeviceManagerSpi? by lazy {
    val providers = ServiceLoader.load(IDeviceManagerSpi::class.java, IDeviceManagerSpi::class.java.classLoader)
    // Stays null when no provider is registered, so every caller must handle null.
    var provider: IDeviceManagerSpi? = null
    providers.forEach { provider = it }
    provider
}
