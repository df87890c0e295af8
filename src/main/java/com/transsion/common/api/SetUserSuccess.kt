package com.transsion.common.api

import kotlin.jvm.internal.Ref

/**
 * In the 'setUser' process, triggered when the request is successful
 */
private suspend fun setUserSuccess(nothing: Any?, result: Ref.BooleanRef) {
    // The response payload is ignored; any success sets the flag to true.
    result.element = true
}
