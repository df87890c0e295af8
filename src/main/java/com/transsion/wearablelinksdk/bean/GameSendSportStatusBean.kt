/*
 * Pairs a sport type and action with game info, which is null unless given.
 */
package com.transsion.wearablelinksdk.bean

import app.common.values.Keep2

@Keep2
data class GameSendSportStatusBean(
    var sportType: Int,
    val sportAction: AssistLocateSportAction,
    val gameSportInfo: GameSportBean? = null,
)
