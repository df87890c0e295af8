/*
 * Answers a Flutter result with true directly, on whichever thread invokes it.
 */
package com.transsion.module.health.flutter

import io.flutter.plugin.common.MethodChannel

class IsUserLoginCallback(private val result: MethodChannel.Result) : () -> Unit {
    override fun invoke() {
        result.success(true)
    }
}
