/*
 * Wraps a single notification reminder mode, which can be reassigned after construction.
 */
package com.transsion.wearablelinksdk.bean

import app.common.values.Keep2

@Keep2
data class NotificationReminderModeBean(
    var reminderMode: NativeNotificationReminderMode,
)
