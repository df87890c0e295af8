/*
 * Resolves a DeviceConnectedListViewModel from Koin each time the object is invoked, so it can be
 * passed wherever a () -> DeviceConnectedListViewModel initializer is expected.
 */
package com.transsion.module.device.view.activity

import android.content.ComponentCallbacks
import com.transsion.module.device.viewmodel.DeviceConnectedListViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class DeviceConnectedListViewModelInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> DeviceConnectedListViewModel {
    override fun invoke(): DeviceConnectedListViewModel {
        // Koin is reached through the component callbacks. The optional qualifier and parameters
        // are forwarded unchanged, and each call performs a fresh lookup.
        return callbacks.getKoin()
            .get(clazz = DeviceConnectedListViewModel::class, qualifier = qualifier, parameters = parameters)
    }

}
