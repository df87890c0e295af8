/*
 * Registers the device Koin module, then on an IO coroutine follows the device manager's
 * connection state and, on each connected state once the app is in the foreground, starts four
 * concurrent NotifyDataManager list requests. The manager is injected lazily, so it is first
 * resolved inside the coroutine, after loadKoinModules has run. collectLatest cancels an
 * unfinished pass whenever a newer state arrives.
 */
package com.transsion.module.device.global

import android.app.Application
import android.content.res.Configuration
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.LoginDetectUtil
import com.transsion.common.utils.NotifyDataManager
import com.transsion.spi.common.Initialize
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.device.ConnectState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import org.koin.core.context.loadKoinModules
import org.koin.java.KoinJavaComponent

class LibraryInitialize : Initialize {

    private val deviceManagerLazy: Lazy<IDeviceManagerSpi> =
        KoinJavaComponent.inject(IDeviceManagerSpi::class.java)

    private val tag = "DeviceLibraryInitialize"

    override fun init(application: Application) {
        loadKoinModules(deviceModule)
        CoroutineScope(Dispatchers.IO).launch {
            deviceManagerLazy.value.connectStateFlow.collectLatest {
                LogUtil.logDebug("${tag} connectState:${it}")
                // Every state other than connected is only logged.
                if (it != ConnectState.STATE_CONNECTED) {
                    return@collectLatest
                }
                // Wait until the flag turns true before requesting the lists
                if (!LoginDetectUtil.isForeground.get()) {
                    // Suspends until foregroundFlow emits true; a newer connection state cancels
                    // this wait.
                    LoginDetectUtil.foregroundFlow.filter { b -> b }.first()
                }
                LogUtil.logDebug("${tag} getPidList")
                // These async calls use the outer launch scope, so a later state change does not
                // cancel them, and none of their results is awaited.
                async {
                    NotifyDataManager.getWatchPidList()
                }
                async {
                    NotifyDataManager.getPkgChannelList()
                }
                async {
                    NotifyDataManager.getPkgIntervalList()
                }
                async {
                    NotifyDataManager.getPkgFlagList()
                }

            }
        }
    }

    override fun onConfigurationChanged(application: Application, newConfig: Configuration) {

    }

}
