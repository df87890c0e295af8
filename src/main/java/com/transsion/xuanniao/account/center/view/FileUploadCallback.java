package com.transsion.xuanniao.account.center.view;

import java.io.File;

/**
 * Passes the size of the selected portrait file to the presenter.
 */
public final class FileUploadCallback implements PortraitHelper.OnPortraitSelectedListener {
    public final PersonInfoActivity activity;

    public FileUploadCallback(PersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPortraitSelected(File file) {
        // Only the size in bytes reaches the presenter. The file itself is not passed on.
        activity.presenter.requestAvatarUpload(file.length());
    }
}
