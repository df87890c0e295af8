/*
 * Records one more refusal of the notification permission prompt in the data store by raising a
 * capped refusal count and saving the time of this refusal.
 */
package com.transsion.module.health.view.fragment

import com.transsion.baselib.utils.DataStoreUtil

internal class OnCreateIncrementRefuseCount(private val fragment: HealthFragment) {
    suspend fun run() {
        // The count defaults to 0, so the first refusal stores 1. A stored 3 becomes 4, and from
        // then on it stays at 4.
        val value =
            DataStoreUtil.output(fragment.requireContext(), "post_notification_refuse_times", 0L)
        // the refuse count stops growing once it is above 3
        DataStoreUtil.input(
            fragment.requireContext(),
            "post_notification_refuse_times",
            if (value <= 3) value + 1 else value
        )

        // Written after the count, as epoch milliseconds.
        DataStoreUtil.input(
            fragment.requireContext(),
            "post_notification_refuse_time",
            System.currentTimeMillis()
        )
    }
}
