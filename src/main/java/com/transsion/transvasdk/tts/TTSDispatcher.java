/*
 * Routes text-to-speech requests either to an on-device model dispatcher or to a websocket
 * dispatcher, and moves their callback results into the shared result queue. Every lifecycle call
 * (init, session start, stop and destroy, deInit) is passed to both child dispatchers, so the two
 * are driven in step. sendData(TTSInput) picks a path from the dispatch strategy, the current
 * language and the SDK mode, and returns 0 or 34. Each callback result is expanded by a
 * TTSCallbackState into a list before it is appended to resultQueue.
 */
package com.transsion.transvasdk.tts;

import android.util.Log;

import com.transsion.transvasdk.CallBackResult;
import com.transsion.transvasdk.Dispatcher;
import com.transsion.transvasdk.TransVASDK;
import com.transsion.transvasdk.lang.AiLan;
import com.transsion.transvasdk.lang.LanguageManager;
import com.transsion.transvasdk.utils.DebugMode;
import com.transsion.transvasdk.utils.VaSdkMode;

import java.util.ArrayList;

public class TTSDispatcher extends Dispatcher {
    public static final String TAG = "VASDK-TTSDispatcher";
    private TTSWebSocketDispatcher mTTSWebSocketDispatcher;
    private TTSModelDispatcher mTTTSModelDispatcher;
    /**
     * Turns each incoming callback result into a list for resultQueue; reset at every session
     * start and on deInit.
     */
    private TTSCallbackState ttsCallBackState;

    public TTSDispatcher(TransVASDK sdk,TTSDataThread thread) {
        super(sdk,thread);
    }

    /**
     * Returns a constant true whatever the state.
     */
    public boolean getDataThreadNonStop() {
        return true;
    }

    @Override
    public void initInternal() {
        // Created before the child dispatchers, so addCallbackResultInternal already has a state
        // object by the time either child can report a result.
        ttsCallBackState = new TTSCallbackState(this);
        mTTSWebSocketDispatcher = new TTSWebSocketDispatcher(this);
        mTTSWebSocketDispatcher.init();
        mTTTSModelDispatcher = new TTSModelDispatcher(this);
        mTTTSModelDispatcher.init();

    }

    @Override
    public void deInitInternal() {
        mTTTSModelDispatcher.deInit();
        // The fields are nulled here, so any session call, sendData or cancelPlay made before
        // initInternal runs again throws NullPointerException.
        mTTTSModelDispatcher =null;
        mTTSWebSocketDispatcher.deInit();
        mTTSWebSocketDispatcher = null;
        ttsCallBackState.reset();
        ttsCallBackState = null;
    }

    @Override
    public int startSessionInternal() {
        if (DebugMode.DEBUG) {
            Log.d(TAG, "startSessionInternal, dispatchStrategy:" + dispatchStrategy);
        }
        // Cleared before either child starts, so the new session does not inherit callback state
        // from the previous one.
        ttsCallBackState.reset();
        mTTTSModelDispatcher.startSession();
        mTTSWebSocketDispatcher.startSession();
        return 0;
    }

    @Override
    public int stopSessionInternal() {
        mTTTSModelDispatcher.stopSession();
        mTTSWebSocketDispatcher.stopSession();
        return 0;
    }

    @Override
    public int destroySessionInternal() {
        mTTTSModelDispatcher.destroySession();
        mTTSWebSocketDispatcher.destroySession();
        return 0;
    }

    /**
     * The plain string and byte overloads are not supported and return false; text must arrive as
     * a TTSInput.
     */
    @Override
    public boolean sendData(String str) {
        return false;
    }

    @Override
    public boolean sendData(byte[] data) {
        return false;
    }

    /**
     * Strategy 1 with an NLU-only language uses the offline model only when the input is not
     * forced online, offline is supported and the SDK is in normal mode, and otherwise returns 34.
     * Any other language under strategy 1 goes online. Strategy 0 goes online only for forced
     * input, and otherwise goes offline or returns 34. Any other strategy value sends nothing and
     * returns 0.
     */
    public int sendData(TTSInput input) {
        dispatchStrategy = determineDispatchStrategy();
        AiLan curLanguage = LanguageManager.Companion.getInstance().getCurLanguage();
        if (dispatchStrategy == 1) {
            if (curLanguage.getNluOnly()) {
                if (input.isForceOnline() || !LanguageManager.Companion.getInstance().supportOfflineBot(curLanguage) || (mSdk.getVAConfig().vaSdkMode != VaSdkMode.SDK_NORMAL)) {
                    Log.w(TAG, "Current language: " + LanguageManager.Companion.getInstance().getCurLanguage() + " not support online TTS.");
                    return 34;
                }
                //正常模式且在线服务不可用
                //use model
                if (DebugMode.DEBUG) {
                    Log.w(TAG, "normal mode, use offline TTS.");
                }
                mTTTSModelDispatcher.sendData(input);
            } else {
                //use remote
                if(DebugMode.DEBUG) {
                    Log.w(TAG, "use online TTS.");
                }
                mTTSWebSocketDispatcher.sendData(input);
            }
        } else if (dispatchStrategy == 0) {

            if (input.isForceOnline()) {
                if(DebugMode.DEBUG) {
                    Log.w(TAG, "isForceOnline, use online TTS.");
                }
                mTTSWebSocketDispatcher.sendData(input);
            } else {
                if (!LanguageManager.Companion.getInstance().supportOfflineBot(curLanguage)) {
                    Log.w(TAG, "Current language: " + LanguageManager.Companion.getInstance().getCurLanguage() + " not support offline" +
                            " TTS.");
                    // Example: strategy 0, forceOnline false, and a language without offline
                    // support gives 34 before the model sees the text.
                    return 34;
                }
                if(DebugMode.DEBUG) {
                  Log.d(TAG, "use offline TTS.");
                }
                //use model
                mTTTSModelDispatcher.sendData(input);
            }
        }
        return 0;
    }

    @Override
    public void addCallbackResultInternal(CallBackResult callBackResult) {
        if (DebugMode.DEBUG_TTS) {
            Log.d(TAG, "addCallbackResultInternal add cb result, state: " + mState);
        }

        // The cast requires every result here to be a TTSCallBackResult; a null list drops the
        // result without queueing anything.
        ArrayList<TTSCallBackResult> ttsCallBackList = ttsCallBackState.getCallBackList((TTSCallBackResult) callBackResult);
        if (ttsCallBackList == null) {
            Log.w(TAG, "addCallbackResultInternal, getCallbackList returns null");
            return;
        }
        if (DebugMode.DEBUG_TTS) {
            Log.d(TAG, "add callbackList:" + ttsCallBackList);
        }
        resultQueue.addAll(ttsCallBackList);
    }

    /**
     * Both children are told; each acts only if it holds work for this uid.
     */
    public void cancelPlay(String uid) {
        mTTTSModelDispatcher.cancelPlay(uid);
        mTTSWebSocketDispatcher.cancelPlay(uid);
    }

    public TTSPlayThread getPlayThread(String uid) {
        // The cast relies on the constructor having received a TTSDataThread.
        return ((TTSDataThread) mDataThread).getPlayThread(uid);
    }
}
