package com.transsion.transvasdk.tts;

/**
 * Callbacks a TTSModelThread uses to report stream start, audio data, stream end, completion and
 * errors.
 */
public interface TTSModelResultHandler {

    void onStreamStart(TTSStreamData ttsStreamData);

    void onStreamData(TTSStreamData ttsStreamData);

    void onStreamEnd(TTSStreamData ttsStreamData);

    void onDone(TTSInput ttsInput);

    void onError(String uid ,int errorCode);

    void onErrorMidway(String uid ,int errorCode);

}
