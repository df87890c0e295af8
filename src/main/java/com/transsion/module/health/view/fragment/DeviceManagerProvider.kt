/*
 * Resolves an IDeviceManagerSpi from the Koin scope tied to a ComponentCallbacks, forwarding the
 * optional qualifier and parameters unchanged. Each invoke performs a fresh scope lookup, so it
 * can serve as a lazy initializer.
 */
package com.transsion.module.health.view.fragment

import android.content.ComponentCallbacks
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * 懒加载拿到正确的实现类
 */
class DeviceManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> IDeviceManagerSpi? {
    /**
     * The opt-in is required because getKoinScope is marked as internal Koin API.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): IDeviceManagerSpi? {
        return callbacks.getKoinScope().get<IDeviceManagerSpi>(IDeviceManagerSpi::class, qualifier, parameters)
    }
}
