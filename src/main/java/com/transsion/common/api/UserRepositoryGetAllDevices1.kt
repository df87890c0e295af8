@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.transsion.common.api

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of getAllDevices; holds the state kept across its suspension points.
internal class `UserRepositoryGetAllDevices1`(
    private val repository: UserRepository,
    completion: `Continuation`<Any?>?,
) : `ContinuationImpl`(completion) {
    @JvmField
    var `label`: Int = 0
    @JvmField
    var `result`: Any? = null
    @JvmField
    var `spilled0`: Any? = null
    /**
     * Only the sign bit changes and the step number is kept, so label 1 becomes Int.MIN_VALUE + 1.
     */
    override fun `invokeSuspend`(
        `result`: `Result`<Any?>,
    ): Any? {
        // Stores the raw result and flags the resume so getAllDevices reuses this continuation.
        this.result = `result`.value
        this.label = this.label or Int.MIN_VALUE
        // The resumed call gets only this continuation, so its locals must come from spilled0.
        return this.repository.getAllDevices(this)
    }
}
