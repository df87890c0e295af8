/*
 * Runs once at app start: starts Koin with the application context, points the update utility at
 * its quit text and dialog callback, then queues startup work with InitTaskRegistry, three jobs on
 * the main thread and the screen-width measure on IO threads.
 */
package com.transsion.common.global

import com.transsion.baselib.update.UpdateUtil
import com.transsion.common.R
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.LoginDetectUtil
import com.transsion.healthlife.application.App
import java.util.Locale
import androidx.window.layout.WindowMetricsCalculator
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

object LibraryInitializer {
    /**
     * 屏幕宽度
     */
    @JvmField
    var screenWidth: Int = 0

    /**
     * 屏幕高度
     */
    @JvmField
    var screenHeight: Int = 0

    @JvmField
    var initialized = false

    @JvmField
    var defaultLocale: Locale = Locale.getDefault()

    fun init(app: App) {
        LogUtil.logDebug("LibraryInitialize start")
        startKoin {
            androidContext(app)
        }
        UpdateUtil.forceQuitResId = R.string.common_quit_application
        UpdateUtil.toastResId = null
        UpdateUtil.updateCallback = ShowUpdateDialog
        // The only job queued with showLoading true, so its name alone enters pendingTaskNames and
        // holds back markInitialized.
        InitTaskRegistry.addMainJob("initEngine", true) { }
        InitTaskRegistry.addMainJob("LoginDetectUtil", false){ LoginDetectUtil.init() }
        InitTaskRegistry.addMainJob("registerActivityLifecycleCallbacks", false) {
            app.registerActivityLifecycleCallbacks(ActivityLifecycleLogger())
        }
        // Written from an IO thread, so screenWidth reads 0 until this job has run.
        InitTaskRegistry.addSubThreadJob("screenWidth") {
            screenWidth =
                WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(app).bounds.width()
        }
        LogUtil.logDebug("LibraryInitialize end")
    }
}
