/*
 * Called as a function, opens the running record screen for the fragment's sport type, only while
 * attached.
 */
package com.transsion.module.sport.view

class OpenRunningRecordAction(private val fragment: SportRunHomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            activity?.let {
                SportRunningRecordActivity.launch(it, viewModel.sportType)
            }
        }
    }
}
