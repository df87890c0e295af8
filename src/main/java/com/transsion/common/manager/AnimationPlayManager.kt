/*
 * Queues goal-achievement animations and plays them one at a time from a background coroutine.
 * addAnimation stores the request, keeping at most one pending entry, and starts loopCheck if no
 * loop job is active. loopCheck polls every 500 ms until the app is in the foreground,
 * GoalUtil.syncing is false and, on flip devices, display 0 is on. It then takes the entry,
 * launches the animation activity and reports analytics through dispatchBuryPoint. The loop ends
 * once the queue is empty.
 */
package com.transsion.common.manager

import android.app.Application
import android.content.Context
import android.content.Intent
import android.hardware.display.DisplayManager
import android.os.Bundle
import androidx.core.os.bundleOf
import app.AppHolder as ApplicationHolder
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.common.step.LocalGoalDetector
import com.transsion.common.utils.GoalUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.LoginDetectUtil
import com.transsion.common.utils.DateUtil.isSameDay
import com.transsion.hubsdk.api.os.TranSystemProperties
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object AnimationPlayManager {

    private val mApplication: Application
        get() = ApplicationHolder.sApplication

    /**
     * Holds at most one entry, because addAnimation replaces index 0 instead of appending when the
     * list is not empty.
     */
    private val queue = CopyOnWriteArrayList<AnimationInfo>()

    private val scope = CoroutineScope(Dispatchers.Default)
    private val mutex = Mutex()

    private var job: Job? = null
    /**
     * Set true before each loop launch and required by the loop's play condition.
     */
    private val running = AtomicBoolean(false)

    private suspend fun loopCheck() {
        while (true) {
            LogUtil.logInfo("AnimationPlayManager#loop, isAppForeground: ${LoginDetectUtil.isForeground.get()}, isAnimationPlaying: ${GoalUtil.syncing.get()}, queue: ${queue.size}")
            // If any condition fails, the entry stays queued and the loop retries after the 500 ms
            // delay below.
            if (LoginDetectUtil.isForeground.get() && running.get() && !GoalUtil.syncing.get() && queue.isNotEmpty()) {

                if (TranSystemProperties.getBoolean("ro.os_flip_screen_support", false)) { // Flip Phone
                    // If AD11 is not opened, we will not play the animation.
                    val displayManager = mApplication.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
                    // Becomes true only when display 0 is found and reports state 2; if there is
                    // no display 0 it stays false and playback waits.
                    var isExternalScreen = false
                    for (schreen in displayManager.displays) {
                        LogUtil.logInfo("gsa ${schreen.displayId},${schreen.state}")
                        if (schreen.displayId == 0) { // SCREEN_ID_MAIN = 0;
                            isExternalScreen = schreen.state == 2 // STATE_ON = 2;
                            break
                        }
                    }

                    if (!isExternalScreen) {
                        LogUtil.logInfo("AnimationPlayManager#loop, AD11 is not opened!!!")
                        delay(500)
                        continue
                    }

                }


                // The entry is removed before the day and played-today checks, so an entry that
                // fails them is dropped, not retried.
                val currentAnimation = queue.removeAt(0)
                val currentTime = System.currentTimeMillis()
                val hasPlayedToday = LocalGoalDetector.hasPlayedGoalAnimation(currentAnimation.goalType)

                LogUtil.logInfo("AnimationPlayManager#loop, goalType: ${currentAnimation.goalType}, playTime: ${currentAnimation.playTime}, currentTime: $currentTime, hasPlayToday: $hasPlayedToday")

                // Example: an entry queued at 23:59 and reached at 00:01 the next day fails
                // isSameDay and is discarded without playing.
                if (isSameDay(currentAnimation.playTime, currentTime) && !hasPlayedToday) {
                    // While syncing is true, later passes of this loop play nothing and
                    // addAnimation drops goals other than "all".
                    GoalUtil.syncing.set(true)
                    delay(500)

                    val intent = Intent("com.transsion.healthlife.ACHIEVE_GOAL_ANIMATION")
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("achieve_goal_type", currentAnimation.goalType)
                    intent.setPackage(mApplication.packageName)
                    mApplication.startActivity(intent)

                    dispatchBuryPoint(currentAnimation.goalType)
                    LocalGoalDetector.recordLastAchieveGoal(currentAnimation.goalType)
                }
            }

            // Also reached when the play conditions fail, so a non-empty queue keeps the loop
            // polling.
            if (queue.isEmpty()) {
                job?.cancel()
                break
            } else {
                delay(500)
            }
        }
    }

    private fun reportAnimationShow(goalType: String) {
        val type = when (goalType) {
            "steps" -> "step"
            "calories" -> "calories"
            "durations" -> "time"
            "all" -> "all"
            else -> ""
        }
        // Unrecognised goal types map to an empty label and send no event.
        if (type.isNotEmpty()) {
            val bundle: Bundle = bundleOf("type" to type)
            AthenaUtil.sendAthenaData(bundle, "health_vitality_rings_animation_show")
        }
    }

    suspend fun addAnimation(time: Long, goalType: String) {
        // While an animation is showing, single goals are recorded without queueing; only "all"
        // can still replace the pending entry.
        if (GoalUtil.syncing.get() && goalType != "all") {
            LogUtil.logInfo("AnimationPlayManager#addAnimation, animation is discarded, goalType: $goalType")
            LocalGoalDetector.recordLastAchieveGoal(goalType)
            return
        }


        mutex.withLock {
            if (queue.isEmpty()) {
                queue.add(
                    AnimationInfo(
                        time,
                        goalType
                    )
                )
            } else {
                // The displaced entry's goal is recorded before it is overwritten, so a newer
                // request wins over an unplayed older one.
                LocalGoalDetector.recordLastAchieveGoal(queue[0].goalType)
                queue.set(
                    0,
                    AnimationInfo(
                        time,
                        goalType
                    )
                )
            }
        }

        val isActive = job?.isActive
        LogUtil.logInfo("AnimationPlayManager#addAnimation, isActive: $isActive, goalType: $goalType")

        // A null job (never launched) or a finished one starts a new loop; an active loop picks up
        // the new entry on its next pass.
        if (isActive != true) {
            running.set(true)
            job = scope.launch {
                loopCheck()
            }
        }
    }

    private suspend fun dispatchBuryPoint(goalType: String) {
        LogUtil.logInfo("AnimationPlayManager#dispatchBuryPoint, goalType: $goalType")
        if (goalType != "all") {
            reportAnimationShow(goalType)
        } else {
            // For "all", one event is sent for each type returned by getNotAchieveGoalType, then
            // one for "all" itself.
            LocalGoalDetector.getNotAchieveGoalType(goalType).forEach {
                reportAnimationShow(it)
            }
            reportAnimationShow("all")
        }
    }


    /**
     * playTime is the time passed to addAnimation and is compared with the current day when the
     * entry is taken.
     */
    data class AnimationInfo(
        val playTime: Long,
        val goalType: String,
    )
}
