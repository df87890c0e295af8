package com.veepoo.protocol.listener.oad;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) of a firmware file download:
 * progress as a fraction, then the end.
 */
public interface OnDownLoadListener {
    void onFinish();

    void onProgress(float progress);
}
