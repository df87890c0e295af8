/*
 * Identifies a game by its package and its name, both mutable.
 */
package com.transsion.wearablelinksdk.bean

import app.common.values.Keep2

@Keep2
data class GameSportBean(
    var gamePackage: String,
    var gameName: String,
)
