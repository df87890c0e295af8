package com.transsion.common.device.elrador.config

import androidx.annotation.Keep

/**
 * 配置信息
 */
@Keep
data class ConnectConfig(
    val pidList:List<String>
)
