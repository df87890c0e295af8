/*
 * Starts MainService from the activity. If startService throws, it logs the failure and retries
 * once after 200 ms, and a second failure is swallowed.
 */
package com.transsion.healthlife.view

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.transsion.common.utils.LogUtil
import com.transsion.healthlife.service.MainService
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun MainActivity.startMainService() {
    kotlin.runCatching {
        startService(Intent(this, MainService::class.java))
    }.getOrElse {
        LogUtil.logDebug("startMainService failed ")
        // The retry runs in lifecycleScope, so it is cancelled if the activity is destroyed during
        // the delay.
        lifecycleScope.launch {
            startMainServiceAfterDelay()
        }
    }
}

private suspend fun MainActivity.startMainServiceAfterDelay() {
    delay(200)
    runCatching {
        startService(Intent(this, MainService::class.java))
    }
}
