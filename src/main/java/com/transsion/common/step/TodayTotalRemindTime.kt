package com.transsion.common.step

import android.content.Context
import com.transsion.baselib.utils.DataStoreUtil
import kotlinx.coroutines.CoroutineScope

/**
 * Records the time we last sent a today-total step notification.
 */
internal suspend fun CoroutineScope.recordTodayTotalRemindTime(context: Context) {
    // Stored as epoch milliseconds.
    DataStoreUtil.input(context, "key_today_step_remind_time", System.currentTimeMillis())
}
