/*
 * Drives a press-and-hold ring: while pressed, it emits the held time about once a frame, then one
 * last value. Each value redraws the drawable and, on the target view's thread, toggles the lock
 * once the hold reaches duration.
 */
package com.transsion.module.sport.view.widget

import com.transsion.common.utils.LogUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

// 按住期间逐帧发出已按下的时长，松开或达到时长后再发出一次
fun RingLockDrawable.startCountDown(): Flow<Long> = flow {
    if (elapsedTime < duration && pressed) {
        delay(16) // about one frame at 60 fps
        do {
            elapsedTime = System.currentTimeMillis() - pressStartTime
            emit(elapsedTime)
            if (elapsedTime < duration && pressed) {
                delay(16)
            } else {
                break
            }
        } while (true)
    }
    LogUtil.logDebug("action over")
    emit(elapsedTime)
}.onEach {
    invalidateSelf()
    targetView.post {
        if (pressed && elapsedTime >= duration) {
            if (isLockNow) {
                unlock()
            } else {
                lock()
            }
            // Reset so that checks still queued from later emits see 0 and don't toggle a second
            // time.
            elapsedTime = 0
        } else if (!pressed) {
            elapsedTime = 0
        }
    }
}
