/*
 * Room converters that turn a SportPath into Gson JSON and back, mapping null to null in both
 * directions.
 */
package com.transsion.common.db.entity

import androidx.room.TypeConverter
import com.google.gson.Gson

class SportPathDataConvert {
    /**
     * One Gson instance is reused by both conversions.
     */
    private val gson = Gson()

    @TypeConverter
    fun fromSportPath(sportPath: SportPath?): String? {
        return sportPath?.let { gson.toJson(it) }
    }

    @TypeConverter
    fun toSportPath(json: String?): SportPath? {
        return json?.let { gson.fromJson(it, SportPath::class.java) }
    }
}
