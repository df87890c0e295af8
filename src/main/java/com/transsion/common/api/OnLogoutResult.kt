/*
 * Accepts a result of any type and performs no action.
 */
package com.transsion.common.api

fun onLogoutResult(result: Any?) {
}
