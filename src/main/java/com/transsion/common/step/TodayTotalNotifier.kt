package com.transsion.common.step

import android.content.Context
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.utils.KolunDataChanelUtil
import com.transsion.common.utils.LogUtil
import kotlinx.coroutines.CoroutineScope

/**
 * Sends a today-total step notification if step notification is enabled in settings.
 * @param step Latest total step count today.
 */
internal suspend fun CoroutineScope.sendTodayTotalNotifyIfEnabled(context: Context, step: Int) {
    // Devices that support Kolun2 get no notification from this path.
    if (!KolunDataChanelUtil.isSupportKolun()) {
        // The setting defaults to true, so the notification shows until it is switched off.
        val isShow = DataStoreUtil.output(context, "key_show_step_notification", true)
        if (isShow) {
            // A failure is only logged, so it never propagates to the calling coroutine.
            runCatching {
                HealthNotifyManager.sendStepNotify(step, context.applicationContext)
            }.onFailure {
                LogUtil.logError("HealthNotifyManager#sendTodayTotalNotify, sendStepNotify failed: " + it.message)
            }
        }
    }
}
