/*
 * Suspends the calling coroutine for 500 milliseconds without blocking its thread.
 */
package com.transsion.devices.watchcrp

import kotlinx.coroutines.delay

internal suspend fun delayAfterSecondHeartRateQuery() {
    delay(500)
}
