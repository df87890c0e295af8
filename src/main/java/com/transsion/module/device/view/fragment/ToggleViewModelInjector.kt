/*
 * Acts as a zero-argument function that lazily gets the fragment's ToggleViewModel through Koin.
 * It passes the stored qualifier and parameters to each call.
 */
package com.transsion.module.device.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.transsion.module.device.viewmodel.ToggleViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ToggleViewModelInjector(
    private val storeOwner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        // The cast throws ClassCastException if storeOwner is not a Fragment, and the ViewModel is
        // scoped to that fragment's store.
        val res = (storeOwner as Fragment).getViewModel<ToggleViewModel>(qualifier, parameters = parameters)
        return res
    }
}
