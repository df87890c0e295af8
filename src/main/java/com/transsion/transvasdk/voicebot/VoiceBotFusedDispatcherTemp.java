/*
 * Routes voice bot session control, audio, text and NLU queries to either a Wi-Fi dispatcher or an
 * on-device model dispatcher. The route is chosen on each call from
 * mDispatcher.getDispatchStrategy(): 1 selects Wi-Fi and any other value selects the model. Both
 * child dispatchers are built in the constructor and are initialised and de-initialised together.
 * The *Internal lifecycle hooks only log and return 0, and addCallbackResult discards what it
 * gets. SceneInterceptor is told of session starts, sees raw audio, and decides callback
 * interception.
 */
package com.transsion.transvasdk.voicebot;

import android.util.Log;

import com.transsion.transvasdk.CallBackResult;
import com.transsion.transvasdk.DataDispatcher;
import com.transsion.transvasdk.Dispatcher;
import com.transsion.transvasdk.TransVATrackInfo;
import com.transsion.transvasdk.utils.DebugMode;
import com.transsion.transvasdk.voicebot.scene.SceneInterceptor;

public class VoiceBotFusedDispatcherTemp extends DataDispatcher {
    private final String TAG = "VASDK-FusedDispatcher";
    private VoiceBotWifiDispatcher voiceBotWifiDispatcher;
    private VoiceBotModelDispatcher voiceBotModelDispatcher;

    public VoiceBotFusedDispatcherTemp(Dispatcher dispatcher) {
        super(dispatcher);
        // The dispatcher must be a VoiceBotDispatcher, or the cast throws.
        voiceBotWifiDispatcher = new VoiceBotWifiDispatcher((VoiceBotDispatcher)dispatcher);
        voiceBotModelDispatcher = new VoiceBotModelDispatcher(dispatcher);
    }

    @Override
    public void initInternal() {
        if(DebugMode.DEBUG) Log.d(TAG, "initInternal");
        voiceBotWifiDispatcher.init();
        voiceBotModelDispatcher.init();
    }

    @Override
    public void deInitInternal() {
        if(DebugMode.DEBUG) Log.d(TAG, "deInitInternal");
        voiceBotWifiDispatcher.deInit();
        // Both children are nulled, so no routed method may be called after de-initialisation.
        voiceBotWifiDispatcher = null;
        voiceBotModelDispatcher.deInit();
        voiceBotModelDispatcher = null;
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public int startSessionInternal() {
        if(DebugMode.DEBUG) Log.d(TAG, "startSessionInternal");
        return 0;
    }

    @Override
    public int stopSessionInternal() {
        if(DebugMode.DEBUG) Log.d(TAG, "stopSessionInternal");
        return 0;
    }

    @Override
    public int destroySessionInternal() {
        if(DebugMode.DEBUG) Log.d(TAG, "destroySessionInternal");
        return 0;
    }

    @Override
    public int startSession() {
        SceneInterceptor.getInstance().startSession(this);
        Log.d(TAG, "startSession dispatchStrategy = " + mDispatcher.getDispatchStrategy());
        // The strategy is read again on each call, so changing it between startSession and
        // stopSession sends them to different children.
        if(mDispatcher.getDispatchStrategy() == 1) {
            return voiceBotWifiDispatcher.startSession();
        } else {
            return voiceBotModelDispatcher.startSession();
        }
    }


    @Override
    public int stopSession() {
        if(DebugMode.DEBUG) Log.e(TAG, "stopSession");
        if(mDispatcher.getDispatchStrategy() == 1) {
            return voiceBotWifiDispatcher.stopSession();
        } else {
            return voiceBotModelDispatcher.stopSession();
        }
    }

    @Override
    public int destroySession() {
        if(DebugMode.DEBUG) Log.e(TAG, "destroySession");
        if(mDispatcher.getDispatchStrategy() == 1) {
            // In Wi-Fi mode both children are destroyed, the model first, and only the Wi-Fi
            // result is returned.
            voiceBotModelDispatcher.destroySession();
            return voiceBotWifiDispatcher.destroySession();
        } else {
            return voiceBotModelDispatcher.destroySession();
        }
    }

    @Override
    public void addCallbackResult(CallBackResult result) {

    }

    public boolean sendData(AudioData audioData, int volume) {
        // The interceptor gets the raw audio before routing, in either mode.
        SceneInterceptor.getInstance().sendData(audioData.getData());
        if(mDispatcher.getDispatchStrategy() == 1) {
            // The offline flag follows the route taken by the most recent audio chunk.
            TransVATrackInfo.INSTANCE.setAsr_from_offline(false);
            return voiceBotWifiDispatcher.sendData(audioData, volume);
        } else {
            TransVATrackInfo.INSTANCE.setAsr_from_offline(true);
            return voiceBotModelDispatcher.sendData(audioData.getData(), volume);
        }
    }

    @Override
    public boolean sendData(String message) {
        if(DebugMode.DEBUG) Log.d(TAG, "sendData");

        if(mDispatcher.getDispatchStrategy() == 1) {
                return voiceBotWifiDispatcher.sendData(message);
        } else {
                return voiceBotModelDispatcher.sendData(message);
        }
    }

    @Override
    public boolean sendData(byte[] bytes) {
        if(DebugMode.DEBUG) Log.d(TAG, "sendData");

        if(mDispatcher.getDispatchStrategy() == 1) {
                return voiceBotWifiDispatcher.sendData(bytes);
        } else {
                return voiceBotModelDispatcher.sendData(bytes);
        }
    }

    public void setLocalPreNlu(String preNluResult) {
        if(mDispatcher.getDispatchStrategy() == 1) {
            Log.d(TAG, "not offline mode, won't set local last time nlu result.");
        } else {
            voiceBotModelDispatcher.setPreNlu(preNluResult);
        }
    }

    public VoiceBotModelDispatcher getVoiceBotModelDispatcher() {
        return voiceBotModelDispatcher;
    }

    public void startTranscription() {
        if(mDispatcher.getDispatchStrategy() == 1) {
                // In Wi-Fi mode this is a no-op; transcription is started elsewhere.
                Log.d(TAG, "startTranscription has been moved to position of beginning of VAD first frame");
        } else {
                voiceBotModelDispatcher.startTranscription(true);
        }
    }

    public void stopTranscription(boolean endFrame) {
        Log.d(TAG, "stopTranscription destroy=" + endFrame);
        if(mDispatcher.getDispatchStrategy() == 1) {
                voiceBotWifiDispatcher.stopTranscription(endFrame);
        } else {
                voiceBotModelDispatcher.stopTranscription(endFrame);
        }
    }

    public int nluQuery(VoiceBotSendTextData textData) {
        if(mDispatcher.getDispatchStrategy() == 1) {
            TransVATrackInfo.INSTANCE.setQuery(textData.getText());
            return voiceBotWifiDispatcher.nluQuery(textData);
        } else {
            // Model mode returns 211 for null text without querying, while Wi-Fi mode passes
            // textData on unchecked.
            if(textData.getText()!= null) {
                TransVATrackInfo.INSTANCE.setQuery(textData.getText());
                return voiceBotModelDispatcher.nluQuery(textData.getText());
            } else {
                return 211;
            }
        }
    }

    public int nluQueryInternal() {
        if(mDispatcher.getDispatchStrategy() == 1) {
            return voiceBotWifiDispatcher.nluQueryInternal();
        } else {
            // Model mode does nothing here and reports 0.
            return 0;
        }
    }

    public int stopBusiness(String businessName) {
        if(mDispatcher.getDispatchStrategy() == 1) {
            return voiceBotWifiDispatcher.stopBusiness(businessName);
        } else {
            // Stopping a business is only supported over Wi-Fi; model mode returns 19 without
            // acting.
            return 19;
        }
    }

    public void setError(int errorCode) {
        if(mDispatcher.getDispatchStrategy() == 1) {
            voiceBotWifiDispatcher.setError(errorCode);
        } else {
            Log.e(TAG, "ignore setError");
        }
    }

    public boolean interceptCallback(CallBackResult callBackResult) {
        // The result comes straight from the interceptor.
        return SceneInterceptor.getInstance().intercept(callBackResult);
    }



}
