/*
 * Room type converter that parses a JSON array into a SleepBean list with Gson, and falls back to
 * an empty list whenever parsing throws.
 */
package com.transsion.common.db.entity

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class SleepBeanListConvert : ListConvert<SleepBean>() {

    @TypeConverter
    fun stringToObject(string: String): List<SleepBean> {
        // The anonymous TypeToken subclass keeps the generic element type at runtime, which a
        // plain List class would lose.
        val listType: Type = object : TypeToken<List<SleepBean?>?>() {}.type
        return try {
            Gson().fromJson(string, listType)
        } catch (e: Exception) {
            emptyList()
        }

    }

}
