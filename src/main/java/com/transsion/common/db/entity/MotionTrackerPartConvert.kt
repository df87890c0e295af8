package com.transsion.common.db.entity

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MotionTrackerPartConvert : ListConvert<MotionTrackerPart?>() {
    @TypeConverter
    fun stringToObject(string: String): List<MotionTrackerPart?> {
        // The anonymous TypeToken subclass keeps the generic list type at runtime, so Gson builds
        // MotionTrackerPart objects instead of maps.
        val type = object : TypeToken<List<MotionTrackerPart?>?>() {
        }.type
        var list: List<MotionTrackerPart?>
        try {
            val gson = Gson()
            list = gson.fromJson<List<MotionTrackerPart?>>(string, type)
        } catch (e: Exception) {
            // Any parse failure yields an empty list rather than throwing, so a bad stored value
            // reads as no parts.
            list = emptyList()
        }
        return list
    }
}
