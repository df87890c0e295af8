/*
 * A worker thread that serves one uid. It takes queued TTSInput objects, splits each text into
 * paragraphs and synthesizes them one at a time through a TTSAdapter. It blocks on mLock and
 * mFinishCondition until the engine's "synthesizer" callback, delivered through handleTTSCallback,
 * marks the paragraph finished; "progress" callbacks stream audio and sentence boundaries to the
 * result handler in the meantime. The object monitor (wait/notify) handles the idle wait for the
 * queue. deInit clears threadLoop and wakes both waits, so the loop exits and releases the adapter
 * on this thread. A change of session ID stops the remaining paragraphs of an input.
 */
package com.transsion.transvasdk.tts;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.transsion.common.utils.StringFormatUtil;
import com.transsion.transvasdk.lang.AiLan;
import com.transsion.transvasdk.lang.LanguageManager;
import com.transsion.transvasdk.utils.DebugMode;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class TTSModelThread extends Thread {
    public static final String TAG = "VASDK-TTSModelThread";
    /**
     * CREATE only before init, START from init onward, WAIT while idle on the monitor, RUN while
     * an input is processed, EXIT after the loop ends.
     */
    private static final int THREAD_STATE_CREATE = 0;
    private static final int THREAD_STATE_START = 1;
    private static final int THREAD_STATE_WAIT = 2;
    private static final int THREAD_STATE_RUN = 3;
    private static final int THREAD_STATE_EXIT = 4;
    private final String uid;
    private final TTSDispatcher ttsDispatcher;
    private final ConcurrentLinkedQueue<TTSInput> inputTextList;
    private final TTSTextSplitter mTextSplitter = new TTSTextSplitter();
    private final Lock mLock = new ReentrantLock();
    private final Condition mFinishCondition = mLock.newCondition();
    private final TTSAdapter ttsAdapter;
    private final TTSModelResultHandler mResultHandler;
    private volatile int mThreadState;
    /**
     * Cleared only by deInit; once false, both waits and the paragraph loop stop.
     */
    private volatile boolean threadLoop;
    /**
     * Set by signalEnd and cleared just before each paragraph is sent to the engine.
     */
    private volatile boolean mEnded;
    /**
     * Reset to true for each input, so onStreamStart fires once per input, on its first progress
     * callback.
     */
    private boolean mStreamStart = true;
    private String currentText;
    /**
     * Only a "synthesizer" callback with code 0 sets this true; if deInit ends the wait, it stays
     * false.
     */
    private boolean currentSuccess;
    private String speaker = "strawberry";
    /**
     * Character range of currentText covered by the last completed sentence; rangeDuration sums
     * the audio seconds received since that sentence ended.
     */
    private int startIndex;
    private int endIndex;
    private float rangeDuration;
    private boolean ttsReady;
    private float textDuration;
    private TTSInput currentTTsInput;
    private long sendTime;

    public TTSModelThread(String uid, TTSDispatcher dispatcher,TTSModelResultHandler modelResultHandler) {
        this.uid = uid;
        this.ttsDispatcher = dispatcher;
        mResultHandler = modelResultHandler;
        mThreadState = THREAD_STATE_CREATE;
        threadLoop = true;
        inputTextList = new ConcurrentLinkedQueue<>();
        ttsAdapter = new TTSAdapter(this);
        ttsReady = false;
    }

    public void init() {
        synchronized (this) {
            threadLoop = true;
            ttsReady = false;
            setName(getClass().getName());//设置线程的名称
            // start() is called only from CREATE, so repeated init calls re-arm the flags without
            // starting the thread twice, which Thread would reject with
            // IllegalThreadStateException.
            if (mThreadState == THREAD_STATE_CREATE) {
                mThreadState = THREAD_STATE_START;
                start();
            }
        }
    }

    /**
     * Wakes every waiter in waitForEnd; called by the synthesizer callback and by deInit.
     */
    private void signalEnd(String msg) {
        if (DebugMode.DEBUG) {
            Log.i(TAG, "signalEnd... " + " reason:" + msg);
        }
        mLock.lock();
        try {
            mEnded = true;
            mFinishCondition.signalAll();
        } finally {
            mLock.unlock();
        }
    }

    /**
     * Resets per-paragraph state, stores a new request ID in the config and sends the text. It
     * waits only if the send succeeded, and it returns what the synthesizer callback reported.
     */
    private boolean ttsModelExecute(TTSInput ttsInput, TextFrame textFrame, int paragraphIndex) {
        currentSuccess = false;
        currentTTsInput = ttsInput;
        currentText = textFrame.mText;
        startIndex = 0;
        endIndex = 0;
        if (DebugMode.DEBUG) {
            DebugMode.PerfTimestampStart("tts inference");
        }
        textDuration = 0;
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(((TTSSDKConfig) TTSSDK.getInstance().getVAConfig()).voice)) {
            speaker = ((TTSSDKConfig) TTSSDK.getInstance().getVAConfig()).voice;
        }
        String reqID = TTSSDK.getInstance().getVAConfig().generateRequestID();
        ((TTSSDKConfig) TTSSDK.getInstance().getVAConfig()).requestID = reqID;
        // Cleared before sendText rather than after it, so a callback that arrives before
        // waitForEnd is reached still counts and the wait returns at once.
        mEnded = false;
        boolean success = ttsAdapter.sendText(currentText, speaker);
        sendTime = System.currentTimeMillis();
        if (success) {
            waitForEnd();
        }
        if (currentSuccess) {
            // Example: 1500 ms of wall time for 3.0 s of audio logs rtf = 1500 / (1000 × 3.0) =
            // 0.50.
            Log.d(TAG, StringFormatUtil.formatUs("[rtf=%.2f][%.2fs]", (float) ((System.currentTimeMillis() - startTime)) / (1000 * textDuration),
                    textDuration));
        }
        if (DebugMode.DEBUG) {
            DebugMode.PerfTimestampEnd("tts inference");
        }
        return currentSuccess;
    }

    private void waitForEnd() {
        if (DebugMode.DEBUG)
            Log.i(TAG, "waitForEnd...");
        mLock.lock();
        try {
            // The loop guards against spurious wakeups and ends on mEnded or on deInit; an
            // interrupt also leaves the wait.
            while (!mEnded && threadLoop) {
                mFinishCondition.await();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            mLock.unlock();
        }
    }

    /**
     * The item is added before the monitor is taken. run checks isEmpty and calls wait inside a
     * single synchronized block, so the item is either seen by that check or woken by this notify.
     */
    public void addText(TTSInput ttsInput) {
        inputTextList.add(ttsInput);
        synchronized (this) {
            if (mThreadState == THREAD_STATE_WAIT) {
                notify();
            }
        }
    }

    public void cleanQueue() {
        Log.d(TAG, "cleanQueue.");
        synchronized (this) {
            inputTextList.clear();
        }
    }

    /**
     * Wakes the idle wait, then the per-paragraph wait. It does not join the thread; adapter
     * release happens at the end of run.
     */
    public void deInit() {
        synchronized (this) {
            threadLoop = false;
            ttsReady = false;
            if (mThreadState == THREAD_STATE_WAIT) {
                notify();
            }
        }
        signalEnd("deInit");
    }
    /**
     * 处理 TTS 引擎的回调。
     *
     * @param userId sdk 端用户自定义ID
     * @param result 回调的 JSON 内容
     * @return progress 回调时线程仍在运行返回 "0"，否则返回 "1"；其他情况返回 null
     */
    public String handleTTSCallback(String userId, String result) {
        // Missing fields or bad JSON throw, which is caught below and returns null; signalEnd is
        // not called in that case, so a pending waitForEnd keeps waiting until deInit.
        try {
            JsonObject payloadObj = JsonParser.parseString(result).getAsJsonObject();
            String functionName = payloadObj.get("function").getAsString();//返回唯一标识 给sdk 判断是哪个数据类型的
            Log.i(TAG, uid + " handleTTSCallback:" + functionName + ", cid=" + userId);
            switch (functionName) {
                case "synthesizer":
                    int code = payloadObj.get("code").getAsInt();
                    String msg = payloadObj.get("message").getAsString();
                    currentSuccess = code == 0;
                    signalEnd(msg);
                    break;

                case "progress":
                    if (mStreamStart) {
                        Log.i(TAG, "首包ms=" + (System.currentTimeMillis() - sendTime));
                        TTSStreamData ttsStreamData = new TTSStreamData(currentTTsInput, 0);
                        mResultHandler.onStreamStart(ttsStreamData);
                        mStreamStart = false;
                    }

                    String audio = null;
                    if (payloadObj.has("data")) {
                        audio = payloadObj.get("data").getAsString();
                    }
                    float duration = payloadObj.get("duration").getAsFloat();
                    float progress = payloadObj.get("progress").getAsFloat();

                    TTSStreamData ttsStreamData;
                    // Without "data" the callback marks a sentence boundary; with "data" it
                    // carries a Base64 audio chunk.
                    if (audio == null) { //句子结束
                        startIndex = endIndex;
                        // Example: progress 0.5 on a 40-character paragraph moves the range from
                        // 0->0 to 0->20, and the next boundary starts from 20.
                        endIndex = (int) (progress * currentText.length());
                        Log.i(TAG, StringFormatUtil.formatUs("[progress=%.2f][%.3fs][%d->%d]", progress, rangeDuration
                                , startIndex, endIndex));
                        ttsStreamData = new TTSStreamData(currentTTsInput, 1, false, null, startIndex, endIndex, rangeDuration,
                                currentText); //最后一片结束，标记
                        // Reset so the next sentence's duration counts only its own chunks.
                        rangeDuration = 0;
                    } else {
                        Log.i(TAG, StringFormatUtil.formatUs("[%s][audio=%.3fs]", uid,duration));

                        rangeDuration += duration;
                        // Adds up the whole paragraph's audio seconds for the rtf log line.
                        textDuration += duration;
                        byte[] wavAudio = Base64.decode(audio, Base64.DEFAULT);
                        ttsStreamData = new TTSStreamData(currentTTsInput, 1, false, wavAudio, startIndex, endIndex, duration,
                                currentText);
                    }
// 提供给业务
                    mResultHandler.onStreamData(ttsStreamData);
                    return threadLoop?"0":"1";
                default:
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void run() {
        // The engine is initialized on this thread before the loop; ttsReady then decides whether
        // each input is synthesized or reported as error 313.
        mThreadState = THREAD_STATE_START;
        DebugMode.PerfTimestampStart("tts init");
        if (!TextUtils.isEmpty(((TTSSDKConfig) TTSSDK.getInstance().getVAConfig()).voice)) {
            speaker = ((TTSSDKConfig) TTSSDK.getInstance().getVAConfig()).voice;
        }
        ttsReady = ttsAdapter.sendInit(speaker);
        DebugMode.PerfTimestampEnd("tts init");

        while (true) {
            try {
                // The exit checks, the empty check and wait share one monitor block, which makes
                // addText's notify reliable.
                synchronized (this) {
                    if (mThreadState == THREAD_STATE_EXIT) {
                        inputTextList.clear();
                        if (DebugMode.DEBUG) {
                            Log.d(TAG, "TTSModelThread exit before wait");
                        }
                        break;
                    } else if (!threadLoop) {
                        if (DebugMode.DEBUG) {
                            Log.w(TAG, "TTSModelThread thread exit");
                        }
                        break;
                    }

                    if (inputTextList.isEmpty()) {
                        mThreadState = THREAD_STATE_WAIT;
                        if (DebugMode.DEBUG) {
                            Log.d(TAG, "TTSModelThread wait for next run");
                        }
                        wait();
                    }

                    // Checked again after waking, since deInit wakes the thread in order to stop
                    // it.
                    if ((mThreadState == THREAD_STATE_EXIT) || !threadLoop) {
                        if (DebugMode.DEBUG) {
                            Log.d(TAG, "TTSModelThread exit after wait");
                        }
                        break;
                    }
                    mThreadState = THREAD_STATE_RUN;
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // Can be null if cleanQueue emptied the queue after the wake-up; the loop then simply
            // checks threadLoop.
            TTSInput ttsInput = inputTextList.poll();
            if (ttsInput != null) {
                // Captured once per input and compared by reference with the current ID; a new
                // session cuts off the remaining paragraphs and suppresses onStreamEnd.
                String sessionId = ttsDispatcher.getSessionID();
                if (ttsReady) {
                    AiLan curLanguage = LanguageManager.Companion.getInstance().getCurLanguage();
                    ArrayList<TextFrame> splitResult = mTextSplitter.splitTextParagraph(ttsInput.getText(), curLanguage);
                    ttsInput.setTotalWords(ttsInput.getText().length());
                    ttsInput.getProgress();

                    mStreamStart = true;
                    startIndex = 0;
                    endIndex = 0;
                    rangeDuration = 0;
                    for (int i = 0; i < splitResult.size(); i++) {
                        TTSPlayThread playThread = ttsDispatcher.getPlayThread(this.uid);
                        // Backpressure: synthesis of the next paragraph waits while the play
                        // thread's stream is at its maximum size.
                        if ((playThread != null) && playThread.isStreamMaxSize()) {
                            playThread.waitForHandle();
                        }

                        if (sessionId == ttsDispatcher.getSessionID() && threadLoop) {
                            TextFrame textFrame = splitResult.get(i);
                            // Blank paragraphs are skipped without calling the engine.
                            if (TextUtils.isEmpty(textFrame.mText.trim())) {
                                continue;
                            }
                            boolean success = ttsModelExecute(ttsInput, textFrame, i);
                            if (!success) {
                                Log.e(TAG, "ttsModelExecute not success!");
                                // A failed paragraph stops the rest of the input, but onStreamEnd
                                // still fires below if the session and loop are unchanged.
                                break;
                            }
                            if (sessionId != ttsDispatcher.getSessionID() || !threadLoop) {
                                Log.w(TAG, "TTSModelThread exit for deInit !");
                                break;
                            }
                        } else {
                            //打断
                            Log.w(TAG, "TTSModelThread exit for deInit!");
                            break;
                        }
                    }
                    if (sessionId == ttsDispatcher.getSessionID() && threadLoop) {
                        TTSStreamData ttsStreamData = new TTSStreamData(ttsInput, 2);
                        mResultHandler.onStreamEnd(ttsStreamData);
                    } else {
                        Log.w(TAG, "session have changed,no need to onStreamEnd !");
                    }
                    // Called for every input processed while ready, whether it finished, failed or
                    // was interrupted.
                    mResultHandler.onDone(ttsInput);
                } else {
                    // With the engine not ready, each queued input is reported as error 313
                    // without synthesis.
                    mResultHandler.onError(uid,313);
                }
            }

            if (!threadLoop) {
                break;
            }
        }
        // Runs on the worker after the loop exits, so the adapter is released by the thread that
        // initialized it.
        ttsAdapter.sendDeInit();
        inputTextList.clear();
        mThreadState = THREAD_STATE_EXIT;
        Log.d(TAG, "TTSModelThread loop exit.");
    }
}
