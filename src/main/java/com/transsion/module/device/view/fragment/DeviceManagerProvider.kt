/*
 * Lazily resolves the device manager service from Koin, using the container reached through the
 * given component callbacks. Each invoke runs a fresh lookup, and the qualifier and parameter
 * definition are passed through unchanged.
 */
package com.transsion.module.device.view.fragment

import android.content.ComponentCallbacks

import com.transsion.spi.devicemanager.IDeviceManagerSpi

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class DeviceManagerProvider(
    private val callbacks: ComponentCallbacks, // extended function create use for call getKoin
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<IDeviceManagerSpi> {
    override fun invoke(): IDeviceManagerSpi {
        // A null qualifier selects the default IDeviceManagerSpi definition.
        return callbacks.getKoin()
            .get(
                clazz = IDeviceManagerSpi::class,
                qualifier = qualifier,
                parameters = parameters
            )
    }
}
