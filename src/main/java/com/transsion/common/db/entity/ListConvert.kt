/*
 * Gson-backed list converter base: objectToString writes a list as JSON, and stringToList reads it
 * back using a type token built at the call site.
 */
package com.transsion.common.db.entity

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.transsion.common.utils.LogUtil

open class ListConvert<T> {
    @TypeConverter
    fun objectToString(t: List<T>?): String {
        val gson = Gson()
        // A serialization failure is logged and stored as an empty string rather than thrown.
        return try {
            gson.toJson(t)
        } catch (e: Exception){
            LogUtil.logDebug("Unhandled exception in objectToString: ${e.message}")
            ""
        }
    }

    /**
     * Inline and reified so the TypeToken captures the caller's element type; this T shadows the
     * class's own T.
     */
    inline fun <reified T> stringToList(string: String?): List<T> {
        if (string == null){
            return emptyList()
        }
        val listType = object : TypeToken<List<T>>() {}.type
        return try {
            Gson().fromJson<List<T>>(string, listType)
        } catch (e:Exception){
            emptyList()
        }
    }
}
