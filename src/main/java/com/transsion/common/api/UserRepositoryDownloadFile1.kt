@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.transsion.common.api

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of downloadFile; holds the state kept across its suspension points.
internal class `UserRepositoryDownloadFile1`(
    private val repository: UserRepository,
    completion: `Continuation`<Any?>?,
) : `ContinuationImpl`(completion) {
    /**
     * label keeps the current step in its low bits; the sign bit is set only while a resume is in
     * progress.
     */
    @JvmField
    var `label`: Int = 0
    @JvmField
    var `result`: Any? = null
    @JvmField
    var `spilled0`: Any? = null
    @JvmField
    var `spilled1`: Any? = null
    @JvmField
    var `spilled2`: Any? = null
    override fun `invokeSuspend`(
        `result`: `Result`<Any?>,
    ): Any? {
        // Stores the raw result and flags the resume so downloadFile reuses this continuation.
        this.result = `result`.value
        // Only the sign bit changes and the step number is kept, so label 1 becomes Int.MIN_VALUE
        // + 1.
        this.label = this.label or Int.MIN_VALUE
        // The arguments are null on resume, so values needed afterwards must already be held in
        // spilled0 to spilled2.
        return this.repository.downloadFile(null, null, null, this)
    }
}
