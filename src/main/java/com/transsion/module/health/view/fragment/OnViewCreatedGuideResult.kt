/*
 * A callback that receives whether the guide should show. It combines that with the captured
 * click, close-count and day-gap values to decide whether the view model shows the guide.
 */
package com.transsion.module.health.view.fragment

import android.os.Bundle

internal class OnViewCreatedGuideResult(
    private val isClickGuide: Boolean,
    private val closeCount: Int,
    private val dayBetween: Int,
    private val savedInstanceState: Bundle?,
    private val fragment: HealthFragment,
) : (Boolean) -> Unit {

    override fun invoke(isShowGuide: Boolean) {
        if (isShowGuide && !isClickGuide) {
            // The guide is shown if it was never closed, or if it was closed once and at least 3
            // days have passed. For example, closeCount 1 with dayBetween 2 stays hidden, and
            // closeCount 2 never shows.
            val showEd = closeCount == 0 || closeCount == 1 && dayBetween >= 3
            // The guide is only shown when there is no saved instance state, and the close count
            // is copied to the view model at that point.
            if (savedInstanceState == null && showEd) {
                fragment.viewModel.showGuide()
                fragment.viewModel.guideCloseCount = closeCount
            }
        }
    }
}
