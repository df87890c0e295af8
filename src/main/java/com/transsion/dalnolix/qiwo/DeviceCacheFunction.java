/*
 * Groups a JSON mapping function with small static helpers. apply hands each JSONObject to
 * DeviceCacheUtils.fromJsonObjectSedentary, and the helpers join two strings or append four
 * strings to a list in argument order.
 */
package com.transsion.dalnolix.qiwo;

import com.transsion.dalnolix.qiwo.util.DeviceCacheUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class DeviceCacheFunction implements DeviceCacheUtils.Function<JSONObject, Object> {
    /**
     * A null operand becomes the text "null", so concat(null, "x") yields "nullx".
     */
    public static String concat(String first, String second) {
        return first + second;
    }

    @Override
    public Object apply(JSONObject obj) {
        return DeviceCacheUtils.fromJsonObjectSedentary(obj);
    }

    public static void addFourStrings(ArrayList list, String first, String second, String third, String fourth) {
        list.add(first);
        list.add(second);
        list.add(third);
        list.add(fourth);
    }

    /** The same for any list, as the watch-face widgets list their image names. */
    public static void addFourStrings(List list, String first, String second, String third, String fourth) {
        list.add(first);
        list.add(second);
        list.add(third);
        list.add(fourth);
    }

    /**
     * Calls the List overload, since the parameter's static type is List; duplicates and nulls are
     * appended as given.
     */
    public static void addStrings(List list, String first, String second, String third, String fourth) {
        addFourStrings(list, first, second, third, fourth);
    }
}
