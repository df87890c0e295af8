/*
 * Runs a ten-minute repeating job. The loop waits out an optional one-time initial delay, then on
 * each tick launches a child coroutine and sleeps again, so a slow query never delays the next
 * tick. Each query increments the shared DfuPreparer.state counter and runs the registered
 * callback's task.
 */
package com.transsion.common.device

import com.transsion.module.device.view.share.WeatherDataManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 十分钟定时器协程实现
 */
private suspend fun CoroutineScope.scheduleLoop(delayTime: Ref.LongRef) {
    // The initial delay is used once and then reset to 0 in the shared Ref, so the caller can see
    // that it has been spent.
    if (delayTime.element > 0) {
        delay(delayTime.element)
        delayTime.element = 0L
    }
    while (true) {
        launch {
            scheduleQuery()
        }
        delay(10 * 60 * 1000)
    }
}

private suspend fun scheduleQuery() {
    DfuPreparer.state++

    if (DfuPreparer.callback != null) {
        DfuPreparer.callback?.executeTenMinScheduledTask()
    }

    // With ten-minute ticks, a multiple of 6 comes about once an hour. For example, states 6 and
    // 12 refresh the weather, but only while a callback is registered.
    if (DfuPreparer.state % 6 == 0) {
        if (DfuPreparer.callback != null) {
            WeatherDataManager.updateWeather()
        }
    }
}

/**
 * The work run on each tick of the ten-minute schedule.
 */
interface ScheduledTaskCallback {
    suspend fun executeTenMinScheduledTask()
}
