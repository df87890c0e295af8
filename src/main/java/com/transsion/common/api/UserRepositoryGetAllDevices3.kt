/*
 * Records and logs a received device list, as a two-argument suspend lambda that never suspends.
 * create stores the incoming nullable list in spilled0 on a fresh instance that shares the same
 * ObjectRef, and invoke runs it at once. Whoever holds that ref sees the list after the call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.transsion.common.api

import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.bean.HealthDeviceOnlineEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

internal class `UserRepositoryGetAllDevices3`(
    private val list: `Ref`.`ObjectRef`<`List`<HealthDeviceOnlineEntity>?>,
    completion: `Continuation`<Any?>?,
) : `SuspendLambda`(2, completion),
    `Function2`<`List`<HealthDeviceOnlineEntity>?, `Continuation`<Unit>, Any?> {
    private var `label`: Int = 0
    var `spilled0`: Any? = null
    public override fun `invokeSuspend`(result: `Result`<Any?>): Any? {
        when (this.label) {
        0 -> {
          result.getOrThrow()
          val devices = `spilled0` as `List`<HealthDeviceOnlineEntity>?
          this.list.element = devices
          // The list goes to ListLogger.logList along with a fixed prefix and LogUtil. It is
          // stored in the ref first, so it is kept even if logging throws.
          ListLogger.`logList`("get all devices: ", devices, LogUtil)
          return Unit
        }
        else -> throw `IllegalStateException`("call to 'resume' before 'invoke' with coroutine")
        }
    }

    public override fun `create`(
        `value`: Any?,
        `completion`: `Continuation`<*>,
    ): `Continuation`<Unit> {
        val lambda = `UserRepositoryGetAllDevices3`(this.list, `completion` as `Continuation`<Any?>)
        lambda.spilled0 = value
        return lambda as `Continuation`<Unit>
    }

    public override fun `invoke`(
        p1: `List`<HealthDeviceOnlineEntity>?,
        p2: `Continuation`<Unit>,
    ): Any? = (this.create(p1, p2) as `UserRepositoryGetAllDevices3`).invokeSuspend(`Result`.success(Unit))
}
