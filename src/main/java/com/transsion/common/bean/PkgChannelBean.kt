/*
 * Maps a package name to channel IDs, empty by default.
 */
package com.transsion.common.bean

import androidx.annotation.Keep
import app.common.values.Keep2

@Keep2
@Keep
data class PkgChannelBean(
    val packageName:String,
    val channelId:List<String> = emptyList())
