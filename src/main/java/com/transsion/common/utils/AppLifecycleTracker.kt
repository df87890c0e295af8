package com.transsion.common.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArraySet

/**
 * 应用级生命周期追踪器。
 *
 * - 统计前台 Activity 数量：只要还有一个 Activity 可见就认为应用前台
 * - 统计可见（resumed）数量：有任意 Activity resumed 说明用户可交互
 * - 进程内单例，通过 Application.registerActivityLifecycleCallbacks 驱动
 */
object AppLifecycleTracker : Application.ActivityLifecycleCallbacks {

    /** 当前已 started 的 Activity 数量（前台可见数） */
    @Volatile
    var startedCount: Int = 0

    /** 当前已 resumed 的 Activity 数量（用户可交互） */
    @Volatile
    var resumedCount: Int = 0

    /**
     * 监听器集合。
     * - onFirstStarted: 应用从后台进入前台（第一个 Activity onStart）
     * - onAllStopped: 应用完全退到后台（最后一个 Activity onStop）
     * - onFirstResumed: 应用可交互（第一个 Activity onResume）
     */
    val visibilityListeners = CopyOnWriteArraySet<AppVisibilityListener>()

    // ── ActivityLifecycleCallbacks ────────────────────────────

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityStarted(activity: Activity) {
        // Listeners fire only on the 0 to 1 change; later starts just count.
        val wasZero = startedCount <= 0
        startedCount++
        if (wasZero && startedCount > 0) {
            visibilityListeners.forEach { it.onFirstStarted() }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Clamped at zero so a stop without a matching start can't go negative; every stop that
        // leaves zero notifies onAllStopped again.
        startedCount--
        if (startedCount <= 0) {
            startedCount = 0
            visibilityListeners.forEach { it.onAllStopped() }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        val wasZero = resumedCount <= 0
        resumedCount++
        if (wasZero && resumedCount > 0) {
            visibilityListeners.forEach { it.onFirstResumed() }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // Clamped like startedCount, but no listener is told when the last activity pauses.
        resumedCount--
        if (resumedCount < 0) resumedCount = 0
    }

    // ── 监听器接口 ────────────────────────────────────────────

    interface AppVisibilityListener {
        /** 应用从后台进入前台（第一个 Activity onStart） */
        fun onFirstStarted()
        /** 应用完全退到后台（最后一个 Activity onStop） */
        fun onAllStopped()
        /** 应用可交互（第一个 Activity onResume） */
        fun onFirstResumed()
    }
}
