/*
 * Writes and reads boolean flags through DataStoreUtil with the application context, keyed by the
 * given type string.
 */
package com.transsion.common.global

import app.AppHolder
import com.transsion.baselib.utils.DataStoreUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QueryState {
    companion object {
        /**
         * The write is launched without waiting, so a readState called right after it may still
         * return the old value.
         */
        fun inputState(type: String, state: Boolean) {
            CoroutineScope(Dispatchers.IO).launch {
                DataStoreUtil.input(AppHolder.sApplication, type, state)
            }
        }

        // "lifting_bright_state" defaults to on, every other key to off
        suspend fun readState(type: String): Boolean =
            DataStoreUtil.output(
                AppHolder.sApplication, type, type == "lifting_bright_state"
            )
    }
}
