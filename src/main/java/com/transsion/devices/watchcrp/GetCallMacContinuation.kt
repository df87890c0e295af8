/*
 * Saved state of a suspended getCallMac call, keeping two spilled objects; resuming re-enters
 * CrpWatchConnection.getCallMac, passing the connection and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.transsion.devices.watchcrp

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class GetCallMacContinuation(val connection: CrpWatchConnection,
                             completion: Continuation<Any?>?
                          ) : ContinuationImpl(completion){
    // locals kept across suspension points
    var spilledObject0: Any? = null
    var spilledObject1: Any? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resume, and the low bits keep the resume point.
        this.label = this.label or Int.MIN_VALUE
        return CrpWatchConnection.getCallMac(connection, this)
    }
}
