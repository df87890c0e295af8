/*
 * Keeps DebugMode in step with the "vasdk_debug_mode" system setting. init registers a settings
 * observer whose callbacks run on the main thread, and it also applies the current value at once.
 * deInit unregisters that observer, so it has something to remove only after init has run on the
 * shared instance from getInstance.
 */
package com.transsion.transvasdk.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

public class DebugModeObserver {

    private ContentResolver mContentResolver;
    private ContentObserver mContentObserver;
    private static final String VASDK_DEBUG_MODE = "vasdk_debug_mode";
    private static final String VASDK_DEBUG_AEC = "vasdk_debug_aec";
    private static final String VASDK_DEBUG_FRONT = "vasdk_debug_front";

    /**
     * INSTANCE is built when HOLDER is first touched, which happens on the first getInstance call.
     */
    public static class HOLDER {
        private static DebugModeObserver INSTANCE = new DebugModeObserver();

        private HOLDER() {}
    }

    public static DebugModeObserver getInstance() {
        return HOLDER.INSTANCE;
    }

    public void deInit() {
        try {
            if (mContentResolver != null && mContentObserver != null) {
                mContentResolver.unregisterContentObserver(mContentObserver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void init(Context context) {
        mContentResolver = context.getContentResolver();
        mContentObserver = new ContentObserver(new Handler(context.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                super.onChange(selfChange);
                setDebugMode();
            }
        };
        mContentResolver.registerContentObserver(
            Settings.System.getUriFor(VASDK_DEBUG_MODE), true, mContentObserver);
        // Applies the stored value now, since the observer only fires on later changes.
        setDebugMode();
    }

    private void setDebugMode() {
        // A stored 1 turns debug on; any other value, or a missing setting read as 0, turns it
        // off.
        DebugMode.setDebugMode(Settings.System.getInt(mContentResolver, VASDK_DEBUG_MODE, 0) == 1);
    }

    public static boolean isAECDebug() {
        return false;
    }

    public static boolean isFrontDebug() {
        return true;
    }
}
