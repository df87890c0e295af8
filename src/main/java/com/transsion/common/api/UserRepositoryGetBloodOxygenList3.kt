/*
 * Stores a received list of blood oxygen records into a shared Ref holder, as a two-argument
 * suspend lambda that never suspends. create puts the nullable list into spilled0 of a new
 * instance built with the same ObjectRef, and invoke runs it straight away. The holder of that ref
 * can read the list as soon as the call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.transsion.common.api

import com.transsion.common.bean.RemoteWatchBloodOxygenBean
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

internal class `UserRepositoryGetBloodOxygenList3`(
    private val list: `Ref`.`ObjectRef`<`List`<RemoteWatchBloodOxygenBean>?>,
    completion: `Continuation`<Any?>?,
) : `SuspendLambda`(2, completion),
    `Function2`<`List`<RemoteWatchBloodOxygenBean>?, `Continuation`<Unit>, Any?> {
    private var `label`: Int = 0

    var `spilled0`: Any? = null

    public override fun `invokeSuspend`(result: `Result`<Any?>): Any? {
        when (this.label) {
        0 -> {
          result.getOrThrow()
          // Only the List type is checked at run time, not the element type; a null value passes
          // and is stored as is.
          val records = `spilled0` as `List`<RemoteWatchBloodOxygenBean>?
          this.list.element = records
          return Unit
        }
        else -> throw `IllegalStateException`("call to 'resume' before 'invoke' with coroutine")
        }
    }

    public override fun `create`(
        `value`: Any?,
        `completion`: `Continuation`<*>,
    ): `Continuation`<Unit> {
        val lambda = `UserRepositoryGetBloodOxygenList3`(this.list, `completion` as `Continuation`<Any?>)
        lambda.spilled0 = value
        return lambda as `Continuation`<Unit>
    }

    public override fun `invoke`(
        p1: `List`<RemoteWatchBloodOxygenBean>?,
        p2: `Continuation`<Unit>,
    ): Any? = (this.create(p1, p2) as `UserRepositoryGetBloodOxygenList3`).invokeSuspend(`Result`.success(Unit))
}
