package com.transsion.trans_flutter_lib_watch_plugin

/**
 * convertWatchDial 的参数类
 */
data class ConvertNativeRequest(
    val inFilePath: String,
    val outFilePath: String,
    val chipType: Long,
    val chipBrandType: Long,
    val screenWidth: Long,
    val screenHeight: Long,
)
