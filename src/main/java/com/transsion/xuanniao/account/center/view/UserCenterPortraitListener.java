/*
 * On each chosen avatar, the file is shown at once in the portrait ImageView through Glide. Its
 * size and an AvatarUploadCallback built from the activity's presenter are then passed to
 * AccountProfileApi.generateAvatarUrl.
 */
package com.transsion.xuanniao.account.center.view;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.transsion.xuanniao.account.R;

import java.io.File;

import account.address.AvatarUploadCallback;
import account.address.UserCenterPresenter;
import account.request.AccountProfileApi;

public final class UserCenterPortraitListener implements PortraitHelper.OnPortraitSelectedListener {

    public final UserCenterActivity activity;

    public UserCenterPortraitListener(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPortraitSelected(File file) {
        ImageView avatarImageView = activity.findViewById(R.id.portrait);
        Glide.with(activity.getApplicationContext())
                .load(Uri.fromFile(file))
                .into(avatarImageView);

        UserCenterPresenter presenter = activity.presenter;
        // The length is read at delivery time, because PortraitHelper rewrites the same file for
        // every selection.
        Long size = file.length();
        UserCenterActivity view = presenter.getActivity();
        AvatarUploadCallback uploadCallback = new AvatarUploadCallback(presenter, presenter.getActivity(), size);
        AccountProfileApi.generateAvatarUrl(view, size, uploadCallback);
    }
}
