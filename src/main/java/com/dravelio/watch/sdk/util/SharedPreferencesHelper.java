/*
 * A lazily created singleton whose getters and setters each reopen one named preferences file
 * through DraveLioBleManager's context. That context must be set before the first call.
 */
package com.dravelio.watch.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravelio.watch.sdk.DraveLioBleManager;

/**
 * The watch SDK's key-value store (addresses, goals, photo face ids) in one SharedPreferences file
 * of the context DraveLioBleManager was initialised with.
 */
public class SharedPreferencesHelper {
    private static final String NAME = "dravelio_watch_sdk";

    /**
     * The holder defers creation until getInstance first runs, and class initialisation makes that
     * thread-safe without locks.
     */
    private static final class Holder {
        private static final SharedPreferencesHelper INSTANCE = new SharedPreferencesHelper();
    }

    private SharedPreferencesHelper() {
    }

    public static SharedPreferencesHelper getInstance() {
        return Holder.INSTANCE;
    }

    private SharedPreferences preferences() {
        // Fetched on each call rather than kept in a field.
        return DraveLioBleManager.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        // apply saves to disk in the background. A read right after still sees the new value from
        // memory.
        preferences().edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }
}
