/*
 * Answers a Flutter call with a null success when invoked, ignoring the Boolean it receives.
 */
package com.transsion.module.health.flutter

import io.flutter.plugin.common.MethodChannel

private class CancelWholePlanCallback(private val result: MethodChannel.Result) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        result.success(null)
    }
}
