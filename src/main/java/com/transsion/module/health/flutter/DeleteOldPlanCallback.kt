/*
 * A callback that only logs a warning tagged with the handler's tag. The Boolean passed in is
 * ignored.
 */
package com.transsion.module.health.flutter

import com.transsion.common.utils.LogUtil

internal class DeleteOldPlanCallback(private val base: HealthFlutterHandler) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        LogUtil.logWarn("${base.tag}, delete old plan")
    }
}
