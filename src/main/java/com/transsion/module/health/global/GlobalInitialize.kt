/*
 * Registers the health Koin module at startup, then starts the pressure and blood-oxygen observers
 * and a logout listener on the main dispatcher. On a true logout event, it asks the Flutter main
 * channel to clear local menstrual data, suspends until the result callback resumes it, and logs
 * the answer.
 */
package com.transsion.module.health.global

import android.app.Application
import android.content.res.Configuration
import app.AppHolder
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.utils.LogUtil
import com.transsion.module.health.flutter.ClearMenstrualLocalDataResult
import com.transsion.module.health.flutter.initBloodOxygenObserver
import com.transsion.module.health.flutter.initPressureObserver
import com.transsion.spi.common.Initialize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.core.context.loadKoinModules

// 必须 implements Initialize

class GlobalInitialize : Initialize{
    override fun init(application: Application) {
        loadKoinModules(healthModule)
        // 在需要的地方启动协程
        CoroutineScope(Dispatchers.Main).launch {
            // Each observer runs in its own child coroutine, so both start at once; startListen
            // comes last because its collect suspends and never returns.
            launch { initPressureObserver() }
            launch { initBloodOxygenObserver() }
            startListen()
        }
    }

    override fun onConfigurationChanged(application: Application, newConfig: Configuration) {
        LogUtil.logInfo("GlobalInitialize onConfigurationChanged")
    }

    private suspend fun startListen() {
        // 遍历监听数据变化，变化晴空数据数据
        val loginEvent = SeltaLioUtil.logoutEvents
        // collectLatest cancels a Flutter call still waiting for its answer when a newer event
        // arrives, even a false one, so only the latest event's clear is awaited.
        loginEvent.collectLatest {
            LogUtil.logInfo("HealthCleanDataUtil startListen needClean : $it")
            if (it) {
                val app = AppHolder.sApplication
                // Ask the Flutter side to clear the local menstrual data and wait for its answer
                val res = suspendCancellableCoroutine<Boolean> { continuation ->
                    FlutterUtil.getMainChannel(app)
                        .invokeMethod("clear_menstrual_local_data", "", ClearMenstrualLocalDataResult(continuation))
                }
                LogUtil.logInfo("HealthCleanDataUtil startListen clearMenstrualThreeElements $res")
            }
        }
    }
}
