/*
 * Clears the refusal state by writing 0 to both the refusal count and the last refusal time, under
 * the same keys that OnCreateIncrementRefuseCount uses.
 */
package com.transsion.module.health.view.fragment

import com.transsion.baselib.utils.DataStoreUtil

internal class OnCreateResetRefuseCount(private val fragment: HealthFragment) {
    suspend fun run() {
        DataStoreUtil.input(fragment.requireContext(), "post_notification_refuse_times", 0L)
        DataStoreUtil.input(fragment.requireContext(), "post_notification_refuse_time", 0L)
    }
}
