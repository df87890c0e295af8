/*
 * Requests the device list through UserRepository.mClient.getDeviceConfigV4, as a one-argument
 * suspend lambda that yields a BaseResult of HealthDeviceOnlineEntity items. invoke builds a fresh
 * instance through create and starts it with a Unit result. invokeSuspend's label-driven state
 * machine sends the call in state 0. If the call suspends, it returns COROUTINE_SUSPENDED and
 * takes the value in state 1 on resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.transsion.common.api

import com.transsion.baselib.net.BaseResult
import com.transsion.spi.devicemanager.bean.HealthDeviceOnlineEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class `UserRepositoryGetAllDevices2`(completion: `Continuation`<Any?>?) :
    `SuspendLambda`(1, completion),
    `Function1`<`Continuation`<BaseResult<`List`<HealthDeviceOnlineEntity>>>, Any?> {
    private var `label`: Int = 0
    public override fun `invokeSuspend`(result: `Result`<Any?>): Any? {
        var suspendResult: Any?
        val suspended: Any = COROUTINE_SUSPENDED
        when (this.label) {
        0 -> {
          result.getOrThrow()
          // Advanced first so that a resume skips the request.
          this.label = 1
          suspendResult = UserRepository.mClient.getDeviceConfigV4(this)
          if (suspendResult === suspended) {
            return suspended
          }
        }
        // getOrThrow rethrows a failed resume result instead of returning it as data.
        1 -> suspendResult = result.getOrThrow()
        else -> throw `IllegalStateException`("call to 'resume' before 'invoke' with coroutine")
        }
        return suspendResult
    }

    public override fun `create`(`completion`: `Continuation`<*>): `Continuation`<Unit> {
        val `value`: `SuspendLambda` = `UserRepositoryGetAllDevices2`(`completion` as `Continuation`<Any?>)
        return `value` as `Continuation`<Unit>
    }

    public override fun `invoke`(p1: `Continuation`<BaseResult<`List`<HealthDeviceOnlineEntity>>>): Any? = (this.create(p1) as `UserRepositoryGetAllDevices2`).invokeSuspend(`Result`.success(Unit))
}
