/*
 * Exposes text-to-speech as a process-wide singleton feature: init creates the TTSDataThread and
 * sets session type 8, sendText checks its arguments and the session before wrapping them in a
 * TTSInput for the data thread, and the play controls pass a uid straight to that thread. sendText
 * returns a numeric code on each failed check and the result of upLoadData otherwise.
 */
package com.transsion.transvasdk.tts;

import android.os.SystemClock;
import android.util.Log;

import com.transsion.aicore.commonutils.net.AppNetworkManager;
import com.transsion.transvasdk.TransVAFeature;
import com.transsion.transvasdk.TransVASDK;
import com.transsion.transvasdk.lang.LanguageManager;
import com.transsion.transvasdk.session.Session;

import java.util.HashMap;

public class TransSpeechSynthesizer extends TransVAFeature<TTSSDK, TTSDataThread> {
    public static final int MAX_STRING_LEN = 20 * 1000;
    public static final String TAG = "VASDK-TransSpeechSynthesizer";
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile TransSpeechSynthesizer INSTANCE;

    private TransSpeechSynthesizer(TTSSDK asrsdk) {
        super(asrsdk, "TTS");
    }

    @Override
    public boolean checkAbility() {
        return true;
    }

    @Override
    public boolean checkOfflineLanguageSupport(){
        // Usable when the device is online, or offline when the current language has offline
        // support.
        boolean isConnected = AppNetworkManager.Companion.getInstance().getNetworkState().isConnected;
        boolean isOfflineLanSupport = LanguageManager.Companion.getInstance().supportOfflineBot(LanguageManager.Companion.getInstance().getCurLanguage());
        Log.d(TAG, "checkOfflineLanguageSupport net:" + isConnected + ", offlineSupport:" + isOfflineLanSupport);
        return isConnected || isOfflineLanSupport;
    }

    @Override
    public Session createSession(int sessionType) {
        return new TTSSession(TransVASDK.sContext, this, sessionType);
    }

    @Override
    public void deInit() {
        // The session is destroyed before the data thread is shut down.
        destroySession();
        mDataThread.deInit();
    }

    @Override
    public int destroySessionInternal() {
        return 0;
    }

    @Override
    public void init() {
        setDataThread(new TTSDataThread(TransVASDK.sContext, this));
        setSessionType(8);
        mDataThread.init();
    }

    /**
     * The argument is used only by the call that creates the instance; later calls return the
     * existing one whatever they pass.
     */
    public static TransSpeechSynthesizer getInstance(TTSSDK asrsdk) {
        if (INSTANCE == null) {
            synchronized (TransSpeechSynthesizer.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TransSpeechSynthesizer(asrsdk);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public int startSessionInternal() {
        return 0;
    }

    @Override
    public int stopSessionInternal() {
        return 0;
    }

    public void stopPlay(String uid) {
        mDataThread.stopPlay(uid);
    }

    public void pausePlay(String uid) {
        mDataThread.pausePlay(uid);
    }

    public void resumePlay(String uid) {
        mDataThread.resumePlay(uid);
    }

    public void cancelPlay(String uid) {
        mDataThread.cancelPlay(uid);
    }

    public int getPlayState(String uid) {
        return mDataThread.getPlayState(uid);
    }

    public int sendText(String text, String extra, String uid, boolean autoPlay) {
        return this.sendText(text, extra, uid, autoPlay, null);
    }

    public int sendText(String text, String extra, String uid, boolean autoPlay, HashMap<String, String> params) {
        if (text == null) {
            Log.e(TAG, "sendText, text is null");
            return 305;
        }

        // The limit is exclusive: 19,999 characters pass, 20,000 return 306.
        if (text.length() >= MAX_STRING_LEN) {
            Log.e(TAG, "sendText, length exceeds limit:" + MAX_STRING_LEN + ", len:" + text.length());
            return 306;
        }
        // Empty text is accepted only for a stream request, marked by response_type in params.
        if (text.isEmpty()) {
            if (params == null || !"stream".equals(params.get("response_type"))) {
                Log.e(TAG, "sendText, text is empty");
                return 316;
            }
        }

        if(mDataThread.getResultListener() == null){
            Log.e(TAG, "sendText, result listener is null.");
            return 302;
        }

        // Type 8 is the session type set in init; without that session the call returns 303.
        if(mSessionManager.getSession(8) == null){
            Log.e(TAG, "sendText, session is null.");
            return 303;
        }

        String inputExtra = extra == null ? "" : extra;
        // A missing uid is replaced by the elapsed-realtime clock in milliseconds, as text.
        String inputUid = uid == null ? String.valueOf(SystemClock.elapsedRealtime()) : uid;
        return mDataThread.upLoadData(new TTSInput(text, inputExtra, inputUid, autoPlay, params, 0));
    }

    /**
     * Writes the voice into the shared config object, cast to TTSSDKConfig.
     */
    public void changeVoice(String voice) {
        Log.d(TAG, "changeVoice:" + voice);
        ((TTSSDKConfig) getSdk().getVAConfig()).voice = voice;
    }
}
