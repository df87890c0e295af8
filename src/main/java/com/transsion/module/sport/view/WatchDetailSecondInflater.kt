/*
 * Binds the loading layout inflated from a ViewStub to the detail activity's lifecycle and view
 * model; view!! throws if the stub passes a null view.
 */
package com.transsion.module.sport.view

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import sport.databinding.SportLoadingBinding

class WatchDetailSecondInflater(private val detailActivity: SportWatchDetailActivity) : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub?, view: View?) {
        DataBindingUtil.bind<SportLoadingBinding>(view!!)?.apply {
            lifecycleOwner = detailActivity
            setViewModel(detailActivity.viewModel)
        }
    }
}
