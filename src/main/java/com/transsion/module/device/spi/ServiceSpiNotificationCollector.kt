/*
 * Receives status bar notifications as a flow collector. For each one, it asks the service to
 * start on the main thread, then hands the notification to ServiceSpi on the IO dispatcher. Each
 * failure is only logged, so the collector keeps accepting later notifications.
 */
package com.transsion.module.device.spi

import android.app.Service
import android.content.Intent
import android.service.notification.StatusBarNotification
import com.transsion.common.utils.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class ServiceSpiNotificationCollector(
    private val service: Service,
    private val spi: ServiceSpi,
) : FlowCollector<StatusBarNotification> {

    override suspend fun emit(value: StatusBarNotification) {
        handleNotification(value)
    }

    private suspend fun handleNotification(sbn: StatusBarNotification) {
        try {
            // Inner catch lets a failure to start the service be logged without skipping the
            // notification handling that follows.
            try {
                withContext(Dispatchers.Main) {
                    notifyServiceStarted(service)
                }
            } catch (e: Exception) {
                LogUtil.logInfo("ServiceSpi, e: ${e.message}")
            }
            // emit suspends until this finishes, so notifications from one flow are handled one at
            // a time in order.
            withContext(Dispatchers.IO) {
                spi.handleNotification(service, sbn)
            }
        } catch (e: Exception) {
            LogUtil.logInfo("ServiceSpi, e: ${e.message}")
        }
    }

    // Starts the listener service as a started service, so it keeps running while it forwards.
    private fun notifyServiceStarted(service: Service) {
        service.startService(Intent(service, service.javaClass))
    }
}
