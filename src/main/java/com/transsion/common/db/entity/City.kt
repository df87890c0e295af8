/*
 * Room table and Parcelable record of a city keyed by cityId. The coordinates default to zero and
 * the list of key strings may be null.
 */
package com.transsion.common.db.entity

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import kotlinx.parcelize.Parcelize

@Keep
@TypeConverters
@Entity
@Parcelize
data class City(
    @PrimaryKey
    val cityId: String,
    val cityName: String,
    val latitude: Float = 0f,
    val longitude: Float = 0f,
    var keyString: List<String>? = null
) : Parcelable
