package com.transsion.module.health.utils

import app.AppHolder
import com.transsion.spi.common.SyncServerDataSpi
import java.util.ServiceLoader

/**
 * The health page's pull from the server: every SyncServerDataSpi the program registers brings
 * its data down in turn, then [syncData]'s block runs so the page reloads what it shows.
 */
object ISyncServerData {

    suspend fun syncData(block: suspend () -> Unit) {
        val application = AppHolder.sApplication
        ServiceLoader.load(SyncServerDataSpi::class.java, ISyncServerData::class.java.classLoader).forEach { spi ->
            spi.syncData(application)
        }
        block()
    }
}
