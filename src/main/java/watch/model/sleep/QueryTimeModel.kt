/*
 * Pairs a common query time with optional data of any type.
 */
package watch.model.sleep

import com.transsion.elrador.watch.plugin.model.TCCommonQueryTime

data class QueryTimeModel<T> (
    val commonQueryTime: TCCommonQueryTime,
    val data: T?)
