package com.transsion.baselib.utils

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
