/*
 * Callback that receives recognized text tagged with its audio frame type, or an error code.
 */
package com.transsion.transvasdk.asr;

public interface ASRModelResultHandler {

    void onAsrData(String result, int audioFrameType);

    void onAsrError(int error);
}
