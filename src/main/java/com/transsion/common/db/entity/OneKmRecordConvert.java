/*
 * Room type converter that turns a JSON string back into a list of OneKmRecord with Gson, for the
 * ListConvert base typed to that element.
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
public final class OneKmRecordConvert extends ListConvert<OneKmRecord> {

    @TypeConverter
    @Nullable
    public final List<OneKmRecord> stringToObject(@Nullable String str) {
        // A null column value maps straight to null.
        if (str == null) {
            return null;
        }
        // The TypeToken subclass carries the full generic list type, so elements are built as
        // OneKmRecord.
        Type type = new TypeToken<List<? extends OneKmRecord>>() {
        }.getType();
        // Malformed input yields null instead of throwing.
        try {
            return (List) new Gson().fromJson(str, type);
        } catch (Exception e) {
            return null;
        }
    }
}
