/*
 * Carries a countdown reminder for a game, with its type, countdown time and a phone timestamp.
 */
package com.transsion.wearablelinksdk.bean

import app.common.values.Keep2

@Keep2
data class GameCountdownReminderBean(
    val showCountdownReminder: Boolean,
    val gameSportInfo:GameSportBean,
    val countdownTime: Int,
    val reminderType:  GameCountdownReminderType,
    val phoneTime: Long
)
