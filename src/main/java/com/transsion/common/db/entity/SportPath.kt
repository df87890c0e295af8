/*
 * Parcelable pairing of a TransLocation list with a Long time value.
 */
package com.transsion.common.db.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class SportPath(
    var locations: List<TransLocation>,
    var time:Long
) : Parcelable
