/*
 * When the detail stub inflates, binds the inflated view and gives the binding the activity as its
 * lifecycle owner, plus the activity's view model. The lifecycle owner lets LiveData expressions
 * in the layout observe changes. If bind yields no binding, nothing is wired.
 */
package com.transsion.module.sport.view

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import sport.databinding.SportWatchDetailBaseBinding

class SportWatchDetailInflateListener(private val activity: SportWatchDetailActivity) :
    ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub?, inflated: View) {
        val binding: SportWatchDetailBaseBinding? = DataBindingUtil.bind(inflated)
        if (binding != null) {
            binding.lifecycleOwner = activity
            binding.viewModel = activity.viewModel
        }
    }
}
