/*
 * Logs an error when the device list request reports empty data, as a one-argument suspend lambda
 * with no captured state. invoke creates a fresh instance and runs it with a Unit result, and the
 * lone state logs and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.transsion.common.api

import com.transsion.common.utils.LogUtil
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class `UserRepositoryGetAllDevices4`(completion: `Continuation`<Any?>?) :
    `SuspendLambda`(1, completion),
    `Function1`<`Continuation`<Unit>, Any?> {
    private var `label`: Int = 0
    public override fun `invokeSuspend`(result: `Result`<Any?>): Any? {
        // No branch suspends, so label never leaves 0 and any other value reaches the throwing
        // branch.
        when (this.label) {
        0 -> {
          result.getOrThrow()
          LogUtil.logError("get all devices request onDataEmpty")
          return Unit
        }
        else -> throw `IllegalStateException`("call to 'resume' before 'invoke' with coroutine")
        }
    }

    public override fun `create`(`completion`: `Continuation`<*>): `Continuation`<Unit> {
        val `value`: `SuspendLambda` = `UserRepositoryGetAllDevices4`(`completion` as `Continuation`<Any?>)
        return `value` as `Continuation`<Unit>
    }

    public override fun `invoke`(p1: `Continuation`<Unit>): Any? = (this.create(p1) as `UserRepositoryGetAllDevices4`).invokeSuspend(`Result`.success(Unit))
}
