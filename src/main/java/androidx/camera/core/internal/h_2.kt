/*
 * When the flash capture completes, logs an error if a.d is null and then calls a.c() anyway, both
 * while holding a.b's lock.
 */
package androidx.camera.core.internal

import capture.DebugLog
import capture.FlashCapture

class h_2(@JvmField val a: i_2) : FlashCapture.CompletionListener {
    override fun onCompleted() {
        synchronized(a.b) {
            if (a.d == null) {
                DebugLog.e("ScreenFlashWrapper", "apply: pendingListener is null!")
            }
            a.c()
        }
    }
}
