package com.transsion.transvasdk.tts;

/**
 * One piece of a synthesis stream handed from the engine to the play thread. type 0 starts the
 * stream, 1 carries audio (or, with null data, ends a sentence's text range [start, end)), 2 ends
 * it. online tells audio from the server (encoded in the request format) from on-device PCM;
 * audioLength is the piece's duration in seconds.
 */
public class TTSStreamData {
    public final TTSInput ttsInput;
    public final int type;
    public final boolean online;
    public final byte[] data;
    public final int start;
    public final int end;
    public final float audioLength;
    public final String text;

    public TTSStreamData(TTSInput ttsInput, int type) {
        this(ttsInput, type, false);
    }

    public TTSStreamData(TTSInput ttsInput, int type, boolean online) {
        this(ttsInput, type, online, null, 0, 0, 0f, null);
    }

    public TTSStreamData(TTSInput ttsInput, int type, boolean online, byte[] data, int start, int end,
                         float audioLength, String text) {
        this.ttsInput = ttsInput;
        this.type = type;
        this.online = online;
        this.data = data;
        this.start = start;
        this.end = end;
        this.audioLength = audioLength;
        this.text = text;
    }
}
