/*
 * Binds the ring detail layout once its ViewStub inflates, with the detail activity as lifecycle
 * owner and the activity's view model as data; view!! throws if the stub passes null.
 */
package com.transsion.module.sport.view

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import sport.databinding.SportLayoutRingDetailTwoBinding

class WatchDetailBindingInflater(private val detailActivity: SportWatchDetailActivity):ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub?, view: View?) {
        DataBindingUtil.bind<SportLayoutRingDetailTwoBinding>(view!!)?.apply {
            lifecycleOwner = detailActivity
            setViewModel(detailActivity.viewModel)
        }
    }
}
