/*
 * Converts int arrays to and from JSON text with Gson for Room; only objectToString carries the
 * TypeConverter annotation.
 */
package com.transsion.common.db.entity

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

open class IntArrayConvert {
    @TypeConverter
    fun objectToString(intArr: IntArray?): String =
        Gson().toJson(intArr)

    /**
     * A null or unparsable string yields an empty array instead of an exception.
     */
    fun stringToArray(string:String?):IntArray{
        if (string == null){
            return IntArray(0)
        }
        val listType = object : TypeToken<IntArray>() {}.type
        return try {
            Gson().fromJson<IntArray>(string, listType)
        } catch (e:Exception){
            IntArray(0)
        }
    }
}
