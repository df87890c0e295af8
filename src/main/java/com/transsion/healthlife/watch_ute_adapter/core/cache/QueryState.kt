/*
 * Saves and reads on/off settings through DataStoreUtil, using the string keys declared here and
 * the Application held in UteWatchAdapter.sApplication. Writes run without waiting on an IO
 * coroutine, while reads suspend until a value comes back. A read made right after inputState may
 * run before that write has finished.
 */
package com.transsion.healthlife.watch_ute_adapter.core.cache

import app.common.values.Keep2
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.healthlife.watch_ute_adapter.UteWatchAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Keep2
class QueryState {

    companion object {
        const val SEDENTARY_REMINDER_STATE = "sedentary_reminder_state"
        const val DRINK_WATER_REMINDER = "drink_water_reminder"

        const val HEART_RATE_STATE = "heart_rate_state"

        const val TIME_FORMAT = "time_format"
        const val TEMPERATURE_FORMAT = "temperature_format"
        const val DISPLAY_TIME = "display_time"
        const val LIFTING_BRIGHT_STATE = "lifting_bright_state"

        const val DRINK_WATER_ENTITY = "drink_water_entity"
        const val NO_DISTURB_ENTITY = "no_disturb_entity"
        const val NO_DISTURB_STATE = "no_disturb_state"

        fun inputState(type: String, state: Boolean) {
            // Each call launches its own IO coroutine and returns before the write completes;
            // nothing awaits or cancels it.
            CoroutineScope(Dispatchers.IO).launch {
                DataStoreUtil.input(UteWatchAdapter.sApplication, type, state)
            }
        }

        // Lifting-to-brighten defaults to on; every other state defaults to off
        suspend fun outputState(key: String): Boolean {
            // With no stored value, outputState(HEART_RATE_STATE) yields false while
            // outputState(LIFTING_BRIGHT_STATE) yields true.
            return DataStoreUtil.output(
                UteWatchAdapter.sApplication,
                key,
                key == LIFTING_BRIGHT_STATE
            )
        }
    }
}
