/*
 * Hosts plugin services: every lifecycle, binding, start and notification callback of this
 * notification listener is forwarded to each ServiceSpi found by a ServiceLoader. onCreate must
 * run first: it sets the shared running flag and serviceInstance, lets each plugin initialise,
 * picks an IDeviceManagerSpi, and, when Kolun is unsupported, starts a coroutine that relays
 * switchPermanentFlow values to the plugins. onDestroy cancels that coroutine and then tears the
 * plugins down. Notifications are forwarded only while deviceManagerSpi reports a connected
 * device, and that path also registers a single RemoteController in WatchMediaControlUtil.
 */
package com.transsion.healthlife.service

import annotations.MethodAnnotation
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.RemoteController
import android.os.IBinder
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.transsion.common.global.Contants
import com.transsion.common.step.HealthNotifyManager
import com.transsion.common.utils.KolunDataChanelUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.WatchMediaControlUtil
import com.transsion.common.utils.WatchMediaUpdateListener
import com.transsion.spi.common.ServiceSpi
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import java.util.ServiceLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import xlog.LogManager
import java.util.Date

class MainService : NotificationListenerService() {
    /**
     * Set in onCreate and used by onNotificationPosted as the Context for the RemoteController.
     */
    var serviceInstance: MainService? = null
    private var deviceManagerSpi: IDeviceManagerSpi? = null
    private var switchLevelJob: Job? = null
    /**
     * Created once per service, so every callback loop iterates the same loader; ServiceLoader
     * caches the providers it has instantiated, so later loops reach the same plugin objects.
     */
    private val serviceLoader = ServiceLoader.load(
        ServiceSpi::class.java,
        MainService::class.java.getClassLoader()
    )

    override fun onCreate() {
        super.onCreate()
        val str = "androids# MainService onCreate:" + this
        val content = Contants.currentTime().format(Date()) + "  " + str
        LogManager.ensureInitialized()
        LogManager.instance.log(4, content)
        running = true
        serviceInstance = this
        for (serviceSpi in serviceLoader) {
            serviceSpi.onCreate(this)
        }
        // Only the last provider found is kept; with none, deviceManagerSpi stays null, so
        // onNotificationPosted forwards nothing and onStartCommand sees no connected device.
        val iterator: Iterator<IDeviceManagerSpi?> =
            ServiceLoader.load(IDeviceManagerSpi::class.java, MainService::class.java.classLoader).iterator()
        while (iterator.hasNext()) {
            deviceManagerSpi = iterator.next()
        }

        if (!KolunDataChanelUtil.isSupportKolun()) {
            switchLevelJob = CoroutineScope(Dispatchers.IO).launch {
                // collectLatest cancels the still-running block for an older value when a newer
                // one arrives, so plugins may see only the latest switch.
                HealthNotifyManager.switchPermanentFlow.collectLatest { isClosed: Boolean ->
                    LogUtil.logInfo("MainService#registerLiteNotifyFlow, isClosed: $isClosed")
                    for (serviceSpi in serviceLoader) {
                        serviceSpi.switchServiceLevel(isClosed, this@MainService)
                    }
                }
            }
        }
    }

    @MethodAnnotation
    override fun onBind(intent: Intent): IBinder? {
        LogUtil.logDebug("mainservice bind")
        // The first plugin to return a non-null binder wins and later plugins are not asked; if
        // none returns one, the listener's own binder is returned.
        for (serviceSpi in serviceLoader) {
            val onBind = serviceSpi.onBind(intent)
            if (onBind != null) {
                return onBind
            }
        }
        return super.onBind(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.logInfo("MainService onDestroy")
        running = false
        switchLevelJob?.cancel()
        switchLevelJob = null
        for (serviceSpi in serviceLoader) {
            serviceSpi.onDestroy(this)
        }
    }

    override fun onUnbind(intent: Intent?): Boolean {
        LogUtil.logDebug("mainservice onUnbind")
        for (serviceSpi in serviceLoader) {
            serviceSpi.onUnbind(intent)
        }
        // Returning true makes the system call onRebind when clients bind again.
        return true
    }

    override fun onRebind(intent: Intent) {
        LogUtil.logDebug("mainservice onRebind")
        super.onRebind(intent)
        for (serviceSpi in serviceLoader) {
            // The plugins' onBind is reused for rebinds; the binders it returns are ignored here.
            serviceSpi.onBind(intent)
        }
    }

    override fun onStartCommand(intent: Intent?, i: Int, i2: Int): Int {
        for (serviceSpi in serviceLoader) {
            serviceSpi.onStartCommand(intent, i, i2)
        }
        val z = KolunDataChanelUtil.isSupportKolun()
        val deviceManagerSpi = deviceManagerSpi
        val sb = StringBuilder()
        sb.append("MainService onStartCommand KolunDataChanelUtil.isSupportKolun():")
        sb.append(z)
        sb.append(
            ", (mIDeviceManagerSpi.getConnectedDevice() != null) = ${
                deviceManagerSpi?.getConnectedDevice() != null
            }"
        )
        LogUtil.logInfo(sb.toString())
        // START_STICKY, unless Kolun is supported and no device is connected (START_NOT_STICKY)
        return if (!KolunDataChanelUtil.isSupportKolun() || (deviceManagerSpi?.getConnectedDevice() != null)) 1 else 2
    }

    override fun onNotificationPosted(statusBarNotification: StatusBarNotification?) {
        super.onNotificationPosted(statusBarNotification)
        val mIDeviceManagerSpi = deviceManagerSpi
        if (mIDeviceManagerSpi != null && mIDeviceManagerSpi.getConnectedDevice() != null) {
            LogUtil.logInfo("MainService onNotificationPosted sbn:$statusBarNotification")
            for (serviceSpi in serviceLoader) {
                serviceSpi.onNotificationPosted(statusBarNotification)
                // This block runs once per plugin, but the null check below means only the first
                // pass creates and registers a controller.
                serviceInstance?.let { context: Context ->
                    synchronized(WatchMediaControlUtil) {
                        try {
                            if (WatchMediaControlUtil.remoteController != null) {
                                LogUtil.logInfo("WatchMediaControlUtil,mRemoteController != null")
                            } else {
                                LogUtil.logInfo("WatchMediaControlUtil,registerRemoteController")
                                val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                                val remoteController = RemoteController(context, WatchMediaUpdateListener())
                                WatchMediaControlUtil.remoteController = remoteController
                                audioManager.registerRemoteController(remoteController)
                            }
                        } catch (e: Exception) {
                            LogUtil.logError("WatchMediaControlUtil,Exception:$e")
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * True from onCreate until onDestroy, shared through the companion rather than per
         * instance.
         */
        var running: Boolean = false
    }
}
