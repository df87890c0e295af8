/*
 * Lets a coroutine wait until count reaches zero or 8 seconds pass, whichever comes first.
 * lockWithTimeOut parks the caller on a delay job kept in job, and countDown cancels that job at
 * zero, which ends the join early.
 */
package com.transsion.common.device.utils

import com.transsion.common.base.LogHelper
import com.transsion.common.utils.LogUtil
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class CountDownJob {

    internal var job: Job? = null
    /**
     * Set this before lockWithTimeOut. Only an exact hit of zero releases the wait, so a count of
     * 2 needs two countDown calls.
     */
    var count = 0

    fun countDown() {
        count--
        LogHelper.logWithValue("countDown ", count, LogUtil)
        if (count == 0) {
            job?.cancel()
        }
    }

    /**
     * yield until expect count equals zero or timeout
     */
    suspend fun lockWithTimeOut() {
        job?.cancel()
        val timeOut = 8000L
        CoroutineScope(coroutineContext).launch {
            delay(timeOut)
        }.also { job = it }.join()
    }
}
