/*
 * Process-wide entry point of the voice bot SDK, reached through getInstance, which creates one
 * instance lazily through the holder class. It hands out the TransVoiceBot feature and forwards
 * app and contact changes to HWAdapter with the current language. It also sets up and tears down
 * the shared handler, the feature and the debug observer.
 */
package com.transsion.transvasdk.voicebot;

import android.util.Log;

import com.transsion.transvasdk.BuildConfig;
import com.transsion.transvasdk.TransVASDK;
import com.transsion.transvasdk.asr.HWAdapter;
import com.transsion.transvasdk.lang.LanguageManager;
import com.transsion.transvasdk.utils.CountryCodeUtils;
import com.transsion.transvasdk.utils.DebugModeObserver;
import com.transsion.transvasdk.utils.VAHandler;

import java.util.List;
import java.util.Map;

public class VoiceBotSDK extends TransVASDK<TransVoiceBot, VoiceBotSDKConfig>{
    private static final String TAG = "VoiceBotSDK";

    private VoiceBotSDK() {

    }

    @Override
    public TransVoiceBot getFeature() {
        // A deviceId of "none" yields null, so callers get no TransVoiceBot.
        if ("none".equals(getVAConfig().deviceId)) {
            Log.e(TAG, "Language or deviceId is null, can't return TransVoiceBot instance");
            return null;
        }
        return TransVoiceBot.getInstance(this);
    }

    public static VoiceBotSDK getInstance() {
        return VoiceBotSDK.InstanceHolder.instance;
    }

    public static final class InstanceHolder {
        static final VoiceBotSDK instance = new VoiceBotSDK();

        private InstanceHolder() {
        }
    }

    /**
     * Synchronized with contactsChanged, so the two updates reach HWAdapter one at a time.
     */
    public synchronized void appsChanged(Map<String, String> appsMap) {
        HWAdapter.getInstance().appsChanged(sContext, appsMap,
                LanguageManager.Companion.getInstance().getCurLanguage());
    }

    public synchronized void contactsChanged(List<String> contactList) {
        HWAdapter.getInstance().contactsChanged(sContext, contactList,
                LanguageManager.Companion.getInstance().getCurLanguage());
    }

    @Override
    public int deInitializeInternal() {
        // Tears down in reverse order of initializeInternal; any exception, including one from a
        // null feature, makes it return 4 instead of 0.
        try {
            getFeature().deInit();
            VAHandler.getInstance().deInit(TAG);
            if (!BuildConfig.DEBUG) {
                DebugModeObserver.getInstance().deInit();
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 4;
    }

    @Override
    public String getSDKVersion() {
        return "1.2.6-20250613170019";
    }

    @Override
    public int initializeInternal() {
        int deInitStatus=0;
        try {
            // The shared handler is set up before the feature, and the debug observer runs only in
            // non-debug builds; any exception returns 3.
            VAHandler.getInstance().init(TAG);
            getFeature().init();
            if (!BuildConfig.DEBUG) {
                DebugModeObserver.getInstance().init(sContext);
            }
            CountryCodeUtils.getInstance().getCountryCode(sContext);
            return deInitStatus;
        } catch (Exception e) {
            e.printStackTrace();
        }
        deInitStatus= 3;
        return deInitStatus;
    }

}
