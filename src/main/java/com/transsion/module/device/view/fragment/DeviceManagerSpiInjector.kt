/*
 * Resolves an IDeviceManagerSpi from Koin on demand, acting as a zero-argument function so it can
 * back a lazy property. The qualifier and parameters given at construction are passed unchanged to
 * each lookup.
 */
package com.transsion.module.device.view.fragment

import android.content.ComponentCallbacks
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DeviceManagerSpiInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<IDeviceManagerSpi> {
    /**
     * Each call does a fresh Koin lookup, so caching, if any, comes from the binding's scope or
     * from the caller.
     */
    override fun invoke(): IDeviceManagerSpi {
        return callbacks.get<IDeviceManagerSpi>(
            qualifier = qualifier,
            parameters = this.parameters
        )
    }
}
