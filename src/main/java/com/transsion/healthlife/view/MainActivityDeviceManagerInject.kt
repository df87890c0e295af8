/*
 * Builds a lazy lookup of IDeviceManagerSpi for any Android component. The component's Koin scope
 * resolves it on first access, using the given qualifier, parameters and thread-safety mode.
 */
package com.transsion.healthlife.view

import android.content.ComponentCallbacks
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
private fun ComponentCallbacks.inject(
    qualifier: Qualifier?,
    mode: LazyThreadSafetyMode,
    parameters: ParametersDefinition?
): Lazy<IDeviceManagerSpi> = lazy(mode) { getKoinScope().get<IDeviceManagerSpi>(qualifier, parameters) }
