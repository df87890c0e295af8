/*
 * Suspending contract for syncing server data, given the Application.
 */
package com.transsion.spi.common

import android.app.Application

interface SyncServerDataSpi {
    suspend fun syncData(application: Application): Unit
}
