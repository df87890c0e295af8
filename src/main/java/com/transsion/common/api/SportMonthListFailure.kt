/*
 * Builds a failure callback that ignores the reason and clears the month-list holder to null.
 */
package com.transsion.common.api

import com.transsion.common.bean.SportMonthList
import kotlin.jvm.internal.Ref

private fun sportMonthListFailure(
	entity: Ref.ObjectRef<SportMonthList>
) = { _: String ->
	entity.element = null
}
