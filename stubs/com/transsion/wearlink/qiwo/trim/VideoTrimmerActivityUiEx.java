package com.transsion.wearlink.qiwo.trim;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the WearLink SDK's trimmer UI extension (the vendor SDK is not available): the app
 * supplies the trimmer screen's styling and dialogs; T is the app's progress dialog handle.
 */
public interface VideoTrimmerActivityUiEx<T> {
    void onActivityCreate(AppCompatActivity activity);

    T onShowProgressDialog(AppCompatActivity activity, int progress);

    void onProgressChange(AppCompatActivity activity, T dialog, int progress);

    void onDismissProgressDialog(AppCompatActivity activity, T dialog);

    void onShowConfirmExitDialog(AppCompatActivity activity);

    void onShowPreviewDialog(AppCompatActivity activity, String uri, DialogInterface.OnClickListener onCancelListener,
            DialogInterface.OnClickListener onConfirmListener);
}
