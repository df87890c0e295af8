/*
 * Logs an empty blood oxygen response and sets the shared result holder to a new empty list.
 */
package com.transsion.common.api

import com.transsion.common.db.entity.PhoneBloodOxygenEntity
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

/**
 * 数据为空时将结果置为空列表
 */
internal class BloodOxygenEmptyHandler(
    private val bloodOxygenEntities: Ref.ObjectRef<MutableList<PhoneBloodOxygenEntity>?>
) {
    suspend operator fun invoke() {
        LogUtil.logError("request onDataEmpty")
        // Any earlier list is replaced, so the holder reads as empty rather than null.
        bloodOxygenEntities.element = mutableListOf()
    }
}
