/*
 * Receives synthesis and playback events for a request identified by its uid, from synthesis start
 * through range updates with offset, length, count and percentage to playback end, plus pause and
 * cancel.
 */
package com.transsion.transvasdk.tts;

import com.transsion.transvasdk.ResultListener;

public interface TransSynthesizerListener extends ResultListener {

    void onSynthesizeStart(String uid, String text, int total_words);

    void onRangeStart(String uid, String text, int offset, int length, int count, float percentage);

    void onPlaying(String uid);

    void onRangeEnd(String uid, String text, int offset, int length, int count, float percentage);

    void onSynthesizeDone(String uid, String text);

    void onCanceled(String uid);

    void onStartPlay(String uid, String text);

    void onPaused(String uid);

    void onPlayEnd(String uid, String text);
}
