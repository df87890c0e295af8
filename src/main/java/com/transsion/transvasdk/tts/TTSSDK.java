/*
 * Process-wide TTS entry point built on TransVASDK. It hands out a single lazily created instance
 * and returns the speech synthesizer as its feature. It also runs the SDK's initialize and
 * deinitialize steps, converting any exception into an error code.
 */
package com.transsion.transvasdk.tts;

import android.util.Log;

import com.transsion.transvasdk.BuildConfig;
import com.transsion.transvasdk.TransVASDK;
import com.transsion.transvasdk.utils.CountryCodeUtils;
import com.transsion.transvasdk.utils.DebugModeObserver;
import com.transsion.transvasdk.utils.VAHandler;

public class TTSSDK extends TransVASDK<TransSpeechSynthesizer, TTSSDKConfig> {

    private static final String TAG = "TTSSDK";

    private TTSSDK() {
        super();
    }

    public static TTSSDK getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public TransSpeechSynthesizer getFeature() {
        // Returns null when the configured deviceId is "none", so callers of getFeature must
        // handle null.
        if ("none".equals(getVAConfig().deviceId)) {
            Log.e(TAG, "Language or deviceId is null, can't return TransSpeechSynthesizer instance");
            return null;
        }

        return TransSpeechSynthesizer.getInstance(this);
    }

    @Override
    public int deInitializeInternal() {
        // A null feature throws here and is caught, so deinitialization then returns 4.
        try {
            getFeature().deInit();
            VAHandler.getInstance().deInit(TAG);

            if (!BuildConfig.DEBUG) {
                DebugModeObserver.getInstance().deInit();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 4;
        }

        return 0;
    }

    @Override
    public String getSDKVersion() {
        return "1.2.6-20250613170019";
    }

    @Override
    public int initializeInternal() {
        try {
            // The handler is set up before the feature. Any exception returns 3, and the
            // debug-mode observer runs only in non-debug builds.
            VAHandler.getInstance().init(TAG);
            getFeature().init();

            if (!BuildConfig.DEBUG) {
                DebugModeObserver.getInstance().init(sContext);
            }

            CountryCodeUtils.getInstance().getCountryCode(sContext);
        } catch (Exception e) {
            e.printStackTrace();
            return 3;
        }

        return 0;
    }

    /**
     * Holder idiom: the instance is built when getInstance first touches this class, and class
     * initialization makes that thread-safe.
     */
    public static final class InstanceHolder {
        static final TTSSDK instance = new TTSSDK();

        private InstanceHolder() {
        }
    }

}
