/*
 * Saved state of a suspended analogProgress call; resuming stores the result and re-enters
 * analogProgress with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.transsion.devices.watchcrp

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AnalogProgressContinuation(val connection: CrpWatchConnection,
                                 completion: Continuation<Any?>?)
    : ContinuationImpl(completion) {
    // locals kept across suspension points
    var spilledObject: Any? = null
    var spilledInt: Int = 0
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks a resume and leaves the low bits, which hold the resume
        // point, unchanged.
        this.label = this.label or Int.MIN_VALUE
        return connection.analogProgress(0, this)
    }
}
