package com.transsion.wearlink.qiwo.trim;

/**
 * Stand-in for the WearLink SDK's trimmer settings (the vendor SDK is not available): the one
 * listener slot the trimmer screen reports to (null clears it) and the app's UI extension it
 * shows its dialogs through.
 */
public final class VideoTrimmerUtil {
    private static VideoTrimListener videoTrimListener;
    private static VideoTrimmerActivityUiEx<?> activityUiEx;

    private VideoTrimmerUtil() {
    }

    public static synchronized void setVideoTrimListener(VideoTrimListener listener) {
        videoTrimListener = listener;
    }

    static synchronized VideoTrimListener getVideoTrimListener() {
        return videoTrimListener;
    }

    public static synchronized void setActivityUiEx(VideoTrimmerActivityUiEx<?> uiEx) {
        activityUiEx = uiEx;
    }

    static synchronized VideoTrimmerActivityUiEx<?> getActivityUiEx() {
        return activityUiEx;
    }
}
