/*
 * Wraps received month data in a SportMonthList and stores it in the shared holder.
 */
package com.transsion.common.api

import com.transsion.common.bean.SportMonthList
import kotlin.jvm.internal.Ref

private suspend fun storeSportMonthList(
	map: Map<String, List<Int>>?,
	entity: Ref.ObjectRef<SportMonthList>
) {
	// A null map leaves the holder's earlier value untouched.
	map?.let {
		entity.element = SportMonthList(it)
	}
}
