/*
 * Keeps a partial wake lock held while a sport session runs with the app in the background, and
 * releases it when the app returns to the foreground or the session ends. start collects the
 * foreground flow. Each background event starts a loop that renews a ten-minute lock every five
 * minutes. stop cancels that loop and releases the lock.
 */
package com.transsion.module.sport.utils

import android.os.PowerManager
import androidx.core.content.getSystemService
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.LoginDetectUtil
import com.transsion.module.sport.global.OutputSportState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 运动唤醒锁工具
 */
object SportWackLockUtil {
    /**
     * Created lazily by the renewal loop and set back to null only when a flow event finds the
     * session not running.
     */
    var wakeLock: PowerManager.WakeLock? = null
    /**
     * Current renewal loop; each background event cancels it before starting a new one.
     */
    private var wakeLockJob: Job? =null
    private var scope: CoroutineScope? = null

    /**
     * Does not cancel scope, so the foreground flow keeps being collected and a later background
     * event can take the lock again; errors from release are swallowed by runCatching.
     */
    fun stop() {
        LogUtil.logDebug("stopWackLock")
        wakeLockJob?.cancel()
        runCatching {
            if(wakeLock?.isHeld == true) {
                wakeLock?.release()
            }
        }
    }


    fun start() {
        // Cancelling the previous scope ends an earlier collector, so calling start twice leaves
        // only one collector running.
        scope?.cancel()
        scope = CoroutineScope(Dispatchers.Default)
        scope?.launch {
            LoginDetectUtil.foregroundFlow.collect { isForeground ->
                if (!OutputSportState.isRunning) {
                    runCatching {
                        stop()
                        wakeLock = null
                    }
                    return@collect
                }else if(isForeground) {
                 stop()
                }else {
                    LogUtil.logDebug("startWackLock")
                    wakeLockJob?.cancel()
                    wakeLockJob = scope?.launch {
                        while (isActive) {
                            LogUtil.logDebug("startWackLock")
                            if (wakeLock == null) {
                                val powerManager =
                                    globalApplication.getSystemService<PowerManager>()
                                        ?: return@launch
                                wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "health:sport")
                            }
                            runCatching {
                                if(wakeLock?.isHeld == true) {
                                    wakeLock?.release()
                                }
                                // The ten-minute timeout lets the system free the lock if renewal
                                // stops. Releasing first keeps a single hold, because by default a
                                // wake lock counts each acquire.
                                wakeLock?.acquire(10 * 60 * 1000L)
                            }
                            // Renews at half the timeout, so the lock is acquired again five
                            // minutes before it would expire.
                            delay(10 * 60 * 1000L / 2)
                        }
                    }
                }
            }
        }
    }
}
