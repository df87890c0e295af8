/*
 * Logs an empty heart rate response and sets the shared result holder to a new empty list.
 */
package com.transsion.common.api

import com.transsion.common.db.entity.PhoneHeartRateEntity
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

/**
 * 数据为空时将结果置为空列表
 */
internal class HeartRateEmptyHandler(
    private val heartRateEntities: Ref.ObjectRef<MutableList<PhoneHeartRateEntity>?>
) {
    suspend operator fun invoke() {
        LogUtil.logError("getPhoneHeartRateData, request onDataEmpty")
        // Any earlier list is replaced, so the holder reads as empty rather than null.
        heartRateEntities.element = mutableListOf()
    }
}
