/*
 * Logs an empty pressure reply and resets the shared result holder.
 */
package com.transsion.common.api

import com.transsion.common.db.entity.PhonePressureEntity
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

private fun onPhonePressureDataEmpty(pressureList: Ref.ObjectRef<MutableList<PhonePressureEntity>>) {
    LogUtil.logError("request onDataEmpty")
    // A new list replaces anything gathered before.
    pressureList.element = arrayListOf()
}
