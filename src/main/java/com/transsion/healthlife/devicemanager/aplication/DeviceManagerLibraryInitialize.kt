/*
 * Sets up the device manager library at startup. On an IO coroutine it builds the ScanProcessor
 * from DeviceManager's context and scan callback. It also shuts down any running scheduler and
 * starts a new single-thread one that runs DetailCard at once and then every 60 seconds. Scheduled
 * remote-config updates are enabled right away on the calling thread, without waiting for that
 * coroutine.
 */
package com.transsion.healthlife.devicemanager.aplication

import android.app.Application
import android.content.res.Configuration
import com.transsion.common.device.elrador.config.ConnectRemoteConfigManagerImpl
import com.transsion.common.utils.LogUtil
import com.transsion.healthlife.devicemanager.DetailCard
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.healthlife.devicemanager.scan.ScanProcessor
import com.transsion.spi.common.Initialize
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeviceManagerLibraryInitialize : Initialize {
    override fun init(application: Application) {
        LogUtil.logDebug("DeviceManagerLibraryInitialize init")

        //初始化扫描器，并启动自动连接定时器
        CoroutineScope(Dispatchers.IO).launch {
            val app = DeviceManager.mContext
            DeviceManager.mScanProcessor = ScanProcessor(app, DeviceManager.mScanCallback)

            // Check if the timer has been scheduled and is not shutdown
            if (DeviceManager.mScheduler != null && !DeviceManager.mScheduler!!.isShutdown) {
                LogUtil.logDebug("cancel auto connect timer")
                DeviceManager.mScheduler!!.shutdown()
            }

            // Create a new executor for the scheduler
            DeviceManager.mScheduler = Executors.newSingleThreadScheduledExecutor()
            // Schedule the task to run every 1 minute
            LogUtil.logDebug("set 60s senconds timer to auto connect watch")
            // The task starts with no delay and then runs at a fixed rate of 60000 ms. On a single
            // thread, a run that takes longer than that delays the next run instead of overlapping
            // it.
            DeviceManager.mScheduler!!.scheduleAtFixedRate(
                DetailCard(),
                0,
                60000,
                TimeUnit.MILLISECONDS
            )
        }


        // This may run before the coroutine above has created the scanner.
        ConnectRemoteConfigManagerImpl.enableScheduleUpdate()
    }

    /**
     * Configuration changes are ignored.
     */
    override fun onConfigurationChanged(application: Application, newConfig: Configuration) {

    }
}
