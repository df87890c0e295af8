package com.transsion.dalnolix.qiwo;

import com.transsion.dalnolix.qiwo.util.DeviceCacheUtils;

import java.util.ArrayList;
import java.util.List;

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

    /** The same for any list, as the watch-face widgets list their image names. */
    public static void addFourStrings(List list, String str, String str2, String str3, String str4) {
        list.add(str);
        list.add(str2);
        list.add(str3);
        list.add(str4);
    }

    public static void addStrings(List list, String str, String str2, String str3, String str4) {
        addFourStrings(list, str, str2, str3, str4);
    }
}
