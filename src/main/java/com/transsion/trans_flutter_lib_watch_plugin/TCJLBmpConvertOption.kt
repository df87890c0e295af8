package com.transsion.trans_flutter_lib_watch_plugin

/**
 * Data sent in messages.
 * 转换选项
 */
data class TCJLBmpConvertOption(
    val convertType: TCJLBmpConvertType,
    val pixelformat: TCJLBmpPixelformat? = null,
    val packetFormat: TCJLBmpPacketFormat? = null,
    val convertToBGRA: Boolean? = null
)
