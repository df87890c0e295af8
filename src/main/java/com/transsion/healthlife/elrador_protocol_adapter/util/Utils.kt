/*
 * Runs block in a new coroutine on the receiver scope and returns at once without waiting. If
 * block runs past timeout milliseconds it is cancelled, and the optional callback runs.
 */
package com.transsion.healthlife.elrador_protocol_adapter.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

// Extension function for withTimeout with a timeout callback
fun CoroutineScope.withTimeout(
    block: suspend () -> Unit,
    timeoutCallback: (() -> Unit)? = null,
    timeout: Long = 10_000L
) {
    launch {
        // This is null only on timeout, since a completed block yields Unit.
        val timedOut = withTimeoutOrNull(timeout) {
            block()
        } == null
        if (timedOut) {
            println("gsa timeout ")
            timeoutCallback?.invoke()
        }
    }
}
