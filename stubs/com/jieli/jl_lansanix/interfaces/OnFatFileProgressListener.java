package com.jieli.jl_lansanix.interfaces;

/**
 * Stand-in for the JieLi file-system SDK's progress listener (the SDK is not served): one file
 * written to or deleted from the watch starts, moves on in percent (0 to 100), and stops with a
 * result code (0 is success, 20 no space left).
 */
public interface OnFatFileProgressListener {
    void onStart(String filePath);

    void onProgress(float progress);

    void onStop(int result);
}
