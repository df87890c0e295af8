/*
 * Room type converter that reads a JSON string into a list of SportOneKmRecord with Gson, building
 * on ListConvert typed to that element.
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
public final class SportOneKmRecordCovert extends ListConvert<SportOneKmRecord> {

    @TypeConverter
    @Nullable
    public final List<SportOneKmRecord> stringToObject(@Nullable String str) {
        // Null input returns null without reaching Gson.
        if (str == null) {
            return null;
        }
        // Capturing the generic type in a TypeToken subclass keeps the element type, so Gson
        // returns SportOneKmRecord objects.
        Type type = new TypeToken<List<? extends SportOneKmRecord>>() {
        }.getType();
        // Every exception from parsing is caught and turned into a null result.
        try {
            return (List) new Gson().fromJson(str, type);
        } catch (Exception e) {
            return null;
        }
    }
}
