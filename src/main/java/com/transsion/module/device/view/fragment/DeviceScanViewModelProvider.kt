/*
 * Supplies a DeviceScanViewModel from Koin, scoped to the given owner, and passes the qualifier
 * and parameter definition through unchanged.
 */
package com.transsion.module.device.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

import com.transsion.module.device.viewmodel.DeviceScanViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class DeviceScanViewModelProvider(
    private val viewModelStoreOwner: ViewModelStoreOwner, // extended function create use for call getViewModel
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<DeviceScanViewModel> {
    override fun invoke(): DeviceScanViewModel {
        // The owner must be a Fragment, or this cast throws. Because the instance comes from that
        // fragment's ViewModelStore, repeated invokes return the same view model while the store
        // lives.
        return (viewModelStoreOwner as Fragment).getViewModel<DeviceScanViewModel>(
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
