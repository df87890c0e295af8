package com.transsion.common.step

import android.app.Notification
import android.app.Service
import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Promotes the service to the foreground with the step notification.
 */
internal suspend fun CoroutineScope.startStepForeground(context: Context, notification: Notification) {
    (context as Service).startForeground(8193, notification)
}
