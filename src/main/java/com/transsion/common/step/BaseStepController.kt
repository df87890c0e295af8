package com.transsion.common.step

import android.app.Application
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * The step source StepUtil drives: LocalStep (the phone's step counter sensor) or KolunStep (the
 * system's Kolun service). [state] holds the date (yyyy-MM-dd) and [pendingStepCount] the hour the
 * controller last worked in; both start at the current date and hour.
 *
 * In the controllers stop() sets the source up and start() reloads the stored baselines of the
 * hours before the current one.
 */
abstract class BaseStepController(val application: Application) {
    val state: AtomicReference<String>
    val pendingStepCount: AtomicInteger

    init {
        val (date, hour) = StepTool.getTodayDateHour()
        state = AtomicReference(date)
        pendingStepCount = AtomicInteger(hour)
    }

    abstract fun start()

    abstract fun stop()

    abstract fun release()

    /** Today's phone steps (first) and today's steps with the other devices' extra (second). */
    abstract fun getGoalRange(): Pair<Int, Int>

    abstract fun setSportFinished(isSportFinished: Boolean)

    abstract suspend fun hasPlayedGoalAnimation(hourChanged: Boolean)

    abstract suspend fun getNotAchieveGoalType(hasPermission: Boolean)
}
