package com.transsion.module.sport.view

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import sport.databinding.SportLayoutWatchHomePageOneBinding
import sport.databinding.WatchDetailBinding

class HomeViewStubSecondInflateListener(private val fragment: SportBaseWatchHomeFragment) :
    ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub?, inflated: View) {
        // With no binding nothing is wired.
        val binding: SportLayoutWatchHomePageOneBinding? = DataBindingUtil.bind(inflated)
        if (binding != null) {
            // Tied to the fragment's view lifecycle, not the fragment.
            binding.lifecycleOwner = fragment.viewLifecycleOwner
            binding.viewModel = fragment.viewModel
            // The stub's proxy keeps this binding itself (ViewStubProxy binds the view it inflated).
        }
    }
}
