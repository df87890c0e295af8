/*
 * Logs an error when a request reports empty data, as a one-argument suspend lambda with no
 * captured state. invoke makes a fresh instance through create and runs it with a Unit result. The
 * single state logs and returns Unit without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.transsion.common.api

import com.transsion.common.utils.LogUtil
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class `UserRepositoryFeedbackUrl4`(completion: `Continuation`<Any?>?) :
    `SuspendLambda`(1, completion),
    `Function1`<`Continuation`<Unit>, Any?> {
    private var `label`: Int = 0

    public override fun `invokeSuspend`(result: `Result`<Any?>): Any? {
        // Only state 0 exists because nothing here suspends, so resuming a used instance reaches
        // the throwing branch.
        when (this.label) {
        0 -> {
          result.getOrThrow()
          LogUtil.logError("request onDataEmpty")
          return Unit
        }
        else -> throw `IllegalStateException`("call to 'resume' before 'invoke' with coroutine")
        }
    }

    public override fun `create`(`completion`: `Continuation`<*>): `Continuation`<Unit> {
        val `value`: `SuspendLambda` = `UserRepositoryFeedbackUrl4`(`completion` as `Continuation`<Any?>)
        return `value` as `Continuation`<Unit>
    }

    public override fun `invoke`(p1: `Continuation`<Unit>): Any? = (this.create(p1) as `UserRepositoryFeedbackUrl4`).invokeSuspend(`Result`.success(Unit))
}
