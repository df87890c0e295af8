package com.transsion.module.sport.viewmodel

import com.transsion.common.utils.LogUtil
import com.transsion.module.sport.service.SportEventFlow

/**
 * The argument is unused, and any Exception is logged rather than rethrown.
 */
private val AiServiceCheck = invoke@{ it: Any? ->
    try {
        // Reading the flow fails when the service is unavailable
        @Suppress("UNUSED_VARIABLE")
        val eventFlow = SportEventFlow.eventFlow
    } catch (e: Exception) {
        LogUtil.logDebug("Service is unavailable: ${e.message}")
    }
}
