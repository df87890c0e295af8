/*
 * Keeps (time, distance) samples and, each time paceTask runs, reports a pace to paceCallback, or
 * 0 while the queue is empty or holds fewer than five samples. paceTask and stop lock the same
 * instance, so stopping never interleaves with a pace computation.
 */
package com.transsion.module.sport.utils

import com.transsion.common.utils.LogUtil
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ScheduledExecutorService

class PaceCalculator(private val paceCallback: (Int) -> Unit) {

    val distanceSamples = ConcurrentLinkedQueue<Pair<Int, Float>>() // (time, distance)
    var executor: ScheduledExecutorService? = null

    // 根据距离样本计算配速并回调
    val paceTask = Runnable { synchronized(this) {
        if (distanceSamples != null && !distanceSamples.isEmpty()) {
            if (distanceSamples.size < 5) {
                LogUtil.logDebug("pace update size " + distanceSamples.size)
                paceCallback.invoke(0)
            } else {
                // Uses only the oldest and newest samples. For (10, 100f) and (20, 130f),
                // distanceChange is 30 and countChange is 10.
                val distanceChange = distanceSamples.last().second - distanceSamples.first().second
                val countChange = distanceSamples.last().first - distanceSamples.first().first
                val pace = getPace(distanceChange, countChange)
                LogUtil.logDebug("pace dist change " + distanceChange + "，" + countChange + "," + pace)
                paceCallback.invoke(pace)
                LogUtil.readProc()
            }
        } else {
            LogUtil.logDebug("pace update no data")
            paceCallback.invoke(0)
        }
    } }

    // 停止配速计算
    fun stop() = synchronized(this) {
        LogUtil.logDebug("pace end")
        if (executor != null && executor?.isShutdown == false) {
            // A task already waiting on this lock still runs after stop returns, then finds no
            // samples and reports 0.
            executor?.shutdown()
        }
        distanceSamples.clear()
        paceCallback.invoke(0)
    }

}
