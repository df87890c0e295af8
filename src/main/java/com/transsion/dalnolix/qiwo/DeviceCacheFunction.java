package com.transsion.dalnolix.qiwo;

import com.transsion.dalnolix.qiwo.util.DeviceCacheUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public final class DeviceCacheFunction implements DeviceCacheUtils.Function<JSONObject, Object> {
    /**
     * A null argument is joined as the text "null".
     */
    public static String concat(String str, String str2) {
        return str + str2;
    }

    @Override
    public Object apply(JSONObject obj) {
        return DeviceCacheUtils.fromJsonObjectSedentary(obj);
    }

    /**
     * Appends the strings in argument order; null values are added as they are.
     */
    public static void addFourStrings(ArrayList arrayList, String str, String str2, String str3, String str4) {
        arrayList.add(str);
        arrayList.add(str2);
        arrayList.add(str3);
        arrayList.add(str4);
    }
}
