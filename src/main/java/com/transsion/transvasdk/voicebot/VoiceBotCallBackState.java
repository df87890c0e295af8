/*
 * Turns the raw voice-bot callbacks of one session into the ordered list handed on to listeners.
 * getCallBackList takes one incoming result and returns what to emit. It returns null once the
 * session has ended and an empty list when the input is dropped. Otherwise it returns the result
 * plus any missing bracket callbacks (ASR and NLU open/close, stop, end), which it synthesizes
 * from flags that persist across calls. Only a type 0 result opens a session, and after the
 * session ends reset must run before another type 0 is accepted.
 */
package com.transsion.transvasdk.voicebot;

import android.util.Log;

import com.transsion.transvasdk.DataThread;
import com.transsion.transvasdk.utils.DebugMode;
import com.transsion.transvasdk.voicebot.scene.SceneInterceptor;

import java.util.ArrayList;

public class VoiceBotCallBackState {
    public static final String TAG = "VASDK-vbcbState";

    private DataThread mDataThread;

    /// inside ASR callback and NLU callback respectively
    private boolean ASRInCallBack = false;
    private boolean NLUInCallBack = false;

    /**
     * Guards the synthesized type 3 so it is added at most once per session; a type 3 passed in
     * directly is always forwarded and also sets this flag.
     */
    private boolean stop = false;
    private boolean begin = false;
    /**
     * Once true, getCallBackList returns null for every input, including a new type 0, until reset
     * clears it.
     */
    private boolean end = false;
    /**
     * Set once a one-shot result has ended the session through the type 106/107/125 path.
     */
    private boolean oneshotResultArrival = false;

    /// used for auto complete missed callback for voice text.
    private String lastASRResult;

    public VoiceBotCallBackState(DataThread dataThread) {
        mDataThread = dataThread;
        lastASRResult = "";
    }

    /**
     * Results must be passed in arrival order because each call updates the shared flags. An empty
     * list means the result was dropped: any type other than 0 before begin, or an ASR-side type
     * in NLU-only mode.
     */
    public ArrayList<VoiceBotCallBackResult> getCallBackList(VoiceBotCallBackResult result) {
        ArrayList<VoiceBotCallBackResult> callbackResults = new ArrayList<>();
        int type = result.type;
        if (end) {
            Log.w(TAG, "cb already end, callback type:" + type);
            return null;
        }
        if (begin) {
            // Full mode tracks the ASR and NLU brackets; the else branch serves NLU-only sessions
            // and never opens or closes them.
            if (!VoiceBotDataThread.nluFeatureOnly) {
                if (DebugMode.DEBUG_VOICE_BOT) {
                    Log.d(TAG, "voicebot normal handle callback: " + result);
                }

                // An error closes any open ASR/NLU bracket, then appends a type 4 carrying the
                // same error code and a type 1 with reason "error", which ends the session.
                if (type == 2) {
                    callbackResults.add(result);
                    // Error 37 is forwarded alone, with no bracket closing and no end, so later
                    // results of the session still flow.
                    if (result.error == 37) {
                        Log.w(TAG, "network timeout, still in process");
                        return callbackResults;
                    }
                    if (ASRInCallBack) {
                        callbackResults.add(new VoiceBotCallBackResult(101, 0));
                        ASRInCallBack = false;
                    }
                    if (NLUInCallBack) {
                        callbackResults.add(new VoiceBotCallBackResult(103, 0));
                        NLUInCallBack = false;
                    }
                    callbackResults.add(new VoiceBotCallBackResult(4, result.error));
                    end = true;
                    callbackResults.add(new VoiceBotCallBackResult(1, 0, "error"));
                } else if (type == 1) {
                    if (ASRInCallBack) {
                        callbackResults.add(new VoiceBotCallBackResult(101, 0));
                        ASRInCallBack = false;
                    }
                    if (NLUInCallBack) {
                        callbackResults.add(new VoiceBotCallBackResult(103, 0));
                        NLUInCallBack = false;
                    }
                    if (!stop && mDataThread.mThreadSessionState == 1) {
                        callbackResults.add(new VoiceBotCallBackResult(3, 0));
                        stop = true;
                    }
                    // A non-null nluResult goes out as a separate type 106 placed just before the
                    // type 1 itself.
                    if(result.nluResult != null) {
                        //添加预nlu结果
                        Log.d(TAG, "jsonObject not null");
                        callbackResults.add(new VoiceBotCallBackResult(106, result.nluResult));
                    }
                    callbackResults.add(result);
                    end = true;
                } else if (type == 3) {
                    if (DebugMode.DEBUG_VOICE_BOT) {
                        Log.d(TAG, "CB_RESULT_SESSION_STOP reason: " + result.reason);
                    }
                    callbackResults.add(result);
                    stop = true;
                } else if (type == 4) {
                    // Type 4 closes open brackets and is followed by a type 1 with reason
                    // "destroy", ending the session.
                    if (ASRInCallBack) {
                        callbackResults.add(new VoiceBotCallBackResult(101, 0));
                        ASRInCallBack = false;
                    }
                    if (NLUInCallBack) {
                        callbackResults.add(new VoiceBotCallBackResult(103, 0));
                        NLUInCallBack = false;
                    }
                    callbackResults.add(result);
                    if (!end) {
                        callbackResults.add(new VoiceBotCallBackResult(1, 0, "destroy"));
                        end = true;
                    }
                } else if (type == 100) {
                    callbackResults.add(result);
                    // Opens the ASR bracket; type 104 texts and types 112/114 are forwarded only
                    // while it is open.
                    ASRInCallBack = true;
                } else if (type == 104) {
                    if (ASRInCallBack) {
                        callbackResults.add(result);
                        // Kept so that a missing type 105 can later be synthesized with the latest
                        // text.
                        lastASRResult = result.voiceText;
                    }
                } else if (type == 105) {
                    callbackResults.add(result);
                    // A non-single 105 closes ASR with a 101 and opens NLU with a 102; a
                    // single-event 105 leaves both flags unchanged.
                    if (!result.singleEvent) {
                        callbackResults.add(new VoiceBotCallBackResult(101, 0));
                        ASRInCallBack = false;

                        callbackResults.add(new VoiceBotCallBackResult(102, 0));
                        NLUInCallBack = true;
                    }
                } else if (type == 106
                        || type == 107
                        || type == 125) {
                    // complete the missing ASR confirmed / ASR end / NLU begin callbacks
                    if (ASRInCallBack) {
                        Log.d(TAG, "ASR confirmed callback is missing, complete it");
                        callbackResults.add(new VoiceBotCallBackResult(105, lastASRResult));
                        callbackResults.add(new VoiceBotCallBackResult(101, 0));
                        ASRInCallBack = false;

                        callbackResults.add(new VoiceBotCallBackResult(102, 0));
                        NLUInCallBack = true;
                    }
                    callbackResults.add(result);
                    if (NLUInCallBack) {
                        callbackResults.add(new VoiceBotCallBackResult(103, 0));
                        NLUInCallBack = false;
                    }
                    //不是一次性返回不主动结束
                    if (type != 125 && (result.nluResult == null || result.nluResult.isOnline())) {
                        // Types 106/107 with a null or online nluResult stop here: brackets are
                        // closed but the session stays open.
                        return callbackResults;
                    }
                    Log.d(TAG, "CB_VB_RESULT_BUSINESS_END oneshotResultArrival:"
                            + oneshotResultArrival + " oneshot:" + VoiceBotDataThread.oneshot
                            + " isOfflineOptimizeState:" + SceneInterceptor.getInstance().isOfflineOptimizeState()
                            + ", end:" + end);
                    // Example: after 0, 100 and 104("hi"), a type 106 with an offline nluResult in
                    // one-shot mode outside offline optimize state yields 105("hi"), 101, 102, the
                    // 106, 103, 3, then 1("unknown"), and end becomes true.
                    if (VoiceBotDataThread.oneshot && !SceneInterceptor.getInstance().isOfflineOptimizeState()) {
                        //oneshot结果到达后，当作是结束
                        if (!stop) {
                            callbackResults.add(new VoiceBotCallBackResult(3, 0));
                            stop = true;
                        }
                        if (!end) {
                            callbackResults.add(new VoiceBotCallBackResult(1, 0, "unknown"));
                            end = true;
                        }
                    } else {
                        // Not one-shot, or in offline optimize state: the result is delivered and
                        // the session is left open.
                        return callbackResults;
                    }
                    if (VoiceBotDataThread.oneshot && !oneshotResultArrival) {
                        oneshotResultArrival = true;
                    }
                } else if (type == 103) {
                    // A direct 103 closes the NLU bracket, so no second 103 is synthesized for it
                    // later.
                    callbackResults.add(result);
                    NLUInCallBack = false;
                } else if (type == 112 || type == 114) {
                    if (ASRInCallBack) {
                        callbackResults.add(result);
                    }
                } else {
                    // Any other type is forwarded unchanged.
                    callbackResults.add(result);
                }
            } else {
                if (DebugMode.DEBUG_VOICE_BOT) {
                    Log.d(TAG, "voicebot nlu only handle callback: " + result);
                }
                if (type == 100
                        || type == 101
                        || type == 104
                        || type == 105
                        || type == 106
                        || type == 112
                        || type == 114
                        || type == 115) {
                    // In NLU-only mode these ASR-side types are dropped and an empty list is
                    // returned.
                    Log.w(TAG, "nlu only will not handle ASR callback type: " + type);
                } else if (type == 2) {
                    // Same error handling as full mode, without bracket closing.
                    callbackResults.add(result);
                    if (result.error == 37) {
                        Log.w(TAG, "network timeout, still in process");
                        return callbackResults;
                    }
                    callbackResults.add(new VoiceBotCallBackResult(4, result.error));
                    end = true;
                    callbackResults.add(new VoiceBotCallBackResult(1, 0, "error"));
                } else if (type == 1) {
                    if (!stop && mDataThread.mThreadSessionState == 1) {
                        callbackResults.add(new VoiceBotCallBackResult(3, 0));
                        stop = true;
                    }
                    callbackResults.add(result);
                    end = true;
                } else if (type == 3) {
                    if (DebugMode.DEBUG_VOICE_BOT) {
                        Log.d(TAG, "CB_RESULT_SESSION_STOP reason: " + result.reason);
                    }
                    callbackResults.add(result);
                    stop = true;
                } else if (type == 4) {
                    callbackResults.add(result);
                    if (!end) {
                        callbackResults.add(new VoiceBotCallBackResult(1, 0, "destroy"));
                        end = true;
                    }
                } else {
                    // A type 125 or offline NLU result ends the session unless offline optimize
                    // state is on; in that case it falls through and, like every other type here,
                    // is forwarded once.
                    if (type == 125
                            || (result.nluResult != null && !result.nluResult.isOnline())) {
                        if (!SceneInterceptor.getInstance().isOfflineOptimizeState()) {
                            callbackResults.add(result);
                            //oneshot结果到达后，当作是结束
                            if (!stop) {
                                callbackResults.add(new VoiceBotCallBackResult(3, 0));
                                stop = true;
                            }
                            if (!end) {
                                callbackResults.add(new VoiceBotCallBackResult(1, 0, "unknown"));
                                end = true;
                            }
                            return callbackResults;
                        }
                    }
                    //默认都有一次回调
                    callbackResults.add(result);
                }

            }

        } else {
            // Before begin, only a type 0 is accepted: it starts the session and is forwarded,
            // while anything else yields an empty list.
            if (type == 0) {
                begin = true;
                end = false;
                callbackResults.add(result);
            }
        }
        return callbackResults;
    }

    /**
     * Clears all per-session flags and the saved text; it is required before a new type 0 is
     * accepted once a session has ended.
     */
    public void reset() {
        ASRInCallBack = false;
        NLUInCallBack = false;

        stop = false;
        begin = false;
        end = false;
        oneshotResultArrival = false;

        lastASRResult = "";
    }
}
