package app.work;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

public final class JsonUtils {
    /**
     * Uses a new Gson on each call and returns an untyped Object.
     */
    public static Object fromJsonUntyped(Class cls, String json) {
        return new Gson().fromJson(json, cls);
    }

    /** The same read, typed: the JSON text as an object of cls (null for null or empty text). */
    public static <T> T fromJson(Class<T> cls, String json) {
        return new Gson().fromJson(json, cls);
    }

    /**
     * In a LinkedHashMap, firstKey iterates first. If the keys are equal, secondValue wins.
     */
    public static void putPair(int firstValue, LinkedHashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }
}
