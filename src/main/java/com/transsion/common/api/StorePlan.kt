/*
 * Places the received plan into the reference holder, replacing any value it held before.
 */
package com.transsion.common.api

import com.transsion.common.db.entity.WholePlanEntity
import kotlin.jvm.internal.Ref

private fun Ref.ObjectRef<WholePlanEntity>.storePlan(it: WholePlanEntity) {
    element = it
}
