/*
 * Keeps the device's cached three-circle goals (step, calories, sport duration) in line with goal
 * changes reported by the wearable SDK, and writes them back to the device. Each callback starts
 * an IO coroutine that, under a mutex, loads the cache from deviceManager2 if it is empty and
 * replaces only the changed element of the Triple. Outside the lock it compares the cache with the
 * value seen before the update and returns early when nothing changed. Otherwise it waits 200 ms
 * and sends the latest cached triple, so changes that arrive close together are written with their
 * combined values.
 */
package com.transsion.common.device

import com.transsion.wearablelinksdk.bean.GoalType
import com.transsion.wearablelinksdk.listener.OnGoalsListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Goals change listener
 */
class GoalsListener(private val device: BaseWearableDevice) : OnGoalsListener {
    /**
     * Serialises the read-modify-write of device.threeCircleGoals across concurrent callbacks,
     * each of which runs in its own coroutine.
     */
    private val goalsMutex = Mutex()

    override fun onGoalChanged(type: GoalType, goal: Int) {
        // A fresh scope per call is not tied to any lifecycle, so the coroutine keeps running on
        // its own after the callback returns.
        CoroutineScope(Dispatchers.IO).launch {
            val originThreeCircleData = goalsMutex.withLock {
                // On the first change the cache is filled from the device before the new goal is
                // applied.
                if (device.threeCircleGoals.get() == null) {
                    device.log("onGoalChanged() mThreeCircleData is null")
                    val threeCircleData = device.deviceManager2.getThreeCircleGoals()
                    device.threeCircleGoals.set(threeCircleData)
                }
                val originThreeCircleData = device.threeCircleGoals.get()
                device.log("onGoalChanged() mThreeCircleData: $originThreeCircleData, type: $type, goal: $goal")
                when (type) {
                    GoalType.STEP -> {
                        // Each branch replaces the Triple only when the value differs, e.g. a
                        // cache of (8000, 300, 30) with STEP 10000 becomes (10000, 300, 30); the
                        // !! assumes the load above gave a non-null value.
                        if (originThreeCircleData!!.first != goal) {
                            device.threeCircleGoals.set(
                                Triple(
                                    goal,
                                    originThreeCircleData.second,
                                    originThreeCircleData.third
                                )
                            )
                        }
                    }
                    GoalType.CALORIES -> {
                        if (originThreeCircleData!!.second != goal) {
                            device.threeCircleGoals.set(
                                Triple(
                                    originThreeCircleData.first,
                                    goal,
                                    originThreeCircleData.third
                                )
                            )
                        }
                    }
                    GoalType.SPORT_DURATION -> {
                        if (originThreeCircleData!!.third != goal) {
                            device.threeCircleGoals.set(
                                Triple(
                                    originThreeCircleData.first,
                                    originThreeCircleData.second,
                                    goal
                                )
                            )
                        }
                    }
                    else -> {
                    }
                }
                // Hands the pre-update triple out of the lock so the check below can compare
                // against it.
                originThreeCircleData
            }
            // Read after the lock is released, so another callback may already have changed the
            // cache.
            val newThreeCircleData = device.threeCircleGoals.get()
            // 数据没有变化，不需要同步
            if (newThreeCircleData != null
                && newThreeCircleData.first == originThreeCircleData?.first
                && newThreeCircleData.second == originThreeCircleData?.second
                && newThreeCircleData.third == originThreeCircleData?.third
            ) {
                // No element changed, so nothing is written to the device.
                return@launch
            }
            // 延缓数据同步
            delay(200)
            // 重新获取最新数据
            device.log("onGoalChanged() originThreeCircleData: $originThreeCircleData, newThreeCircleData: ${device.threeCircleGoals.get()}")
            // Reads the cache again after the delay so the write carries any changes made
            // meanwhile by other callbacks.
            device.deviceManager2.setThreeCircleGoals(
                device.threeCircleGoals.get()!!.first,
                device.threeCircleGoals.get()!!.second,
                device.threeCircleGoals.get()!!.third
            )
        }
    }
}
