package com.transsion.common.api

import kotlin.jvm.internal.Ref

/**
 * In the 'setUser' process, triggered when the request fails
 */
private class SetUserError(private val result: Ref.BooleanRef) : (String) -> Unit {
    override fun invoke(error: String) {
        // The error text is dropped; only the false flag reaches the caller.
        result.element = false
    }
}
