@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.transsion.common.api

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of feedbackUrl; holds the state kept across its suspension points.
internal class `UserRepositoryFeedbackUrl1`(
    private val repository: UserRepository,
    completion: `Continuation`<Any?>?,
) : `ContinuationImpl`(completion) {
    @JvmField
    var `label`: Int = 0
    @JvmField
    var `result`: Any? = null
    @JvmField
    var `spilled0`: Any? = null
    override fun `invokeSuspend`(
        `result`: `Result`<Any?>,
    ): Any? {
        // Stores the raw result and flags the resume so feedbackUrl reuses this continuation.
        this.result = `result`.value
        // Only the sign bit changes and the step number is kept, so label 1 becomes Int.MIN_VALUE
        // + 1.
        this.label = this.label or Int.MIN_VALUE
        // language is null on resume, so anything needed afterwards must already be in spilled0.
        return this.repository.feedbackUrl(null, this)
    }
}
