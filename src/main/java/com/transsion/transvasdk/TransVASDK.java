/*
 * Gives SDK subclasses a synchronized initialize and deInitialize lifecycle, typed by a feature
 * type and a config type. initialize stores the given TVSSDK, the application context and the
 * config, and also hands the config to WebParamUtils. It rejects a null config or the "none"
 * device id, sets the internal storage path, asks ConfigManager to check for updates, and then
 * delegates to initializeInternal. deInitialize delegates to deInitializeInternal and clears the
 * flag, so initialize can run again.
 */
package com.transsion.transvasdk;

import android.content.Context;
import android.util.Log;

import com.transsion.common.utils.StringFormatUtil;
import com.transsion.transvasdk.utils.ConfigManager;
import com.transsion.transvasdk.utils.WebParamUtils;

public abstract class TransVASDK<T extends TransVAFeature, C extends TransVAConfig> {
    public static final String TAG = "VASDK-TransVASDK";

    public volatile boolean initialized = false;

    public long initTimestamp = 0L;
    public static Context sContext;

    public TVSSDK tvssdk;

    private volatile C vaConfig;

    public C getVAConfig() {
        return vaConfig;
    }

    public synchronized final int initialize(Context context,
                                             C config,
                                             TVSSDK tvssdk) {
        // A second call made without deInitialize in between returns 601 and leaves all stored
        // state unchanged.
        if (initialized) {
            Log.e(TAG, "already initialized");
            return 601;
        }
        this.tvssdk = tvssdk;
        sContext = context.getApplicationContext();
        String versionName = getSDKVersion();
        initTimestamp = System.currentTimeMillis();
        vaConfig = config;
        WebParamUtils.vaConfig = config;
        // a config without a real device id cannot be initialized
        if (config == null || "none".equals(config.deviceId)) {
            Log.e(TAG, getClass().getSimpleName() + " initialize failed, version:" + versionName + ", initialized:" + initialized);
            // On this path the TVSSDK, the context and the config are already stored, but
            // initialized stays false, so a later initialize call is still accepted.
            return 3;
        }

        Log.d(TAG, StringFormatUtil.formatUs("%s initialize, version:%s, deviceId:%s, test:%b, vaSdkMode:%s",
                getClass().getSimpleName(), versionName, config.deviceId
                , config.forTest, config.vaSdkMode));

        config.setInternalStoragePath(context.getFilesDir().getAbsolutePath());
        ConfigManager.getInstance().checkUpdateV2(sContext, config);
        int initResult = initializeInternal();
        // The flag is set whatever code initializeInternal returns, so a failed subclass init
        // still blocks re-initialization until deInitialize.
        initialized = true;
        return initResult;
    }

    public synchronized final int deInitialize() {
        Log.d(TAG, getClass().getSimpleName() + " deInitialize");
        int result = deInitializeInternal();
        initialized = false;
        return result;
    }

    public abstract int initializeInternal();

    public abstract String getSDKVersion();

    public abstract int deInitializeInternal();

    public abstract T getFeature();

}
