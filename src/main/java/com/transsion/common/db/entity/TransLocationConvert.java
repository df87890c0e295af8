/*
 * Room type converter that decodes a JSON string into a list of TransLocation with Gson, as the
 * reading side of ListConvert for that element type.
 */
package com.transsion.common.db.entity;

import androidx.room.TypeConverter;

import app.common.values.Keep2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import androidx.annotation.Nullable;

import java.lang.reflect.Type;
import java.util.List;

@Keep2
public final class TransLocationConvert extends ListConvert<TransLocation> {

    @TypeConverter
    @Nullable
    public final List<TransLocation> stringToObject(@Nullable String str) {
        // A null stored value comes back as null, not an empty list.
        if (str == null) {
            return null;
        }
        // The anonymous TypeToken keeps the TransLocation element type, which erasure would
        // otherwise lose.
        Type type = new TypeToken<List<? extends TransLocation>>() {
        }.getType();
        // Bad JSON or any other parse error makes the method return null.
        try {
            return (List) new Gson().fromJson(str, type);
        } catch (Exception e) {
            return null;
        }
    }
}
