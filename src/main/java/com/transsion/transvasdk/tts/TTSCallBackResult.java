/*
 * Carries one synthesis callback event. Each event has a type code from the constants below plus,
 * depending on the constructor, PCM audio, a stream payload, a word range, or an error code and
 * reason. The Base64 constructor turns a whole WAV file into raw PCM by dropping its 44-byte
 * header.
 */
package com.transsion.transvasdk.tts;

import com.transsion.transvasdk.CallBackResult;

import java.util.Base64;

public class TTSCallBackResult extends CallBackResult {

    public static final int TTS_CB_RESULT_WAV = 100;
    public static final int TTS_CB_RESULT_PCM = 101;
    public static final int TTS_CB_RESULT_PLAY = 102;
    public static final int TTS_CB_RESULT_STREAM_STARTED = 104;
    public static final int TTS_CB_RESULT_STREAM_DATA = 105;
    public static final int TTS_CB_RESULT_STREAM_END = 106;
    public static final int TTS_CB_RESULT_ON_RANGE_START = 107;
    public static final int TTS_CB_RESULT_ON_PLAY_END = 108;
    public static final int TTS_CB_GOOGLE_DONE = 109;
    public static final int TTS_CB_CLEAR_PLAYER_CACHE = 110;
    public static final int TTS_CB_CANCELED = 111;
    public static final int TTS_CB_RESULT_ON_RANGE_END = 112;
    public static final int TTS_CB_PAUSED = 113;
    public static final int TTS_CB_PLAYING = 114;

    public static final int WAV_HEADER_INDEX = 44;
    public byte[] pcm;
    public String uid;
    public TTSInput ttsInput;
    public Object data;
    public float audioLength;

    //on_range_start and on_range_end
    int start = Integer.MIN_VALUE;
    int end = Integer.MAX_VALUE;

    public TTSCallBackResult(int callbackType, String base64Data) {
        super(callbackType);
        // The decoded data must hold at least the 44 header bytes; for example, 1,044 decoded
        // bytes leave 1,000 PCM bytes. Invalid Base64 makes the decoder throw
        // IllegalArgumentException.
        byte[] wav = Base64.getDecoder().decode(base64Data);
        int len = wav.length - WAV_HEADER_INDEX;
        pcm = new byte[len];
        System.arraycopy(wav, WAV_HEADER_INDEX, pcm, 0, len);
        error = 0;
    }

    /**
     * Overloads are chosen by the static type of the second argument: a String goes to the Base64
     * constructor, a byte[] here, an int to the error constructor and anything else to the Object
     * one. A bare null does not compile, since String and byte[] both match.
     */
    public TTSCallBackResult(int cbResultPcm, byte[] pcm) {
        super(cbResultPcm);
        error = 0;
        this.pcm = pcm;
    }

    public TTSCallBackResult(int cbResultStreamDat, Object data) {
        super(cbResultStreamDat);
        error = 0;
        this.data = data;
    }

    /**
     * Sets the word range read for ON_RANGE_START and ON_RANGE_END events; results from other
     * constructors keep the MIN_VALUE and MAX_VALUE defaults.
     */
    public TTSCallBackResult(int cbFinishDone, int start, int end) {
        super(cbFinishDone);
        error = 0;
        this.start = start;
        this.end = end;
    }

    public TTSCallBackResult(int callbackType) {
        super(callbackType);
    }

    public TTSCallBackResult(int callbackType, int error) {
        super(callbackType);
        this.error = error;
    }

    public TTSCallBackResult(int callbackType, int error, String message) {
        super(callbackType);
        this.error = error;
        this.reason = message;
    }
}
