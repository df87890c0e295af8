package com.transsion.wearlink.qiwo.trim;

/**
 * Stand-in for the WearLink SDK's trimmer settings (the vendor SDK is not available): the one
 * listener slot the trimmer screen reports to (null clears it).
 */
public final class VideoTrimmerUtil {
    private static VideoTrimListener videoTrimListener;

    private VideoTrimmerUtil() {
    }

    public static synchronized void setVideoTrimListener(VideoTrimListener listener) {
        videoTrimListener = listener;
    }

    static synchronized VideoTrimListener getVideoTrimListener() {
        return videoTrimListener;
    }
}
