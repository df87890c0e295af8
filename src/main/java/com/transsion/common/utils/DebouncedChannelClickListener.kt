/*
 * Forwards clicks to a channel and drops any click within intervalMillis of the last accepted one.
 * elapsedRealtime is unaffected by wall-clock changes. The time lives in a passed-in LongRef, and
 * trySend never suspends, so a view the channel cannot take is dropped.
 */
package com.transsion.common.utils

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.SendChannel

/**
 * 防抖点击监听器，点击时将 View 发送到 channel
 */
class DebouncedChannelClickListener(
    val lastClickTime: Ref.LongRef,
    val intervalMillis: Long,
    val clickChannel: SendChannel<View>
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentTime = SystemClock.elapsedRealtime()

        // 判断时间间隔是否足够
        if (currentTime - lastClickTime.element > intervalMillis) {
            lastClickTime.element = SystemClock.elapsedRealtime()
            clickChannel.trySend(view)
        }
        // 否则忽略此次点击
    }
}
