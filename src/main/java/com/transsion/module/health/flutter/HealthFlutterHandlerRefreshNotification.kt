/*
 * Refreshes the today-total steps notification from the current three-circle data. It runs only on
 * devices without Kolun support.
 */
package com.transsion.module.health.flutter

import android.content.Context
import com.transsion.common.step.HealthNotifyManager
import com.transsion.common.flutter.FlutterDataUtil
import com.transsion.common.utils.KolunDataChanelUtil
import com.transsion.common.utils.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("FunctionName")
internal class HealthFlutterHandlerRefreshNotification(
    private val handler: HealthFlutterHandler,
    private val context: Context,
) {
    suspend operator fun invoke() {
        // Devices with Kolun support return early, so only unsupported devices refresh the
        // notification here.
        if (KolunDataChanelUtil.isSupportKolun()) {
            return
        }
        LogUtil.logDebug("${handler.tag}#refreshNotification, not support kolun")
        // The three-circle data is queried for the current time on the caller's dispatcher, before
        // switching to the main thread.
        val entity = FlutterDataUtil.queryThreeCircleData(System.currentTimeMillis(), null)
        // The daily total is the sum of all entries in the entity's step list.
        val steps = entity.steps.sum()
        // The notification is sent on the main thread.
        withContext(Dispatchers.Main) {
            HealthNotifyManager.sendTodayTotalNotify(
                todayTotal = steps,
                context = context
            )
        }
    }
}
