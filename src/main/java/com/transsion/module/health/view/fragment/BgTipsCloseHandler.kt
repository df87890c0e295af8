/*
 * Closes the background-process tip by storing true under bg_process_tips_close_state and moving
 * the fragment's margin back with adJustToMargin(false).
 */
package com.transsion.module.health.view.fragment

import androidx.lifecycle.lifecycleScope
import com.transsion.baselib.utils.DataStoreUtil
import kotlinx.coroutines.launch

internal class BgTipsCloseHandler(
    private val fragment: HealthFragment,
) : () -> Unit {
    override fun invoke() {
        // The DataStore write runs in a coroutine on the fragment's lifecycle scope, so the margin
        // change below does not wait for it, and the write is cancelled if that lifecycle ends
        // first.
        fragment.lifecycleScope.launch {
            DataStoreUtil.input(
                fragment.requireContext(),
                "bg_process_tips_close_state",
                true,
            )
        }
        fragment.adJustToMargin(false)
    }
}
