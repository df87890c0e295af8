/*
 * Static wrapper over one SharedPreferences file named after the app package. The file is opened
 * lazily from TransVASDK.sContext, and every method calls init first, so sContext must be set
 * before any use. Writers use commit, which writes synchronously on the caller's thread, while
 * clearShared uses apply, which returns before the disk write. Lists and objects are stored as
 * Gson JSON strings and read back through getObjectList or JsonUtils.
 */
package com.transsion.transvasdk.utils;

import app.work.JsonUtils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.transsion.transvasdk.TransVASDK;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class CommonSharedPreferencesUtil {

    /**
     * Cached after the first init and shared by every method. init takes no lock, but
     * getSharedPreferences returns one object per file name.
     */
    private static SharedPreferences mSharedPreferences;

    public static void addData(String key, String value) {
        init();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * A missing key yields "".
     */
    public static String readData(String key) {
        return readData(key, "");
    }

    public static String readData(String key, String defValue) {
        init();
        return mSharedPreferences.getString(key, defValue);
    }

    /**
     * SharedPreferences getters throw ClassCastException when the key holds a different type, and
     * the same applies to the int and boolean readers.
     */
    public static long readData(String key, long defValue) {
        init();
        return mSharedPreferences.getLong(key, defValue);
    }

    public static void addData(String key, boolean value) {
        init();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * defValue is unboxed, so passing null throws NullPointerException.
     */
    public static boolean readBooleanData(String key, Boolean defValue) {
        init();
        return mSharedPreferences.getBoolean(key, defValue);
    }


    public static void addData(String key, int value) {
        init();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void addData(String key, long value) {
        init();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * Stores the list as a JSON array string. Read it back with readListData and the element
     * class.
     */
    public static <T> void addListData(String key, List<T> list) {
        init();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(key, new Gson().toJson(list));
        editor.commit();
    }

    public static int readIntData(String key, int defValue) {
        init();
        return mSharedPreferences.getInt(key, defValue);
    }

    public static <T> void addObjData(String key, T t) {
        init();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(key, new Gson().toJson(t));
        editor.commit();
    }

    /**
     * 保存String类型List数据
     */
    public static void addStringListData(String key, List<String> list) {
        init();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(key, new Gson().toJson(list));
        editor.commit();
    }

    /**
     * 保存Set<String>类型的数据
     */
    public static void addStringSetData(String key, Set<String> set) {
        init();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // Stored as a native string set rather than JSON, so read it through
        // getInstance().getStringSet.
        editor.putStringSet(key, set);
        editor.commit();
    }

    /**
     * 获取String类型的List
     */
    public static List<String> readStringListData(String key) {
        init();
        // A missing key gives "", which is not a JSON array, so getObjectList returns an empty
        // list.
        String gsonStr = mSharedPreferences.getString(key, "");
        List<String> list = getObjectList(gsonStr, String.class);
        return list;
    }

    /**
     * 将JSON数组字符串转换成指定类的List，解析失败时返回已解析的部分
     */
    public static <T> List<T> getObjectList(String gsonStr, Class<T> cls) {
        ArrayList<T> list = new ArrayList<>();
        try {
            Gson gson = new Gson();
            // Never returns null. Example: ["a","b"] read with String.class gives [a, b], and bad
            // input leaves only the elements converted before the failure.
            JsonArray array = new JsonParser().parse(gsonStr).getAsJsonArray();
            for (JsonElement elem : array) {
                list.add(gson.fromJson(elem, cls));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static <T> List<T> readListData(String key, Class<T> cls) {
        init();
        String gsonStr = mSharedPreferences.getString(key, "");
        List<T> list = getObjectList(gsonStr, cls);
        return list;
    }

    public static <T> T readObjData(String key, Class<T> tClass) {
        init();
        String data = mSharedPreferences.getString(key, "");
        // A missing key passes "" to JsonUtils.fromJsonUntyped. The cast to T is unchecked.
        T date = (T) JsonUtils.fromJsonUntyped(tClass, data);
        return date;
    }

    public static void clearShared() {
        init();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.clear();
        // Removes every key in this file, and unlike the writers it uses apply.
        editor.apply();
    }

    private static void init() {
        if (mSharedPreferences == null) {
            // Uses a private-mode file named after the package name.
            mSharedPreferences = TransVASDK.sContext.getSharedPreferences(TransVASDK.sContext.getPackageName(), Context.MODE_PRIVATE);
        }
    }

    public static long readLongData(String key) {
        // Returns 0 when the key is missing.
        return readData(key, 0L);
    }

    /**
     * Exposes the shared instance for reads that the helpers do not cover.
     */
    public static SharedPreferences getInstance() {
        init();
        return mSharedPreferences;
    }
}
