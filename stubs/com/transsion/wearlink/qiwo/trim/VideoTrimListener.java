package com.transsion.wearlink.qiwo.trim;

/**
 * Stand-in for the WearLink SDK's trim listener (the vendor SDK is not available): the trimmer
 * screen reports its start, the trimmed file's url, a cancel or an error.
 */
public interface VideoTrimListener {
    void onStartTrim();

    void onFinishTrim(String url);

    void onCancel();

    void onError();
}
