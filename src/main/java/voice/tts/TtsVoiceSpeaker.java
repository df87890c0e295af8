/*
 * Text-to-speech speaker that drives a TransSpeechSynthesizer and reports progress to the AiVoice
 * held in voice. A text is spoken by setting elapsedMs and voice, then calling startSession and
 * sendText; onStartPlay logs the start latency and calls the listener's onStart, onPlayEnd
 * destroys the session, and onEnd notifies onEnd and starts the next text from pendingTexts.
 * onError reports the code and empties that queue, so speaking stops. Callbacks read voice and
 * elapsedMs when they fire, so both must be set before a session starts.
 */
package voice.tts;

import android.util.Log;

import com.transsion.common.base.LogHelper;
import com.transsion.common.utils.LogUtil;
import com.transsion.healthlife.AiVoice;
import com.transsion.healthlife.aimodule.ai.ability.EndReason;
import com.transsion.spi.sport.IVoiceSpi;
import com.transsion.transvasdk.tts.TTSSDK;
import com.transsion.transvasdk.tts.TransSpeechSynthesizer;
import com.transsion.transvasdk.tts.TransSynthesizerListener;

import app.voice.VoiceTask;
import tts.AiVoiceManager;

import kotlin.collections.CollectionsKt;

public final class TtsVoiceSpeaker extends VoiceTask {
    /**
     * Obtained once in the constructor; a session is started and destroyed on it for each text.
     */
    public final TransSpeechSynthesizer synthesizer;


    public TtsVoiceSpeaker() {
        TransSynthesizerListener listener = new TransSynthesizerListener() {
            @Override
            public final void onBegin() {
                Log.d("a", "onBegin");
                // onBegin only logs; the voice listener is not notified here.
                if (voice != null) {
                    LogUtil.logDebug("AiVoice onEvent");
                }
            }


            @Override
            public final void onCanceled(String s) {
                Log.d("a", "onCanceled: s = $s");
            }


            @Override
            public final void onEnd(String endReason) {
                Log.d("a", "onEnd: reason = " + endReason);
                // The switch dispatches on this local, fixed to END_STOP, so endReason is only
                // logged and the stop branch runs on every end.
                EndReason reason = EndReason.END_STOP;

                switch (reason) {
                    case END_ERROR:
                        Log.d("a", "onVoiceBotEnd: reason = END_ERROR And Not Deal");
                        break;
                    case END_CANCEL:
                        Log.d("a", "onVoiceBotEnd: reason = END_CANCEL And Not Deal");
                        break;
                    case END_UN_KNOW:
                    case END_STOP:
                        Log.d("a", "onVoiceBotEnd: reason = " + reason.mEndDesc + " And onNluComplete");
                        AiVoice ttsInstance = voice;
                        if (ttsInstance != null) {
                            LogUtil.logDebug("aivoice speak onCompleteTts");
                            // The voice listener hears onEnd for the finished text before any
                            // queued text is started.
                            if (ttsInstance.voiceListener != null)
                                ttsInstance.voiceListener.onEnd(ttsInstance);

                            // Takes the oldest queued text, or null when the queue is empty, in
                            // which case speaking stops here.
                            String item = (String) CollectionsKt.removeFirstOrNull(ttsInstance.pendingTexts);

                            if (item != null) {
                                LogUtil.logDebug("aivoice speak onCompleteTts startTts ".concat(item));
                                ttsInstance.ttsEngine.getClass();
                                AiVoiceManager.cancelSpeak();
                                ttsInstance.ttsEngine.getClass();
                                // The next text goes through the shared AiVoiceManager.mTransTTSImp, not
                                // necessarily this speaker; if that is unset, the text is dropped.
                                TtsVoiceSpeaker engine = AiVoiceManager.Companion.getMTransTTSImp();
                                if (engine == null)
                                    break;

                                // Stamped just before the session starts, so onStartPlay's cost
                                // log measures from here to the start of playback.
                                engine.elapsedMs = System.currentTimeMillis();
                                // The engine adopts this AiVoice, so its callbacks report to the
                                // same listener and drain the same queue.
                                engine.voice = ttsInstance;

                                Log.d("a", "startSpeaking ".concat(item));
                                TransSpeechSynthesizer synthesizer = engine.synthesizer;
                                // A new session for each text; onPlayEnd destroys it again.
                                synthesizer.startSession();
                                synthesizer.sendText(item, null, null, false);
                            }

                        }
                    default:
                }
            }


            @Override
            public final void onError(int code) {
                Log.d("a", "onError: errorCode = " + code);
                // Errors are reported only while a voice is attached.
                AiVoice ttsInstance = voice;
                if (ttsInstance != null) {
                    LogHelper.logWithValue("aivoice speak onErrorTts ", code, LogUtil.INSTANCE);
                    if (ttsInstance.voiceListener != null)
                        ttsInstance.voiceListener.onError(code, ttsInstance);

                    // With the queue empty, a later onEnd finds no text and starts nothing after
                    // an error.
                    ttsInstance.pendingTexts.clear();
                }
            }


            @Override
            public final void onPaused(String p0) {
                Log.d("a", "onPaused: s = $s");
            }


            @Override
            public final void onPlayEnd(String s, String s1) {
                Log.d("a", "onPlayEnd: s = $s,s1 = $s1");
                // The text is played: its session ends, and onEnd goes on to the next text.
                synthesizer.destroySession();
            }


            @Override
            public final void onPlaying(String s) {
                Log.d("a", "onPlaying: s = $s");
            }


            @Override
            public final void onRangeEnd(String s, String s1, int i, int i1, int i2, float v) {
                Log.d("a", "onRangeEnd: s = $s,s1 = $s1,i = $i,i1 = $i1,i2 = $i2,v = $v");
            }


            @Override
            public final void onRangeStart(String s, String s1, int i, int i1, int i2, float v) {
                Log.d("a", "onRangeStart: s = $s,s1 = $s1,i = $i,i1 = $i1,i2 = $i2,v = $v");
            }


            @Override
            public final void onStartPlay(String s, String s1) {
                Log.d("a", "onStartPlay: s = $");

                // Time since elapsedMs was stamped; it is meaningful only after a start has set
                // elapsedMs.
                Log.d("a", "test onTTSStart cost" + (System.currentTimeMillis() - elapsedMs));
                if (voice != null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("AiVoice onStartPlayTts s = ");

                    sb.append(s);
                    sb.append(",s1 = ");
                    sb.append(s1);
                    LogUtil.logDebug(sb.toString());
                    // onStart reaches the voice listener only when playback begins, not at
                    // onBegin.
                    IVoiceSpi.VoiceListener listener = voice.voiceListener;
                    if (listener != null)
                        listener.onStart();
                }
            }


            @Override
            public final void onSynthesizeDone(String utterance_id, String segment_id) {
                Log.d("a", "onSynthesizeDone: s = $s,s1 = $s1");
            }


            @Override
            public final void onSynthesizeStart(String utterance_id, String segment_id, int tone_id) {
                Log.d("a", "onSynthesizeStart: s = $s,s1 = $s1,i = $i");
            }
        };

        this.synthesizer = TransSpeechSynthesizer.getInstance(TTSSDK.getInstance());
        // Registration comes after synthesizer is assigned, because onPlayEnd reads that field
        // when it fires.
        synthesizer.registerListener(listener);
    }
}
