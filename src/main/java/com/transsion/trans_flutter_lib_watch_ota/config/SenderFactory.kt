package com.transsion.trans_flutter_lib_watch_ota.config

import android.app.Application
import com.jieli.otasdk.WatchUpgradeImpl
import com.transsion.trans_flutter_lib_watch_ota.impl.FirmwareUpdateForwarder
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransChipManufacturer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import upgrade.UpgradeSender

object SenderFactory {

    val senderCache = mutableMapOf<TransChipManufacturer?, UpgradeSender>()
    private val forwarderCache = mutableMapOf<TransChipManufacturer?, FirmwareUpdateForwarder>()
    private val mutex = Mutex()

    /**
     * Returns the cached sender for a manufacturer or creates one. Only JIE_LI has an
     * implementation; others get null, which is not cached. A cached sender is reused only while
     * the forwarder passed reports to the same channel; another channel gets a newly built sender.
     */
    suspend fun getCacheOrNewUpdateSender(
        manufacturer: TransChipManufacturer,
        application: Application,
        forwarder: FirmwareUpdateForwarder
    ): UpgradeSender? {
        //加锁保证只有一个sender会创建
        mutex.withLock {
            //先判断缓存中是否已经存在
            if (senderCache.contains(manufacturer) && forwarderCache[manufacturer]?.channel === forwarder.channel) {
                return senderCache[manufacturer]
            } else {
                //不存在则去创建
                var sender: UpgradeSender? = null
                // The lock stays held across this switch, so concurrent callers wait and then
                // reuse the sender created here.
                withContext(Dispatchers.Main) {
                    when (manufacturer) {
                        TransChipManufacturer.JIE_LI -> {
                            sender =
                                WatchUpgradeImpl(application, forwarder)
                        }

                        else -> {}
                    }
                    sender?.let {
                        senderCache[manufacturer] = it
                        forwarderCache[manufacturer] = forwarder
                    }
                }
                return sender
            }
        }
    }
}
