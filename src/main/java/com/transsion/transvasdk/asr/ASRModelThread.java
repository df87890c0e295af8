/*
 * Runs speech recognition on its own thread: callers queue audio frames, and the run loop takes
 * them one at a time, feeds them to an ASRModelAdapter stream and reports each frame's text to the
 * ASRModelResultHandler. A START or START_HW frame opens a stream, CHANGE frames add audio, and an
 * END frame adds its audio and then closes the stream. When the queue is empty the loop waits on
 * this object's monitor, and addAudioToExecuteQueue and stopSession notify it. mThreadState and
 * threadLoop are shared between caller threads and the worker; they decide whether startSession
 * starts the thread and whether stopSession signals it to exit. Text is withheld until one result
 * reaches a confidence of 0.1, which sets the shared VADNeural.vadConfirm flag.
 */
package com.transsion.transvasdk.asr;

import android.util.Log;

import com.transsion.transvasdk.TransVAFeature;
import com.transsion.transvasdk.TransVATrackInfo;
import com.transsion.transvasdk.lang.AiLan;
import com.transsion.transvasdk.lang.LanguageManager;
import com.transsion.transvasdk.recorder.VADNeural;

import java.util.concurrent.ConcurrentLinkedQueue;

public class ASRModelThread extends Thread {


    public static final String TAG = "VASDK-ASRModelThread";
    /**
     * Frame types tag each queued frame, choose how run() drives the recognizer stream, and are
     * passed back with each result.
     */
    public static final int AUDIO_FRAME_TYPE_START = 0;
    public static final int AUDIO_FRAME_TYPE_START_HW = 1;
    public static final int AUDIO_FRAME_TYPE_CHANGE = 2;
    public static final int AUDIO_FRAME_TYPE_END = 3;
    /**
     * Lifecycle states are written by both caller threads and the worker; mThreadState is volatile
     * so each side sees the other's writes.
     */
    private static final int THREAD_STATE_CREATE = 0;
    private static final int THREAD_STATE_START = 1;
    private static final int THREAD_STATE_WAIT = 2;
    private static final int THREAD_STATE_RUN = 3;
    private static final int THREAD_STATE_EXIT = 4;
    private static final int SAMPLE_RATE = 16000;
    private ASRModelResultHandler mAsrModelResultHandler;
    private final ConcurrentLinkedQueue<AudioFrame> audioBufferQueue = new ConcurrentLinkedQueue<>();
    private volatile int mThreadState;
    /**
     * Cleared by stopSession to make run() leave its loop, and set again by startSession.
     */
    private volatile boolean threadLoop;
    /**
     * Limits sendTailData to one END frame per transcription until startSession or
     * startTranscription resets it.
     */
    private boolean isEnd;

    public ASRModelThread(ASRModelResultHandler asrModelResultHandler) {
        super("ASRModelThread");
          Log.d(TAG, "create ASRModelThread " + getId());
        mThreadState = THREAD_STATE_CREATE;
        threadLoop = true;
        mAsrModelResultHandler = asrModelResultHandler;
    }

    /**
     * Null gives empty text; once VADNeural.vadConfirm is set the text passes through, and before
     * that it passes only at confidence 0.1 or more, e.g. 0.25 sets the flag and returns the text
     * while 0.05 returns "" and records low confidence.
     */
    private String handleAsrResult(ASRModelAdapter.RecognizerResult result) {
          Log.d(TAG, "handleAsrResult result = "+result);
        if (result == null) {
            return "";
        }

        if (VADNeural.vadConfirm) {
            return result.getText();
        } else {
            TransVATrackInfo transVATrackInfo;
            if (result.getConfi() >= 0.1) {
                VADNeural.vadConfirm = true;
                transVATrackInfo= TransVATrackInfo.INSTANCE;
                transVATrackInfo.setAsrConfidence(result.getConfi());
                transVATrackInfo.setLowConfidence(false);
                return result.getText();
            } else {
               transVATrackInfo= TransVATrackInfo.INSTANCE;
                transVATrackInfo.setAsrConfidence(result.getConfi());
                transVATrackInfo.setLowConfidence(true);
                return "";
            }
        }
    }

    /**
     * 处理asr识别结果
     *
     * @param result
     */
    private void onAsrData(String result, int audioFrameType) {
        // Null text becomes empty so the handler never receives null; with no handler the result
        // is only logged.
        if (mAsrModelResultHandler != null) {
            if (result == null) {
                result = "";
            }
            mAsrModelResultHandler.onAsrData(result, audioFrameType);
        } else {
            Log.e(TAG, "asrModelResultHandler is null, audioFrameType:" + audioFrameType + ", result:" + result);
        }
    }

    /**
     * 通知外层错误
     * @param asrModelResultHandler
     */
    private void onAsrError(int errCode, ASRModelResultHandler asrModelResultHandler) {
        // Reports to the handler passed in, not to mAsrModelResultHandler.
        Log.e(TAG, "asr model thread, onAsrError:" + errCode);
        if (asrModelResultHandler != null) {
            asrModelResultHandler.onAsrError(errCode);
        } else {
            Log.e(TAG, "asrModelResultHandler is null, errCode:" + errCode);
        }
    }

    /**
     * 将音频添加到asr处理队列中
     *
     * @param audio
     * @param type
     */
    public void addAudioToExecuteQueue(byte[] audio, int type) {

          Log.d(TAG, "addAudioToExecuteQueue, type=" + type + "  size=" + audioBufferQueue.size());
        // The frame is queued before the monitor is taken, so a worker testing the queue under the
        // same lock either sees it or is already waiting and gets notified.
        final AudioFrame audioFrame = new AudioFrame(audio, type);
        audioBufferQueue.add(audioFrame);
        synchronized (this) {
            if (mThreadState == THREAD_STATE_WAIT) {
                notify();
            }
        }

    }

    @Override
    public void run() {
          Log.d(TAG, "run ASRModelThread " + getId());
        mThreadState = THREAD_STATE_START;

        // Read once per run, so every stream and waveform call uses this language for the thread's
        // whole lifetime.
        final AiLan curLanguage = LanguageManager.Companion.getInstance().getCurLanguage();

        // Locking the class lets only one ASRModelThread initialize the recognizer at a time.
        synchronized (ASRModelThread.class) {
            ASRModelAdapter.Companion.initRecognizer(curLanguage);
        }

        final ASRModelAdapter asrModelAdapter = new ASRModelAdapter();
        // Remembers an open stream so it can be released on exit.
        boolean streamOpen = false;
        while (true) {

            try {
                // The exit check, empty check and wait() share the monitor with the notifying
                // methods, so a notify cannot fall between the check and the wait.
                synchronized (this) {
                    if (!threadLoop) {
                        Log.d(TAG, "ASRModelThread exit before wait");
                        break;
                    }
                    if ((audioBufferQueue.isEmpty())) {
                        mThreadState = THREAD_STATE_WAIT;
                        Log.d(TAG, "ASRModelThread wait for next run");
                        wait();
                    }
                }
            } catch (InterruptedException e) {
                // An interrupt is only logged; the loop goes on to re-check threadLoop and poll,
                // which may then return null.
                e.printStackTrace();
            }

            // stopSession may be what woke the wait, so the loop exits without touching the queue
            // it cleared.
            if (!threadLoop) {
                Log.d(TAG, "ASRModelThread exit after wait");
                break;
            }
            mThreadState = THREAD_STATE_RUN;

            // poll can return null after an interrupt or a clear by stopSession; such a pass
            // reports nothing.
            final AudioFrame audioFrame = audioBufferQueue.poll();
            ASRModelAdapter.RecognizerResult recognizerResult = null;
            if (audioFrame != null) {
                Log.d(TAG, "handle audioFrame, left size=" + audioBufferQueue.size());
                // A frame with null audio still gets a report, with empty text.
                if (audioFrame.audio == null) {
                    Log.e(TAG, "audioFrame audio data is null, ignore..");
                } else {
                    // START and START_HW differ only in the flag given to initStream; each opens a
                    // stream before feeding its audio, and an unknown type feeds nothing and
                    // reports empty text.
                    if (audioFrame.type == AUDIO_FRAME_TYPE_START) {
                        asrModelAdapter.initStream(curLanguage, false);
                        streamOpen = true;
                        recognizerResult = asrModelAdapter.acceptWaveform(audioFrame.audio, curLanguage);
                    } else if (audioFrame.type == AUDIO_FRAME_TYPE_START_HW) {
                        asrModelAdapter.initStream(curLanguage, true);
                        streamOpen = true;
                        recognizerResult = asrModelAdapter.acceptWaveform(audioFrame.audio, curLanguage);
                    } else if (audioFrame.type == AUDIO_FRAME_TYPE_CHANGE) {
                        recognizerResult = asrModelAdapter.acceptWaveform(audioFrame.audio, curLanguage);
                    } else if (audioFrame.type == AUDIO_FRAME_TYPE_END) {
                        // END feeds its audio, e.g. the tail silence from sendTailData, and then
                        // releases the stream.
                        recognizerResult = asrModelAdapter.acceptWaveform(audioFrame.audio, curLanguage);
                        asrModelAdapter.releaseStream();
                        streamOpen = false;
                    }

                }

                // 上报结果
                onAsrData(handleAsrResult(recognizerResult), audioFrame.type);
            }


            // Checked again so a stop during recognition exits without another wait.
            if (!threadLoop) {

                break;
            }
        }
        // Pending frames are dropped and an open stream released, so a stop mid-utterance leaves
        // no stream open.
        audioBufferQueue.clear();
        if (streamOpen) {
            asrModelAdapter.releaseStream();
        }

        // startSession starts the thread only in CREATE, so after EXIT this object does not run
        // again.
        mThreadState = THREAD_STATE_EXIT;
          Log.d(TAG, "ASRModelThread run exit " + getId());
    }

    public void sendTailData() {
          Log.d(TAG, getId() + " 发送尾部静音数据 isEnd=" + isEnd);
        // Repeated calls within one transcription queue only one END frame.
        if(isEnd){
            return;
        }
        isEnd=true;

        // 51200 zero bytes are queued as the END frame, giving the recognizer trailing silence and
        // closing the stream.
        final byte[] srcData = new byte[1024 * 50];
        addAudioToExecuteQueue(srcData, AUDIO_FRAME_TYPE_END);

    }

    public void startSession(TransVAFeature config) {

          Log.d(TAG, "start ASRModelThread " + getId());
        isEnd=false;
        // While the worker is still initializing, the call returns early after resetting isEnd.
        if (mThreadState == THREAD_STATE_START) {
            Log.e(TAG, "thread is in initialing state, lang:" + LanguageManager.Companion.getInstance().getCurLanguage());
            return;
        }

        threadLoop = true;
        // Only in CREATE is the thread started; in WAIT or RUN just threadLoop is set again.
        if (mThreadState == THREAD_STATE_CREATE) {
            mThreadState = THREAD_STATE_START;
            start();
        }
    }

    public void startTranscription() {
          // Only re-arms sendTailData for the next utterance.
          Log.d(TAG, "startTranscription " + getId());
        isEnd=false;
    }

    public void stopSession() {
          Log.d(TAG, "stop ASRModelThread " + getId());
        // The queue is cleared first so the worker finds nothing left; threadLoop is cleared and
        // the worker woken only if it has started and not exited.
        audioBufferQueue.clear();
        synchronized (this) {
            if (mThreadState == THREAD_STATE_START
                    || mThreadState == THREAD_STATE_RUN
                    || mThreadState == THREAD_STATE_WAIT) {
                threadLoop = false;
                notify();
            }
        }
          Log.d(TAG, "end stopSession");
    }

    public void stopTranscription(boolean cancel) {
          Log.d(TAG, getId() + " stopTranscription destroy=" + cancel);
        // A cancel queues no END frame, so this call does not close the stream.
        if(!cancel){
            sendTailData();
        }

    }

    /**
     * Pairs raw audio with its frame type; run() reads the public fields directly.
     */
    public static class AudioFrame {
        public byte[] audio;
        public int type;
        public AudioFrame(byte[] audio, int type) {
            this.audio = audio;
            this.type = type;
        }
    }
}
