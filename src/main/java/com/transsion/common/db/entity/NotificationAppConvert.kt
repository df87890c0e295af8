/*
 * Room converter that reads a JSON string back into NotificationAppBean entries with Gson.
 */
package com.transsion.common.db.entity

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class NotificationAppConvert : ListConvert<NotificationAppBean>() {
    @TypeConverter
    fun stringToObject(string: String): List<NotificationAppBean> {
        val type = object : TypeToken<List<NotificationAppBean>?>() {
        }.type

        try {
            val gson = Gson()
            return gson.fromJson(string,type)
        } catch (e: Exception) {
            // Unparseable input is swallowed and read as an empty list, so callers see no apps
            // rather than an error.
            return emptyList()
        }
    }
}
