/*
 * Wraps a list of City database entities together with an Int code and a message string.
 */
package com.transsion.common.bean

import app.common.values.Keep2
import androidx.annotation.Keep

import com.transsion.common.db.entity.City

@Keep2
@Keep
data class RemoteCity(
    val code: Int,
    val data: List<City>,
    val message: String
)
