/*
 * Reports true to Flutter once personal information is set, whatever Boolean it receives.
 */
package com.transsion.module.health.flutter

import io.flutter.plugin.common.MethodChannel

private class HealthFlutterHandlerSetPersonInformation(
    private val result: MethodChannel.Result
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        result.success(true)
    }

}
