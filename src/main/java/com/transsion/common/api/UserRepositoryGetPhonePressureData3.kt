/*
 * Merges a fetched pressure page into a shared holder, then fetches and appends the next page
 * while the server reports more.
 */
package com.transsion.common.api

import com.transsion.common.bean.PageBean
import com.transsion.common.db.entity.PhonePressureEntity
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

private suspend fun handlePhonePressurePage(
    baseResult: PageBean<PhonePressureEntity>?,
    pageSize: Int,
    dateStr: String,
    pageNumber: Int,
    pressureList: Ref.ObjectRef<MutableList<PhonePressureEntity>>
) {
    LogUtil.logError("getPhonePressureData, success, data: $baseResult")
    // A null page or list adds nothing, and the holder is created on first data.
    baseResult?.list?.let {
        if (pressureList.element == null) pressureList.element = arrayListOf()
        pressureList.element!!.addAll(it)
    }
    // More records remain on the server: fetch the next page and append it
    if (baseResult != null && baseResult.total > pageSize && !baseResult.isLastPage) {
        // For example, with total 45, page size 20 and page 1 not last, page 2 is requested.
        UserRepository.getPhonePressureData(dateStr, pageNumber + 1, pageSize)?.let {
            pressureList.element!!.addAll(it)
        }
    }
}
