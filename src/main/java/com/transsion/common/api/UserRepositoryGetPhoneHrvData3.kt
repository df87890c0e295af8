package com.transsion.common.api

import com.transsion.common.bean.PageBean
import com.transsion.common.db.entity.PhoneHrvEntity
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

private suspend fun handlePhoneHrvPage(
    baseResult: PageBean<PhoneHrvEntity>?,
    pageSize: Int,
    date: String,
    pageNum: Int,
    hrvList: Ref.ObjectRef<MutableList<PhoneHrvEntity>>
) {
    LogUtil.logError("getPhoneHrvData, success, data: $baseResult")
    baseResult?.list?.let {
        // Created on the first non-null page or list, so gathered pages are kept and later ones
        // appended.
        if (hrvList.element == null) hrvList.element = arrayListOf()
        hrvList.element!!.addAll(it)
    }
    // More records remain on the server: fetch the next page and append it
    if (baseResult != null && baseResult.total > pageSize && !baseResult.isLastPage) {
        // Asks for pageNum + 1 with the same date and size; a null result appends nothing.
        UserRepository.getPhoneHrvData(date, pageNum + 1, pageSize)?.let {
            if (hrvList.element == null) hrvList.element = arrayListOf()
            hrvList.element!!.addAll(it)
        }
    }
}
