/*
 * Room converter that parses a stored JSON string into NapBean objects with Gson, using a
 * TypeToken for the list type.
 */
package com.transsion.common.db.entity

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class NapSleepBeanListConvert : ListConvert<NapBean>() {
    @TypeConverter
    fun stringToObject(string: String): List<NapBean> {
        val type = object : TypeToken<List<NapBean>>() {
        }.type
        var list: List<NapBean>
        try {
            val gson = Gson()
            list = gson.fromJson<List<NapBean>>(string, type)
        } catch (e: Exception) {
            // A malformed string returns an empty list instead of passing the exception on.
            list = emptyList()
        }
        return list
    }
}
