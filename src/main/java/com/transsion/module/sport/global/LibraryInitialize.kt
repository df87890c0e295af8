/*
 * Runs once at library start-up to store the application globally, start SportCleanDataUtil
 * listening, and register a private broadcast receiver that copies the gps and xlog folders into
 * the external cache. It also relays configuration changes into a shared flow that other code can
 * collect.
 */
package com.transsion.module.sport.global

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import androidx.core.content.ContextCompat
import com.transsion.common.utils.LogUtil
import com.transsion.module.sport.utils.globalApplication
import com.transsion.spi.common.Initialize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import logging.LogCopier

class LibraryInitialize : Initialize {

    override fun init(application: Application) {
        // This must be set before registerReceiver below, which reads globalApplication rather
        // than the parameter.
        com.transsion.module.sport.utils.globalApplication = application
        // startListen is called as an extension on a new MainScope, so that work is tied to no
        // lifecycle.
        with(SportCleanDataUtil) { MainScope().startListen() }

        // Copies the gps and xlog folders to the external cache when the log broadcast arrives.
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // onReceive runs on the main thread, so the file copying is moved to an IO
                // coroutine.
                CoroutineScope(Dispatchers.IO).launch {
                    val path = application.filesDir?.absolutePath
                    val contentNames = arrayOf("gpslog", "xlog")
                    // If either directory is null, the path text begins with "null", and the copy
                    // takes that path as given.
                    val destPath = application.externalCacheDir?.absolutePath
                    // Any exception stops the remaining copies and is only logged at debug level.
                    runCatching {
                        repeat(contentNames.size) {
                            LogCopier.copy(
                                "$path/${contentNames[it]}",
                                "$destPath/${contentNames[it]}",
                            )
                        }
                        LogUtil.logDebug("copyLogToCache success")
                    }.onFailure {
                        LogUtil.logDebug("copyLogToCache fail $it")
                    }
                }
            }
        }

        val filter = IntentFilter("com.transsion.healthlife.sport.log")
        ContextCompat.registerReceiver(
            globalApplication,
            receiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    companion object {
        /**
         * The flow has no replay or buffer, so changes emitted while nobody collects are dropped.
         */
        val configFlow = MutableSharedFlow<Configuration>()
    }

    override fun onConfigurationChanged(application: Application, newConfig: Configuration) {
        // A new coroutine is launched so the callback never waits on slow collectors of
        // configFlow.
        CoroutineScope(Dispatchers.Main).launch {
            configFlow.emit(newConfig)
        }
    }
}
