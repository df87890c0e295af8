/*
 * Reacts to system time or date changes by rebuilding plan alarms and signalling a sport data
 * refresh. A date change also signals a weight refresh.
 */
package com.transsion.module.health.global

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.time.TimeStateListener

class WholePlanTimeStateListener : TimeStateListener {
    override fun onTimeStateChanged(event: String) {
        if (event == Intent.ACTION_TIME_CHANGED ||
            event == Intent.ACTION_DATE_CHANGED) {
            WholePlanManager.cancelAllAlarms()
            WholePlanManager.setAlarm()

            // Emitting suspends, so it runs in a new IO scope outside the synchronous callback.
            CoroutineScope(Dispatchers.IO).launch {
                WholePlanManager.sportDataFlow.emit(true)
                if (event == Intent.ACTION_DATE_CHANGED) WholePlanManager.weightDataFlow.emit(true)
            }
        }
    }
}
