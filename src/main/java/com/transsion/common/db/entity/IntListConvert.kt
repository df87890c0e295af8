/*
 * Reads Room columns back into integer lists, pairing with the inherited objectToString that
 * writes them as JSON.
 */
package com.transsion.common.db.entity

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class IntListConvert : ListConvert<Int>() {
    @TypeConverter
    fun stringToObject(string:String?):List<Int>{
        // Null input and malformed JSON both return an empty list instead of throwing.
        if (string == null){
            return emptyList()
        }
        val listType = object : TypeToken<List<Int>>() {}.type
        return try {
            Gson().fromJson<List<Int>>(string, listType)
        } catch (e:Exception){
            emptyList()
        }
    }

}
