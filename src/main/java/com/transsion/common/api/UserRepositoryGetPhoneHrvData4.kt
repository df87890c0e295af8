/*
 * Logs an empty HRV reply and resets the shared result holder.
 */
package com.transsion.common.api

import com.transsion.common.db.entity.PhoneHrvEntity
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

private fun onPhoneHrvDataEmpty(hrvList: Ref.ObjectRef<MutableList<PhoneHrvEntity>>) {
    LogUtil.logError("request onDataEmpty")
    // A new list replaces anything gathered before.
    hrvList.element = arrayListOf()
}
