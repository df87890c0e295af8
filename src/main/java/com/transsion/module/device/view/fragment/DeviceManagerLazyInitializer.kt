/*
 * Looks up IDeviceManagerSpi in the Koin container reachable from the given ComponentCallbacks,
 * passing the optional qualifier and parameters through unchanged. Each invoke repeats the lookup.
 */
package com.transsion.module.device.view.fragment

import android.content.ComponentCallbacks
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class DeviceManagerLazyInitializer(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<IDeviceManagerSpi> {
    override fun invoke(): IDeviceManagerSpi {
        return thisInject.getKoin().get<IDeviceManagerSpi>(qualifier, parameters)
    }
}
