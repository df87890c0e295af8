/*
 * Fails the get_whole_plan call with "no plan" and empty details.
 */
package com.transsion.module.health.flutter

import io.flutter.plugin.common.MethodChannel

fun sendNoWholePlan(result: MethodChannel.Result) {
    result.error("get_whole_plan", "no plan", "")
}
