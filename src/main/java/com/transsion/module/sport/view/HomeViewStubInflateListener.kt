package com.transsion.module.sport.view

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import sport.databinding.SportLayoutWatchHomePaceTwoBinding
import sport.databinding.WatchDetailBinding

class HomeViewStubInflateListener(private val fragment: SportBaseWatchHomeFragment) :
    ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub, inflated: View) {
        // A null binding leaves the stub unwired.
        val binding = DataBindingUtil.bind<SportLayoutWatchHomePaceTwoBinding>(inflated) as SportLayoutWatchHomePaceTwoBinding?

        if (binding != null) {
            // The view lifecycle owner stops observation when the view is destroyed, before the
            // fragment itself goes.
            binding.lifecycleOwner = fragment.viewLifecycleOwner
            binding.setViewModel(fragment.viewModel)
            // The stub's proxy keeps this binding itself (ViewStubProxy binds the view it inflated).
        }

    }
}
