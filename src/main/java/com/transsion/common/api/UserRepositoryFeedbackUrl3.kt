/*
 * Stores a nullable URL string into a shared Ref holder, as a two-argument suspend lambda that
 * never suspends. create copies the String? argument into spilled0 on a new instance, and invoke
 * runs that instance at once. Whoever holds the same ObjectRef can read the value as soon as the
 * call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.transsion.common.api

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

internal class `UserRepositoryFeedbackUrl3`(
    private val res: `Ref`.`ObjectRef`<String?>,
    completion: `Continuation`<Any?>?,
) : `SuspendLambda`(2, completion),
    `Function2`<String?, `Continuation`<Unit>, Any?> {
    private var `label`: Int = 0

    var `spilled0`: Any? = null

    public override fun `invokeSuspend`(result: `Result`<Any?>): Any? {
        when (this.label) {
        0 -> {
          result.getOrThrow()
          val url = `spilled0` as String?
          this.res.element = url
          return Unit
        }
        else -> throw `IllegalStateException`("call to 'resume' before 'invoke' with coroutine")
        }
    }

    public override fun `create`(
        `value`: Any?,
        `completion`: `Continuation`<*>,
    ): `Continuation`<Unit> {
        val lambda = `UserRepositoryFeedbackUrl3`(this.res, `completion` as `Continuation`<Any?>)
        lambda.spilled0 = value
        return lambda as `Continuation`<Unit>
    }

    public override fun `invoke`(
        p1: String?,
        p2: `Continuation`<Unit>,
    ): Any? = (this.create(p1, p2) as `UserRepositoryFeedbackUrl3`).invokeSuspend(`Result`.success(Unit))
}
