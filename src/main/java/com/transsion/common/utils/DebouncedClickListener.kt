/*
 * Runs the action only if 500 ms have passed since the last accepted click.
 */
package com.transsion.common.utils

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref.LongRef

class DebouncedClickListener(private val lastClickTime: LongRef, private val action: () -> Unit) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        // A click 300 ms after the last accepted one is dropped, leaving the stored time
        // unchanged.
        if (now - lastClickTime.element >= 500) {
            lastClickTime.element = now
            action() // 执行具体点击逻辑
        }
    }

}
