/*
 * Suspends the calling coroutine for 500 ms and does nothing else.
 */
package com.transsion.devices.watchcrp

import kotlinx.coroutines.delay

suspend fun delayBeforeSportSync() {
    delay(500)
}
