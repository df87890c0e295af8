/*
 * Turns a callback-style asynchronous call into a suspending one: the block gets the continuation
 * and must resume it before the caller continues.
 */
package com.transsion.common.utils

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

object SuspendTool {
    // 以协程的方式实现异步方法。
    suspend fun <T> suspendCoroutineWithTimeout(block: (CancellableContinuation<T>) -> Unit): T {
        return suspendCancellableCoroutine {
            block(it)
        }
    }
}
