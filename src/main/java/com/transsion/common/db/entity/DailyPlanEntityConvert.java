/*
 * Room type converter that parses a JSON string into a list of DailyPlanEntity with Gson, as the
 * list-reading half of ListConvert for that element type.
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
public final class DailyPlanEntityConvert extends ListConvert<DailyPlanEntity> {

    @TypeConverter
    @Nullable
    public final List<DailyPlanEntity> stringToObject(@Nullable String str) {
        // A null column gives null, not an empty list.
        if (str == null) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds DailyPlanEntity objects.
        Type type = new TypeToken<List<? extends DailyPlanEntity>>() {
        }.getType();
        // Any parse failure, such as malformed JSON, is swallowed and returned as null.
        try {
            return (List) new Gson().fromJson(str, type);
        } catch (Exception e) {
            return null;
        }
    }
}
