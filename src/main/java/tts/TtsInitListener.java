/*
 * Handles the voice SDK's init result. On code 0 it configures the shared TTS config, initialises
 * the TTS instance with the stored application and SDK, installs a new TtsVoiceSpeaker on
 * AiVoiceManager, and then calls the callback with true. Any other code calls the callback with
 * false. Each onInitResult call invokes the callback exactly once.
 */
package tts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.app.Application;
import android.util.Log;

import com.transsion.transvasdk.TVSInitListener;
import com.transsion.transvasdk.TVSSDK;
import com.transsion.transvasdk.TransVASDK;
import com.transsion.transvasdk.tts.TTSSDK;
import com.transsion.transvasdk.tts.TTSSDKConfig;

import voice.tts.TtsVoiceSpeaker;

public final class TtsInitListener extends TVSInitListener {
    public final AiVoiceManager owner;
    public final Application application;
    public final TVSSDK sdk;
    public final Function1<Boolean, Unit> callback;

    public TtsInitListener(AiVoiceManager manager, Application app, TVSSDK tvsSDK, Function1<Boolean, Unit> cb) {
        this.owner = manager;
        this.application = app;
        this.sdk = tvsSDK;
        this.callback = cb;
    }

    @Override
    public final void onInitResult(int i) {
        super.onInitResult(i);
        Log.d("b", "onInitResult code = " + i);
        Function1<Boolean, Unit> callback = this.callback;
        Application application = this.application;
        if (i == 0) {
            Log.d("b", "onInitResult ERR_NO_ERR ");
            // Calling getClass on the owner throws NullPointerException if owner is null, before
            // any configuration is done.
            this.owner.getClass();
            TransVASDK instance = TTSSDK.getInstance();
            // The config object is fetched from the same TTSSDK singleton and changed in place
            // before initialize receives it.
            TTSSDKConfig config = (TTSSDKConfig) TTSSDK.getInstance().getVAConfig();
            config.mVADBeginTimeout = 5000;
            config.mVADEndTimeout = 1000;
            config.setNetworkTimeout(5);
            // Saving is switched on, so results are written under the assistant directory returned
            // by AiVoiceManager.
            config.setResultSavePath(AiVoiceManager.Companion.getAssistantDir());
            config.setResultSaveSwitch(true);
            config.setStreamType(3);
            config.setTTSRequestFormat("aac");
            instance.initialize(application, config, this.sdk);
            // The speaker is assigned before the callback, so a callback that reads
            // AiVoiceManager.mTransTTSImp sees it set.
            AiVoiceManager.Companion.setMTransTTSImp(new TtsVoiceSpeaker());
            callback.invoke(Boolean.TRUE);
            return;
        }
        Log.d("b", "onInitResult ERROR code " + i + " ");
        // No speaker is installed on this path, so this listener leaves AiVoiceManager's speaker
        // unchanged.
        callback.invoke(Boolean.FALSE);
    }
}
