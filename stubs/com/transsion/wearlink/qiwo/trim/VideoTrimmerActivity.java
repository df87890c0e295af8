package com.transsion.wearlink.qiwo.trim;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the WearLink SDK's video trimmer screen (the vendor SDK is not available): call()
 * opens it for a video path and start position; the view click cancels, the action click confirms
 * and hands the path back as the result and to the trim listener (VideoTrimmerUtil). No trimming
 * is done. The app's UI extension (VideoTrimmerUtil) styles the screen when it is created and asks
 * before leaving on back; leaving without a result reports a cancel.
 */
public class VideoTrimmerActivity extends AppCompatActivity {
    public static final String EXTRA_VIDEO_PATH = "video_path";
    public static final String EXTRA_START_MS = "start_ms";
    private boolean answered;

    public static void call(Context context, String videoPath, int startMs) {
        Intent intent = new Intent(context, VideoTrimmerActivity.class);
        intent.putExtra(EXTRA_VIDEO_PATH, videoPath);
        intent.putExtra(EXTRA_START_MS, startMs);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoTrimmerActivityUiEx<?> uiEx = VideoTrimmerUtil.getActivityUiEx();
        if (uiEx != null) {
            uiEx.onActivityCreate(this);
        }
    }

    @Override
    public void onBackPressed() {
        VideoTrimmerActivityUiEx<?> uiEx = VideoTrimmerUtil.getActivityUiEx();
        if (uiEx != null) {
            uiEx.onShowConfirmExitDialog(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        if (!answered) {
            answered = true;
            VideoTrimListener listener = VideoTrimmerUtil.getVideoTrimListener();
            if (listener != null) {
                listener.onCancel();
            }
        }
        super.finish();
    }

    public static void onTrimmerViewClick(VideoTrimmerActivity activity, View view) {
        activity.setResult(RESULT_CANCELED);
        activity.finish();
    }

    public static void onTrimmerActionClick(VideoTrimmerActivity activity, View view) {
        Intent data = new Intent();
        data.putExtra(EXTRA_VIDEO_PATH, activity.getIntent().getStringExtra(EXTRA_VIDEO_PATH));
        activity.setResult(RESULT_OK, data);
        activity.answered = true;
        activity.finish();
        VideoTrimListener listener = VideoTrimmerUtil.getVideoTrimListener();
        if (listener != null) {
            listener.onFinishTrim(data.getStringExtra(EXTRA_VIDEO_PATH));
        }
    }
}
