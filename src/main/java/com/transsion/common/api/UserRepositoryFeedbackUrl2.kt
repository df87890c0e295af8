/*
 * Fetches text from a fixed questionnaire endpoint whose last path segment is the given language,
 * as a one-argument suspend lambda that yields a BaseResult<String>. invoke builds a fresh copy
 * through create and starts it with a Unit result. invokeSuspend then runs a two-state machine
 * keyed by label: it issues the request in state 0 and unwraps the resumed value in state 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.transsion.common.api

import com.transsion.baselib.net.BaseResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class `UserRepositoryFeedbackUrl2`(
    private val language: String,
    completion: `Continuation`<Any?>?,
) : `SuspendLambda`(1, completion),
    `Function1`<`Continuation`<BaseResult<String>>, Any?> {
    private var `label`: Int = 0
    public override fun `invokeSuspend`(result: `Result`<Any?>): Any? {
        var suspendResult: Any?
        val suspended: Any = COROUTINE_SUSPENDED
        when (this.label) {
        0 -> {
          result.getOrThrow()
          val url = "https://api.health.example/health/questionnaire/sys/language/" + language
          // Set before the call so that a resume after suspension lands in branch 1 rather than
          // sending the request again.
          this.label = 1
          suspendResult = UserRepository.mClient.fetchUrlText(url, this)
          if (suspendResult === suspended) {
            return suspended
          }
        }
        1 -> suspendResult = result.getOrThrow()
        else -> throw `IllegalStateException`("call to 'resume' before 'invoke' with coroutine")
        }
        return suspendResult
    }

    public override fun `create`(`completion`: `Continuation`<*>): `Continuation`<Unit> {
        val `value`: `SuspendLambda` = `UserRepositoryFeedbackUrl2`(this.language, `completion` as `Continuation`<Any?>)
        return `value` as `Continuation`<Unit>
    }

    public override fun `invoke`(p1: `Continuation`<BaseResult<String>>): Any? = (this.create(p1) as `UserRepositoryFeedbackUrl2`).invokeSuspend(`Result`.success(Unit))
}
