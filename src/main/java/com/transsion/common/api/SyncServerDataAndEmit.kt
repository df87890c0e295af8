/*
 * Sync providers run one after another on the caller's dispatcher, and if any syncData throws, the
 * remaining providers and the emit are skipped.
 */
package com.transsion.common.api

import android.app.Application
import com.transsion.spi.common.SyncServerDataSpi
import java.util.ServiceLoader
import kotlinx.coroutines.CoroutineScope

/**
 * Syncs server data via SyncServerDataSpi implementations, then emits [SeltaLioUtil.loginEvents] true.
 */
internal suspend inline fun CoroutineScope.syncServerDataAndEmit(application: Application) {
    ServiceLoader.load(SyncServerDataSpi::class.java, this.javaClass.classLoader).forEach { spi ->
        spi.syncData(application);
    }
    SeltaLioUtil.loginEvents.emit(true);
}
