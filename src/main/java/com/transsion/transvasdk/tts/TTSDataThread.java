/*
 * Runs the TTS side of a session. init creates a TTSDispatcher, and session start, stop and
 * destroy become callback results (type 0, type 1, and type 1 with reason destroy) posted to it.
 * upLoadData saves each TTSInput, makes one TTSPlayThread per uid and sends the input on.
 * handleCallBackResult routes each result by type to the listener, the session audio buffer or the
 * uid's player. Two delayed tasks run on VAHandler: a destroy 3 seconds after the last player is
 * cancelled, and a network timeout re-armed by each stream frame when not offline.
 */
package com.transsion.transvasdk.tts;

import android.content.Context;
import android.util.Log;

import com.transsion.transvasdk.CallBackResult;
import com.transsion.transvasdk.DataThread;
import com.transsion.transvasdk.utils.DebugMode;
import com.transsion.transvasdk.utils.VAHandler;
import com.transsion.transvasdk.utils.WebParamUtils;

import java.util.HashMap;

public class TTSDataThread extends DataThread<TTSInput> {
    private static final String TAG = "VASDK-TTSDataThread";
    /**
     * upLoadData adds players, cancelPlay removes one, and destroySessionInternal clears all; an
     * empty map after a cancel schedules the delayed destroy.
     */
    private final HashMap<String, TTSPlayThread> mPlayerThreads = new HashMap<>();
    private Runnable mNetworkTimeoutRunnable;

    public TTSDataThread(Context context, TransSpeechSynthesizer ftInstance) {
        super("TTS");
        setVASDKFeatureInstance(ftInstance);
    }

    @Override
    public void init() {
        super.init();

        // The dispatcher exists only between init and deInit, which sets it to null.
        TTSDispatcher dispatcher = new TTSDispatcher(mVASDKFeature.getSdk(), this);
        setDispatcher(dispatcher);
        mDispatcher.init();
    }

    @Override
    public int startSessionInternal() {
        // Cancels a destroy scheduled by cancelPlay, so a session started within the 3-second
        // window is not torn down.
        removeDestroyRunnable();
        // Posted through the dispatcher as type 0, the type that handleCallBackResult answers with
        // onBegin and the running flag.
        TTSCallBackResult callBackResult = new TTSCallBackResult(0, 0);
        mDispatcher.addCallbackResult(callBackResult);
        return 0;
    }

    @Override
    public int upLoadData(TTSInput input) {
        // Input is accepted only while the thread session state is 1; 314 and 303 are the returned
        // error codes, and 0 means accepted.
        if (mThreadSessionState != 1) {
            Log.e(TAG, "fatal error, tts session state error: " + mThreadSessionState);
            return 314;
        }
        TTSSession session = (TTSSession) mSession;
        if (session == null) {
            Log.e(TAG, "fatal error, TTS session is null");
            return 303;
        }

        // New text also cancels a pending destroy, so input arriving shortly after the last cancel
        // keeps the session alive.
        removeDestroyRunnable();

        session.saveText(input);
        // The player is made and started before the input is sent, because stream frames go only
        // to a player found in mPlayerThreads; later inputs with the same uid reuse it.
        if (!mPlayerThreads.containsKey(input.getUid())) {
            Log.d(TAG, "init TTSPlayThread, uid=" + input.getUid());
            TTSPlayThread player = new TTSPlayThread(mDispatcher, input.getUid());
            mPlayerThreads.put(input.getUid(), player);
            player.init();
            player.startSession();
        }

        ((TTSDispatcher) mDispatcher).sendData(input);
        return 0;
    }

    private Runnable mDestroyRunnable;

    private synchronized void removeDestroyRunnable() {
        Log.d(TAG, "remove DestroyRunnable=" + mDestroyRunnable);
        if (mDestroyRunnable != null) {
            VAHandler.getInstance().getHandler().removeCallbacks(mDestroyRunnable);
            mDestroyRunnable = null;
        }
    }

    private synchronized void sendDestroyRunnable() {
        // Removing the pending task first keeps at most one destroy queued and restarts the 3000
        // ms delay from this call.
        if (mDestroyRunnable != null) {
            Log.d(TAG, "remove DestroyRunnable");
            VAHandler.getInstance().getHandler().removeCallbacks(mDestroyRunnable);
        }

        mDestroyRunnable = new Runnable() {
            @Override
            public void run() {
                Log.w(TAG, "all canceled, destroySession");
                mVASDKFeature.destroySession();
                mDestroyRunnable = null;
            }
        };
        Log.d(TAG, "send DestroyRunnable");
        VAHandler.getInstance().getHandler().postDelayed(mDestroyRunnable, 3000L);
    }

    //stop播放接口
    public void cancelPlay(String uid) {
        Log.d(TAG, "cancelPlay:" + uid);
        // The emptiness check below runs even for an unknown uid. For example, with players a and
        // b, cancelling a schedules nothing; cancelling b empties the map and schedules a destroy
        // in 3 s unless startSession or upLoadData cancels it.
        TTSPlayThread tptLocal = mPlayerThreads.get(uid);
        if (tptLocal != null) {
            // Teardown runs on the caller's thread, and the dispatcher is told only when a player
            // for this uid existed.
            tptLocal.destroySession();
            tptLocal.deInit();
            mPlayerThreads.remove(uid);
            ((TTSDispatcher) mDispatcher).cancelPlay(uid);
        }

        //所有任务全部结束
        if (mPlayerThreads.isEmpty()) {
            Log.w(TAG, "all canceled, destroy session after 3s");
            sendDestroyRunnable();
        }
    }

    public void resetTTSDataThreadDownstreamTimeout(int cbType) {
        // Stream started and data events re-arm the timer, so the timeout limits the gap between
        // frames rather than the whole synthesis.
        switch (cbType) {
            case TTSCallBackResult.TTS_CB_RESULT_STREAM_STARTED:
            case TTSCallBackResult.TTS_CB_RESULT_STREAM_DATA: {
                if (DebugMode.DEBUG)
                    Log.d(TAG, "wait for next tts downstream frame, reset timeout.");
                sendTTSNetworkTimeoutRunnable();
            }
            break;
            case TTSCallBackResult.TTS_CB_RESULT_STREAM_END: {
                if (DebugMode.DEBUG)
                    Log.d(TAG, "tts downstream ends, delete timeout.");
                removeTTSNetworkTimeoutRunnable();
            }
            break;
            default:
                if (DebugMode.DEBUG) Log.d(TAG, "rest timeout unsupported type: " + cbType);
                break;
        }
    }

    public TTSPlayThread getPlayThread(String uid) {
        return mPlayerThreads.get(uid);
    }

    @Override
    public int stopSessionInternal() {
        // Posts an end result (type 1, error 0); the listener gets onEnd only once because
        // handleCallBackResult clears the running flag on the first end.
        TTSCallBackResult callBackResult = new TTSCallBackResult(1, 0);
        mDispatcher.addCallbackResult(callBackResult);
        return 0;
    }

    @Override
    public int destroySessionInternal() {
        // Every player is torn down and the map cleared before the destroy end result is posted;
        // no delayed destroy is scheduled here.
        for (TTSPlayThread tptLocal : mPlayerThreads.values()) {
            tptLocal.destroySession();
            tptLocal.deInit();
        }

        mPlayerThreads.clear();

        TTSCallBackResult callBackResult = new TTSCallBackResult(1, 0, "destroy");
        mDispatcher.addCallbackResult(callBackResult);
        return 0;
    }

    public boolean isOffline() {
        // Strategy 0 is offline: no network timeout is armed or removed, and TTSCallbackState
        // drops most errors.
        return mDispatcher.getDispatchStrategy() == 0;
    }

    @Override
    public void handleCallBackResult(CallBackResult callBackResultBase) {
        TTSCallBackResult callBackResult = (TTSCallBackResult) callBackResultBase;
        if (DebugMode.DEBUG_TTS)
            Log.d(TAG, "handleCallBackResult type:"
                    + callBackResult.type + ", ft running:" + mVASDKFeature.isFeatureRunning());
        int type = callBackResult.type;
        // Type 0 sets the running flag only when a session exists. The playback, range, pause,
        // playing, cancel, error and end listener calls below all check that flag, so they stop
        // once an end clears it.
        if (type == 0) {
            if (mSession != null) {
                mListener.onBegin();
                mVASDKFeature.setFeatureRunningState(true);
            }
        } else if (type == 1) {
            // Clearing the flag before onEnd turns a repeated end result into a no-op.
            if (mVASDKFeature.isFeatureRunning()) {
                mVASDKFeature.setFeatureRunningState(false);
                mListener.onEnd(callBackResult.reason);
            }
        } else if (type == TTSCallBackResult.TTS_CB_RESULT_PLAY) {
            if (mVASDKFeature.isFeatureRunning()) {
                ((TransSynthesizerListener) mListener).onStartPlay(callBackResult.ttsInput.getUid(), callBackResult.ttsInput.getTid());
            }
        } else if (type == TTSCallBackResult.TTS_CB_RESULT_ON_RANGE_START) {
            if (mVASDKFeature.isFeatureRunning()) {
                ((TransSynthesizerListener) mListener).onRangeStart(callBackResult.ttsInput.getUid(),
                        callBackResult.ttsInput.getTid(), callBackResult.start, callBackResult.end, callBackResult.ttsInput.getTotalWords(),
                        callBackResult.audioLength);
            }
        } else if (type == TTSCallBackResult.TTS_CB_RESULT_ON_RANGE_END) {
            if (mVASDKFeature.isFeatureRunning()) {
                // Each finished word range refreshes the session's activity time.
                mSession.updateActivityTime();
                ((TransSynthesizerListener) mListener).onRangeEnd(callBackResult.ttsInput.getUid(),
                        callBackResult.ttsInput.getTid(), callBackResult.start, callBackResult.end, callBackResult.ttsInput.getTotalWords(),
                        callBackResult.audioLength);
            }
        } else if (type == TTSCallBackResult.TTS_CB_RESULT_ON_PLAY_END) {
            if (mVASDKFeature.isFeatureRunning()) {
                ((TransSynthesizerListener) mListener).onPlayEnd(callBackResult.ttsInput.getUid(), callBackResult.ttsInput.getTid());
            }
        } else if (type == TTSCallBackResult.TTS_CB_GOOGLE_DONE) {
            if (mVASDKFeature.isFeatureRunning()) {
                ((TransSynthesizerListener) mListener).onSynthesizeDone(null, null);
            }
        } else if (type == TTSCallBackResult.TTS_CB_CLEAR_PLAYER_CACHE) {
            // Clearing the cache ignores the running flag and is skipped when the uid has no
            // player.
            TTSPlayThread playThread = mPlayerThreads.get(callBackResult.ttsInput.getUid());
            if (playThread != null) {
                playThread.clearCachedAudio();
            }
        } else if (type == TTSCallBackResult.TTS_CB_PAUSED) {
            // Pause, playing and cancel events carry their id in the uid field, not in ttsInput.
            if (mVASDKFeature.isFeatureRunning()) {
                ((TransSynthesizerListener) mListener).onPaused(callBackResult.uid);
            }
        } else if (type == TTSCallBackResult.TTS_CB_PLAYING) {
            if (mVASDKFeature.isFeatureRunning()) {
                ((TransSynthesizerListener) mListener).onPlaying(callBackResult.uid);
            }
        } else if (type == TTSCallBackResult.TTS_CB_CANCELED) {
            if (mVASDKFeature.isFeatureRunning()) {
                ((TransSynthesizerListener) mListener).onCanceled(callBackResult.uid);
            }
        } else if (type == 2) {
            if (mVASDKFeature.isFeatureRunning()) {
                mListener.onError(callBackResult.error);
            }
        } else if (type == 4) {
            // Destroy and stop are forwarded even when the feature is not running.
            mVASDKFeature.destroySession();
        } else if (type == 3) {
            mVASDKFeature.stopSession();
        } else if (type == TTSCallBackResult.TTS_CB_RESULT_STREAM_STARTED
                || type == TTSCallBackResult.TTS_CB_RESULT_STREAM_DATA
                || type == TTSCallBackResult.TTS_CB_RESULT_STREAM_END) {
            // For the three stream types, data must be a TTSStreamData and ttsInput must be set.
            // The buffer save, onSynthesizeStart and onSynthesizeDone ignore the running flag.
            TTSStreamData streamData = (TTSStreamData) callBackResult.data;
            if (type == TTSCallBackResult.TTS_CB_RESULT_STREAM_DATA) {
                if (mSession != null) {
                    ((TTSSession) mSession).saveAudioBuffer(streamData.data, callBackResult.ttsInput.getUid());
                }
            }
            if (callBackResult.type == TTSCallBackResult.TTS_CB_RESULT_STREAM_END) {
                ((TransSynthesizerListener) mListener).onSynthesizeDone(callBackResult.ttsInput.getUid(), callBackResult.ttsInput.getTid());
            }
            if (callBackResult.type == TTSCallBackResult.TTS_CB_RESULT_STREAM_STARTED) {
                ((TransSynthesizerListener) mListener).onSynthesizeStart(callBackResult.ttsInput.getUid(), callBackResult.ttsInput.getTid(), callBackResult.ttsInput.getTotalWords());
            }

            // Every stream frame, including start and end, goes to the uid's player; frames for a
            // uid without a player are dropped.
            TTSPlayThread playThread = mPlayerThreads.get(callBackResult.ttsInput.getUid());
            if (playThread != null) {
                playThread.addTTSStreamDataAndPlay(streamData);
            }
        } else {
            Log.e(TAG, "handleCallBackResult, unknown callback type:" + callBackResult.type);
        }
    }

    public int getPlayState(String uid) {
        TTSPlayThread playThread = mPlayerThreads.get(uid);
        if (playThread != null) {
            return playThread.getPlayState();
        }
        // A uid with no player reports 0.
        return 0;
    }

    public void pausePlay(String uid) {
        TTSPlayThread playThread = mPlayerThreads.get(uid);
        if (playThread != null) {
            playThread.pause();
        }
    }

    public void resumePlay(String uid) {
        TTSPlayThread playThread = mPlayerThreads.get(uid);
        if (playThread != null) {
            playThread.resumePlay();
        }
    }

    @Override
    public void deInit() {
        super.deInit();
        // Both delayed tasks are cancelled before the dispatcher is dropped, because the timeout
        // task posts to mDispatcher and isOffline reads it.
        removeDestroyRunnable();
        removeTTSNetworkTimeoutRunnable();
        mDispatcher.deInit();
        mDispatcher = null;
    }

    public void stopPlay(String uid) {
        TTSPlayThread playThread = mPlayerThreads.get(uid);
        if (playThread != null) {
            playThread.stopPlay();
        }
    }

    public void removeTTSNetworkTimeoutRunnable() {
        if (DebugMode.DEBUG)
            Log.d(TAG, "removeTTSNetworkTimeoutRunnable");
        if (isOffline()) {
            Log.d(TAG, "offline mode, ignore network time runnable");
            return;
        }
        if (mNetworkTimeoutRunnable != null) {
            VAHandler.getInstance().getHandler().removeCallbacks(mNetworkTimeoutRunnable);
            mNetworkTimeoutRunnable = null;
        }
    }

    public void sendTTSNetworkTimeoutRunnable() {
        if (DebugMode.DEBUG)
            Log.d(TAG, "sendTTSNetworkTimeoutRunnable");
        if (isOffline()) {
            Log.d(TAG, "offline mode, ignore network time runnable");
            return;
        }
        if (mNetworkTimeoutRunnable != null) {
            // Replacing the pending task restarts the countdown from this frame.
            removeTTSNetworkTimeoutRunnable();
        }

        mNetworkTimeoutRunnable = new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "network timeout, network error callback");

                // On timeout, the WebParamUtils connection fields are set before an error result
                // (type 2, error 36, reason net_timeout) is posted.
                WebParamUtils.BAD_CONNECTION_STATUS = "1";
                WebParamUtils.addParamValue();
                WebParamUtils.mUploadTimeStampState = "tts";

                TTSCallBackResult callBackResult =
                        new TTSCallBackResult(2, 36, "net_timeout");
                mDispatcher.addCallbackResult(callBackResult);
                mNetworkTimeoutRunnable = null;
            }
        };

        // The configured timeout is in seconds, and 1000L makes the product a long; for example, 5
        // gives 5000 ms.
        VAHandler.getInstance().getHandler()
                .postDelayed(mNetworkTimeoutRunnable, mVASDKFeature.getSdk().getVAConfig().getNetworkTimeout() * 1000L);
    }
}
