package com.transsion.common.db.entity

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class ThreeCircleConvert: IntArrayConvert() {
    @TypeConverter
    fun stringToObject(value: String?): IntArray {
        // A null column becomes an empty array, so entity array fields never hold null.
        value ?: return intArrayOf()
        val type: Type = object : TypeToken<IntArray>() {}.type
        return try {
            Gson().fromJson(value, type)
        } catch (e: Exception) {
            // value is not a JSONArray or can't be parser to a JSONArray
            intArrayOf()
        }
    }
}
