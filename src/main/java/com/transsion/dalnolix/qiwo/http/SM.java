package com.transsion.dalnolix.qiwo.http;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The watch module's small preference store: flags, times and strings kept under plain keys
 * (TimeFormat, TemperatureFormat, DEVICE_TYPE, smart_url, the last measurement times, ...).
 * A missing key reads as false, 0 or the empty string.
 */
public class SM {

    private static final String NAME = "qiwo_sp";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void spSaveBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean spLoadBoolean(Context context, String key) {
        return spLoadBoolean(context, key, false);
    }

    public static boolean spLoadBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void spSaveLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static long spLoadLong(Context context, String key) {
        return sp(context).getLong(key, 0L);
    }

    public static void spSaveString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String spLoadStringno(Context context, String key) {
        return sp(context).getString(key, "");
    }
}
