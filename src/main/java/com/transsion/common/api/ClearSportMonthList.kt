/*
 * Resets the shared month-list holder to null, dropping any previously stored result.
 */
package com.transsion.common.api

import com.transsion.common.bean.SportMonthList
import kotlin.jvm.internal.Ref

private suspend fun clearSportMonthList(entity: Ref.ObjectRef<SportMonthList>) {
	entity.element = null
}
