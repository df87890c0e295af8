/*
 * Stand-in for the UTE watch SDK's settings store (com.yc.utesdk.utils.open.PreferenceHelper, not
 * served): the SDK keeps what the watch reported (firmware version, function lists, screen size)
 * and the app's settings in the "ute_sdk_setting_sP" SharedPreferences. Every getter takes its
 * default first and the key second, every setter the value first; with no preferences installed
 * the getters return the default and the setters store nothing.
 */
package com.yc.utesdk.utils.open;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
    public static PreferenceHelper instance;

    public Context context;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public static synchronized PreferenceHelper getInstance() {
        if (instance == null) {
            instance = new PreferenceHelper();
        }
        return instance;
    }

    public int getInt(int defaultValue, String key) {
        return preferences == null ? defaultValue : preferences.getInt(key, defaultValue);
    }

    public void putInt(int value, String key) {
        if (editor != null) editor.putInt(key, value).apply();
    }

    public Object getString(String defaultValue, String key) {
        return preferences == null ? defaultValue : preferences.getString(key, defaultValue);
    }

    public void putString(String value, String key) {
        if (editor != null) editor.putString(key, value).apply();
    }

    /** Reads a value of the default's type (Boolean, Integer, Long, Float or String). */
    public Object readValue(Object defaultValue, String key) {
        if (preferences == null || !preferences.contains(key)) return defaultValue;
        if (defaultValue instanceof Boolean) return preferences.getBoolean(key, (Boolean) defaultValue);
        if (defaultValue instanceof Integer) return preferences.getInt(key, (Integer) defaultValue);
        if (defaultValue instanceof Long) return preferences.getLong(key, (Long) defaultValue);
        if (defaultValue instanceof Float) return preferences.getFloat(key, (Float) defaultValue);
        return preferences.getString(key, String.valueOf(defaultValue));
    }

    /** Stores a Boolean, Integer, Long, Float or (any other value as) String. */
    public void writeValue(Object value, String key) {
        if (editor == null) return;
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else editor.putString(key, String.valueOf(value));
        editor.apply();
    }

    /** The user's weight in kg as the step calculator reads it (60 unset; the key is this stand-in's). */
    public float getWeight() {
        return ((Number) readValue(60f, "personage_weight")).floatValue();
    }

    public String getDeviceVersion() {
        return (String) getString("0", "Device_Firmware_Version_sp");
    }

    /** Width of the watch screen, from the stored "width*height" resolution (240*240 unset). */
    public int getDialWidth() {
        return resolutionPart(0);
    }

    /** Height of the watch screen, from the stored "width*height" resolution (240*240 unset). */
    public int getDialHeight() {
        return resolutionPart(1);
    }

    private int resolutionPart(int index) {
        String[] parts = String.valueOf(readValue("240*240", "resolution_width_height")).split("\\*");
        try {
            return Integer.parseInt(parts[index].trim());
        } catch (RuntimeException e) {
            return 240;
        }
    }
}
