/*
 * Receives the result of a background avatar save and only writes a debug log entry.
 */
package com.transsion.xuanniao.account.center.view;

import android.util.Log;

import app.account.util.ImageUtils;

/**
 * 头像保存回调
 */
public final class AvatarSaveCallback implements ImageUtils.FileSaveCallback {

    @Override
    public final void onFileSaved(String filePath) {
        Log.d("com.palm.id.log","saveAvatar success 2");
    }
}
