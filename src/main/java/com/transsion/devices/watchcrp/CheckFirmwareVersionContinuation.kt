/*
 * Saved state of a suspended checkFirmwareVersion call; resuming stores the result and re-enters
 * checkFirmwareVersion with a null first argument and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.transsion.devices.watchcrp

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CheckFirmwareVersionContinuation(val connection: CrpWatchConnection,
                                       completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    // local kept across suspension points
    var spilledObject: Any? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resume, and the low bits keep the resume point.
        this.label = this.label or Int.MIN_VALUE
        return connection.checkFirmwareVersion(null, this)
    }
}
