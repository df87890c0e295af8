/*
 * Merges one page of blood oxygen results into a shared list holder. When the response says more
 * pages remain, it asks UserRepository for the next page and appends what comes back.
 */
package com.transsion.common.api

import com.transsion.common.bean.PageBean
import com.transsion.common.db.entity.PhoneBloodOxygenEntity
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

/**
 * 合并分页返回的血氧数据，未到最后一页时继续请求下一页
 */
internal class BloodOxygenPageCollector(
    private val pageSize: Int,
    private val dateStr: String,
    private val pageNumber: Int,
    private val bloodOxygenEntities: Ref.ObjectRef<MutableList<PhoneBloodOxygenEntity>?>
) {
    suspend operator fun invoke(bean: PageBean<PhoneBloodOxygenEntity>?) {
        LogUtil.logError("getPhoneBloodOxygenData, success, data: $bean")
        // A null page or a null list adds nothing. The holder is created on the first list that
        // arrives.
        if (null != bean && null != bean.list) {
            if (bloodOxygenEntities.element == null) {
                bloodOxygenEntities.element = mutableListOf()
            }
            bloodOxygenEntities.element!!.addAll(bean.list!!)
        }
        if (null != bean) {
            val total = bean.total
            val last = bean.isLastPage
            // Example: with pageSize 20, total 45 and isLastPage false, page pageNumber + 1 is
            // requested. A total of 20 or a last page stops here.
            if (total > pageSize && !last) {
                val tempData = UserRepository.getPhoneBloodOxygenData(dateStr, pageNumber + 1, pageSize)
                // A null result from the next-page request leaves the merged list as it is.
                if (null != tempData) {
                    bloodOxygenEntities.element!!.addAll(tempData)
                }
            }
        }
    }
}
