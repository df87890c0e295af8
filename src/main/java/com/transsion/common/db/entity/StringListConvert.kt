/*
 * Room type converter that reads a JSON string array with Gson, returning an empty list for null
 * input or when parsing throws.
 */
package com.transsion.common.db.entity

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StringListConvert : ListConvert<String>() {
    @TypeConverter
    fun stringToObject(string: String?): List<String> {
        if (string == null) return emptyList()
        // The TypeToken captures the generic list type at runtime so that Gson builds a list of
        // strings.
        val token = object : TypeToken<MutableList<String?>?>() {}.type
        return try {
            Gson().fromJson(string, token)
        } catch (e: Exception) {
            emptyList()
        }
    }

}
