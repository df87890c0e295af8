/*
 * Parcelable record of time cost for one numbered kilometre, with two optional Double values.
 */
package com.transsion.common.db.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SportOneKmRecord(
    var timeCost: Int,
    val index: Int,//第几公里
    val lating: Double? = null,
    val longtine: Double? = null
) : Parcelable
