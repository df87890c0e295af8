/*
 * Holds one page of a paged result: the items of type T with page numbers, row bounds and totals.
 */
package com.transsion.common.bean

import androidx.annotation.Keep
import app.common.values.Keep2

@Keep2
@Keep
data class PageBean<T>(
    val endRow: Int,
    val isFirstPage: Boolean,
    val isLastPage: Boolean,
    val list: List<T>,
    val nextPage: Int,
    val pageNum: Int,
    val pageSize: Int,
    val pages: Int,
    val prePage: Int,
    val size: Int,
    val startRow: Int,
    val total: Int
)
