/*
 * Requests recent blood oxygen records through UserRepository.mClient.getRecentBloodOxygen, as a
 * one-argument suspend lambda that passes along the count it was built with. create copies count
 * into the new instance so every run uses the same number, and invoke starts that instance with a
 * Unit result. invokeSuspend uses label as a two-state machine: state 0 sends the call and state 1
 * takes the resumed value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.transsion.common.api

import com.transsion.baselib.net.BaseResult
import com.transsion.common.bean.RemoteWatchBloodOxygenBean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class `UserRepositoryGetBloodOxygenList2`(
    private val count: Int,
    completion: `Continuation`<Any?>?,
) : `SuspendLambda`(1, completion),
    `Function1`<`Continuation`<BaseResult<`List`<RemoteWatchBloodOxygenBean>>>, Any?> {
    private var `label`: Int = 0
    public override fun `invokeSuspend`(result: `Result`<Any?>): Any? {
        var suspendResult: Any?
        val suspended: Any = COROUTINE_SUSPENDED
        when (this.label) {
        0 -> {
          result.getOrThrow()
          this.label = 1
          // If this call suspends, COROUTINE_SUSPENDED is returned. The later resume enters branch
          // 1, where getOrThrow rethrows a failed result.
          suspendResult = UserRepository.mClient.getRecentBloodOxygen(this.count, this)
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
        val `value`: `SuspendLambda` = `UserRepositoryGetBloodOxygenList2`(this.count, `completion` as `Continuation`<Any?>)
        return `value` as `Continuation`<Unit>
    }

    public override fun `invoke`(p1: `Continuation`<BaseResult<`List`<RemoteWatchBloodOxygenBean>>>): Any? = (this.create(p1) as `UserRepositoryGetBloodOxygenList2`).invokeSuspend(`Result`.success(Unit))
}
