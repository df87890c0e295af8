package com.transsion.baselib.utils

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until the settings store (one for the process) has done every write queued
 * before this call, for at most ten seconds. The store runs a write's edit in its caller's context,
 * so a write a screen started on the main thread waits for the main looper; Robolectric drops what
 * is queued there at a test's end, and the store would hold every later write behind it. A write
 * of this helper's own, queued behind the others, tells when they are done.
 */
fun settleDataStore() {
    val app = RuntimeEnvironment.getApplication()
    val done = CoroutineScope(Dispatchers.IO).launch { DataStoreUtil.input(app, "test_store_settled", true) }
    val until = System.currentTimeMillis() + 10_000
    while (!done.isCompleted && System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** Stores [value] under [key] off the main thread, running the main looper meanwhile (as settleDataStore waits). */
fun storeValue(key: String, value: Any?) {
    offMain { DataStoreUtil.input(RuntimeEnvironment.getApplication(), key, value) }
}

/** The value stored under [key] ([default] when there is none), read the same way. */
fun <T> storedValue(key: String, default: T): T = offMain { DataStoreUtil.output(RuntimeEnvironment.getApplication(), key, default) }

private fun <T> offMain(block: suspend () -> T): T {
    val result = CoroutineScope(Dispatchers.IO).async { block() }
    val until = System.currentTimeMillis() + 10_000
    while (!result.isCompleted && System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    check(result.isCompleted) { "the settings store did not answer" }
    return runBlocking { result.await() }
}

/**
 * Runs the main looper until it has had nothing to do for half a second and the store has done
 * every write queued before (at most thirty seconds): after a sign-in or sign-out the app's
 * listeners go on writing to the store from the main thread for a while, one write after another.
 */
fun settleMainThread() {
    val looper = shadowOf(Looper.getMainLooper())
    val until = System.currentTimeMillis() + 30_000
    do {
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() - quietSince < 500 && System.currentTimeMillis() < until) {
            if (!looper.isIdle) {
                looper.idle()
                quietSince = System.currentTimeMillis()
            }
            Thread.sleep(5)
        }
        settleDataStore()
    } while (!looper.isIdle && System.currentTimeMillis() < until)
}
