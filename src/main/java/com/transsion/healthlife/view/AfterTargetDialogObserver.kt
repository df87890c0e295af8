package com.transsion.healthlife.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.transsion.spi.common.MainFragmentSpi

class AfterTargetDialogObserver(
    private val fragment: Fragment,
    private val fragmentSpi: MainFragmentSpi,
    private val activity: MainActivity
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        // Removing the observer first keeps later resumes from running the step again.
        fragment.lifecycle.removeObserver(this)
        if (fragment.isAdded) {
            fragmentSpi.afterTargetDialog(activity.applicationContext)
        }
    }
}
