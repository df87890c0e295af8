/*
 * Wraps a Koin lookup of IDeviceManagerSpi in a function object, so callers can defer resolving
 * the device manager until it is first invoked.
 */
package com.transsion.module.device.view.activity

import android.content.ComponentCallbacks
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class IDeviceManagerSpiInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> IDeviceManagerSpi {
    override fun invoke(): IDeviceManagerSpi {
        // The lookup runs on every invoke, and the qualifier and parameter definition are
        // forwarded as given.
        return callbacks.getKoin()
            .get(clazz = IDeviceManagerSpi::class, qualifier = qualifier, parameters = parameters)
    }
}
