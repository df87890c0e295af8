package com.transsion.module.health.flutter

import com.transsion.common.utils.LogUtil

private class DeleteOldPlanCallback(private val base: HealthFlutterHandler) : (Boolean) -> Unit {
    /**
     * The outcome flag is ignored; the warning is logged either way.
     */
    override fun invoke(p1: Boolean) {
        LogUtil.logWarn("${base.TAG}, delete old plan")
    }
}
