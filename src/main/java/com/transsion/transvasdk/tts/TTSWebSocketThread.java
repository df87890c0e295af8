/*
 * Runs one worker per uid that takes queued TTSInput objects one at a time, cuts each into
 * TextFrame pieces, sends each piece through that uid's TTSWebSocketInterface and reports start,
 * data, end and error to the TTSModelResultHandler. For non-stream input and for the last chunk of
 * a stream it blocks on a lock condition until a socket callback reports end or error;
 * intermediate stream chunks are sent without waiting and share one task id. startSession must run
 * before the loop can work, postRequest wakes the idle wait, and stopSession clears threadLoop,
 * wakes each wait and joins the thread.
 */
package com.transsion.transvasdk.tts;

import static com.transsion.transvasdk.utils.DebugMode.DEBUG;

import android.text.TextUtils;
import android.util.Log;

import com.transsion.transvasdk.lang.AiLan;
import com.transsion.transvasdk.lang.LanguageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class TTSWebSocketThread extends Thread{
    private static final String TAG = "VASDK-TTSWebSocketThread";

    /**
     * Filled by postRequest from other threads and drained only by run; stopSession and loop exit
     * clear it, dropping inputs not yet taken.
     */
    private ConcurrentLinkedQueue<TTSInput> ttsInputs;
    /**
     * Read by the loop, the socket callbacks and waitForEnd; clearing it is what makes each of
     * them give up.
     */
    private volatile boolean threadLoop;
    private TTSTextSplitter mTextSplitter;
    private TTSDispatcher mDispatcher;
    private final TTSModelResultHandler mListener;

    private final String uid;
    private final Lock mLock = new ReentrantLock();
    private final Condition mFinishCondition = mLock.newCondition();
    private TTSWebSocketInterface ttsWebSocketInterface;
    /**
     * Set by onEnd and checked by waitForEnd and after the frame loop; reset for each input and
     * before each frame is sent.
     */
    private boolean isEnd;
    private volatile boolean isError;
    /**
     * Checked like threadLoop but covers only the input in progress; run clears it after every
     * pass.
     */
    private volatile boolean canceled;

    /**
     * start and end are the character range sent with each data event, counted from the start of
     * the input text; accumulateParagraphLength is the summed length of the frames sent so far
     * plus any resume offset.
     */
    private int start = 0 ;
    private int end = 0;
    private int accumulateParagraphLength = 0;
    /**
     * Task id of the latest request, reused by stream chunks without the responding_start state so
     * they continue the same request.
     */
    private String lastTaskId;

    public TTSWebSocketThread(String uid,
                              TTSDispatcher dispatcher,
                              TTSModelResultHandler listener) {
        super("TTSWebSocketThread");
        this.uid = uid;
        mDispatcher = dispatcher;
        mTextSplitter = new TTSTextSplitter();
        ttsInputs = new ConcurrentLinkedQueue<>();

        ttsWebSocketInterface = TTSWebSocketInterface.getInstance(uid);
        mListener = listener;
    }

    /**
     * Adds and notifies while holding this object's monitor, pairing with the wait in run's idle
     * branch.
     */
    public void postRequest(TTSInput ttsInput) {
        synchronized (this) {
            ttsInputs.add(ttsInput);
            notify();
        }
    }

    @Override
    public void run() {
        Log.d(TAG, "TTSWebSocketThread run.");
        while (true) {
            if (!threadLoop) {
                if (DEBUG) {
                    Log.w(TAG, "exit for deInit!");
                }
                break;
            }
            TTSInput ttsInput = ttsInputs.poll();
            boolean isStream = false;
            boolean isStreamStart = false;
            boolean isStreamEnd = false;

            if (ttsInput != null) {
                isStream = isStream(ttsInput.getParams());
                isStreamStart = isStreamStart(ttsInput.getParams());
                isStreamEnd = isStreamEnd(ttsInput.getParams());

                List<TextFrame> sentences;
                AiLan ailanCode = LanguageManager.Companion.getInstance().getCurLanguage();

                // Paragraph splitting happens only for non-stream input in the five listed
                // languages; anything else goes as one frame holding the whole text, so a stream
                // chunk is never split.
                if (!isStream && (ailanCode == AiLan.EN_US || ailanCode == AiLan.EN_NG || ailanCode == AiLan.HA_NG || ailanCode == AiLan.EN_IN || ailanCode == AiLan.FR_FR)) {
                    sentences = mTextSplitter.splitTextParagraph(ttsInput.getText(), ailanCode);
                } else {
                    sentences = new ArrayList<>();
                    sentences.add(new TextFrame(ttsInput.getText(), TextFrame.TEXT_TAG_L5, 0, 0, 0));
                }
                if (DEBUG) {
                    Log.d(TAG, "splitParagraph size=" + sentences.size());
                }
                // Total words is set to the character count of the full text.
                ttsInput.setTotalWords(ttsInput.getText().length());
                isEnd = false;
                isError = false;
                int indexText = 0;

                // A non-zero progress is the count of characters already done. Frames are skipped
                // while their length fits in what is left, and the first longer frame is cut by
                // getNotCompositedText. If the cut lands within the first tenth of that frame,
                // progress moves back by that tenth: frames of 30 and 50 with progress 33 leave 3,
                // a tenth of 50 is 5, so progress becomes 28 and the cut offset is -2; with
                // progress 40 the second frame is cut at 10 unchanged.
                if (ttsInput.getProgress() != 0) {
                    int totalLength = ttsInput.getProgress();
                    for (int i = 0; i < sentences.size(); i++) {
                        TextFrame textFrame = sentences.get(i);
                        if (textFrame.mText.length() > totalLength) {
                            int num = (int) (textFrame.mText.length() * 0.1f);
                            if (num >= totalLength) {
                                totalLength = totalLength - num;
                                ttsInput.setProgress(ttsInput.getProgress() - num);
                                TextFrame text = mTextSplitter.getNotCompositedText(textFrame, totalLength, ailanCode);
                                sentences.set(i, text);
                            } else {
                                TextFrame text = mTextSplitter.getNotCompositedText(textFrame, totalLength, ailanCode);
                                sentences.set(i, text);
                            }
                            break;
                        }
                        totalLength -= textFrame.mText.length();
                        indexText++;
                    }
                    // progress beyond all frames: start from the first one
                    if (indexText >= sentences.size()) {
                        indexText = 0;
                        ttsInput.setProgress(0);
                    }

                    // Offsets sent from onData continue from the possibly lowered progress instead
                    // of from zero.
                    start = 0;
                    end = ttsInput.getProgress();
                    accumulateParagraphLength = ttsInput.getProgress();
                } else {
                    start = 0;
                    end = 0;
                    accumulateParagraphLength = 0;
                }
                while (true) {
                    // When this uid's play thread holds its maximum stream size, sending waits
                    // until it is handled, and stops if the play thread has exited.
                    TTSPlayThread playThread = mDispatcher.getPlayThread(uid);
                    if (playThread != null && playThread.isStreamMaxSize()) {
                        playThread.waitForHandle();
                        if (playThread.isExit()) {
                            Log.w(TAG, "playThread exit just return");
                            break;
                        }
                    }
                    if (!threadLoop) {
                        if (DEBUG) {
                            Log.w(TAG, "exit for deInit");
                        }
                        break;
                    }
                    if (canceled) {
                        if (DEBUG) {
                            Log.w(TAG, "exit for canceled");
                        }
                        break;
                    }
                    // Keeps the get(indexText) below from running on an empty frame list.
                    if (sentences.size() == 0) {
                        if (DEBUG) {
                            Log.w(TAG, "no text to send");
                        }
                        break;
                    }
                    final TextFrame textFrame;
                    textFrame = sentences.get(indexText);
                    textFrame.ttsInput = ttsInput;
                    // Added before the blank check, so skipped frames still count and later
                    // offsets stay aligned with the original text.
                    accumulateParagraphLength += textFrame.mText.length();

                    String text;
                    // Stream chunks are sent as given, spaces included; other frames are trimmed
                    // and a blank one is skipped without a request.
                    if (isStream) {
                        text = textFrame.mText;
                    } else {
                        text = textFrame.mText.trim();
                        if (TextUtils.isEmpty(text)) {
                            // skip empty frame
                            indexText++;
                            if (indexText >= sentences.size() || !threadLoop) {
                                break;
                            }
                            continue;
                        }

                    }
                    isEnd = false;
                    String taskId;
                    // A fresh id is made, stored in the config and remembered for non-stream
                    // frames, for the first chunk of a stream, and for any stream chunk when no
                    // earlier id exists.
                    if (isStream && !isStreamStart && lastTaskId != null) {
                        taskId = lastTaskId;
                    }else {
                        taskId = mDispatcher.mSdk.getVAConfig().generateRequestID();
                        mDispatcher.mSdk.getVAConfig().requestID = taskId;
                        this.lastTaskId = taskId;
                    }

                    // The callbacks may run on another thread; onStart, onData and onError check
                    // threadLoop and canceled first so a stopped or cancelled session sends no
                    // events.
                    ttsWebSocketInterface.ttsSendText(text, ttsInput.getParams(), taskId, new TTSWebSocketInterface.TTSCallback() {
                        @Override
                        public void onStart() {
                            if (!threadLoop || canceled) {
                                Log.w(TAG, "loop exit or canceled, ignore onStart callback");
                                return;
                            }
                            TTSStreamData ttsStreamData = new TTSStreamData(ttsInput, 0, true);
                            mListener.onStreamStart(ttsStreamData);
                        }

                        @Override
                        public void onData(String text, byte[] datas, float score, float progress) {
                            if (!threadLoop || canceled) {
                                Log.w(TAG, "loop exit or canceled, ignore onData callback");
                                return;
                            }
                            // A null audio buffer is a progress update: the frame's progress
                            // fraction becomes a text offset. With 100 characters sent so far, a
                            // 20-character frame and progress 0.5, length is 10, offset is 10,
                            // start takes the old end and end becomes 90. Audio chunks reuse the
                            // last range.
                            if (datas == null) {
                                int length = (int) (textFrame.mText.length() * progress);
                                int offset = textFrame.mText.length() - length;
                                start = end;
                                end = accumulateParagraphLength - offset;
                            }
                            // A range that runs backwards is not sent.
                            if (start <= end) {
                                TTSStreamData ttsStreamData = new TTSStreamData(ttsInput, 1, true, datas, start, end, score, text);
                                mListener.onStreamData(ttsStreamData);
                            }
                        }

                        @Override
                        public void onError(int errCode, String mError) {
                            // Set before signalling so the loop in waitForEnd sees it and returns;
                            // the signal is sent even when the error is ignored.
                            isError = true;

                            if (!threadLoop || canceled) {
                                Log.w(TAG, "loop exit or canceled, ignore onError callback");
                            } else {
                                handleError(errCode, mError);
                            }
                            signalEnd("error");
                        }

                        @Override
                        public void onEnd() {
                            isEnd = true;
                            signalEnd("end");
                        }
                    });

                    // An error already reported, or a stop, ends this input before the next frame.
                    if (isError || !threadLoop) {
                        Log.w(TAG, "exit for error or stop!");
                        break;
                    }

                    // Only non-stream frames and the final stream chunk wait for the server to
                    // finish; other stream chunks return at once so the next chunk can be sent.
                    if (!isStream || isStreamEnd) {
                        if (threadLoop) {
                            waitForEnd();
                        }
                    }

                    indexText++;
                    if (indexText >= sentences.size() || !threadLoop || isError) {
                        break;
                    }
                }
                // The end event is sent only if the last request finished through onEnd and the
                // session was neither stopped nor cancelled; an error leaves isEnd false.
                if (canceled || !threadLoop) {
                    Log.w(TAG, "canceled, ignore TTS_STREAM_END callback");
                } else if(isEnd){
                    TTSStreamData ttsStreamData = new TTSStreamData(ttsInput, 2, true);
                    mListener.onStreamEnd(ttsStreamData);
                }
            } else {
                synchronized (this) {
                    // An input posted since the poll above has already notified: it is taken on
                    // the next pass instead of waiting for another.
                    if (threadLoop && ttsInputs.isEmpty()) {
                        try {
                            if (DEBUG) {
                                Log.i(TAG, "waitForInput...");
                            }
                            wait(); // 释放锁，等待新消息
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // Cancelling applies to one input, so the flag is cleared before the next poll.
            canceled = false;
            if (!threadLoop) {
                break;
            }
        }
        ttsInputs.clear();
        Log.d(TAG, "TTSWebSocketThread loop exit...");
    }

    /**
     * Maps the socket error code to the SDK code before passing it on, e.g. 5 becomes 23 and
     * 400004 becomes 318; any code not listed becomes 311.
     */
    private void handleError(int errCode, String mError) {
        Log.e(TAG, "handleError:"+errCode);

        switch (errCode){
            case 2:
                errCode = 21;
                break;
            case 3:
                errCode = 22;
                break;
            case 5:
                errCode = 23;
                break;
            case 6:
                errCode = 310;
                break;
            case 400004:
                errCode = 318;
                break;
            default:
                errCode = 311;
                break;
        }

        mListener.onError(uid, errCode);
    }


    /**
     * A null params map counts as a non-stream request; the two state checks build on this one.
     */
    private boolean isStream(HashMap<String, String> params) {
        return params != null && params.containsKey("response_type") &&
                "stream".equals(params.get("response_type"));
    }

    private boolean isStreamStart(HashMap<String, String> params) {
        return isStream(params) && params.containsKey("state") &&
                "responding_start".equals(params.get("state"));
    }

    private boolean isStreamEnd(HashMap<String, String> params) {
        return isStream(params) && params.containsKey("state") &&
                "responding_end".equals(params.get("state"));
    }

    /**
     * The waiter checks isEnd, isError and threadLoop, so a signal sent before it waits is not lost.
     */
    private void signalEnd(String reason) {
        if(DEBUG) {
            Log.i(TAG, "signalEnd...  reason:" + reason);
        }
        mLock.lock();
        try {
            mFinishCondition.signalAll();
        } finally {
            mLock.unlock();
        }
    }
    /**
     * Returns at once if the end, an error or a stop was already seen; otherwise it waits on the
     * condition and rechecks after each wake, so a spurious wake-up does not end the wait. An
     * interrupt ends the wait.
     */
    private void waitForEnd() {
        if(DEBUG) {
            Log.i(TAG, "waitForEnd...");
        }
        mLock.lock();
        try {
            while (!isEnd && !isError && threadLoop) {
                mFinishCondition.await();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            mLock.unlock();
        }
    }

    /**
     * threadLoop must be true before start(), or run would leave its loop on the first check.
     */
    public void startSession() {
        Log.d(TAG, "TTSWebSocketThread start");
        threadLoop = true;
        ttsWebSocketInterface.burying_point_tts = true;
        start();
    }


    /**
     * Order matters: clearing threadLoop first makes every wait give up, notifyAll wakes the idle
     * wait, cancelCurrent ends the request in flight and signalEnd wakes waitForEnd. The join
     * allows up to three seconds; the second signal covers a thread that began waiting after the
     * first.
     */
    public void stopSession() {
        Log.d(TAG, "TTSWebSocketThread stop");
        threadLoop = false;
        synchronized (this) {
            ttsInputs.clear();
            notifyAll();
        }
        try {
            Log.w(TAG, " waiting for thread exiting...");
            ttsWebSocketInterface.cancelCurrent();
            signalEnd("exit");
            join(3 * 1000L);
            signalEnd("timeout");
            Log.w(TAG, " thread exit!");
        } catch (InterruptedException e) {
            e.printStackTrace();

        }
    }

}
