/*
 * Latitude and longitude pair that @Parcelize makes passable as a Parcelable.
 */
package com.transsion.common.db.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TransLocation(var latitude: Double, var longitude: Double): Parcelable
