/*
 * Posts the step notification through NotificationManagerCompat.
 */
package com.transsion.common.step

import android.app.Notification
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.CoroutineScope

/**
 * Posts the step notification.
 */
internal suspend fun CoroutineScope.postStepNotification(manager: NotificationManagerCompat, notification: Notification) {
    // Id 8193 with a null tag matches startForeground, so this updates that notification.
    manager.notify(null, 8193, notification)
}
