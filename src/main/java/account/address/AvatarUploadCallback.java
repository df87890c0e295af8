/*
 * Handles the server reply that hands out an avatar upload address. It stores the avatar URL on
 * the presenter, then PUTs the view's output file as raw bytes to the upload URL through OkHttp,
 * traced by Firebase Performance, and the presenter's UploadCallback2 handles the result. A retry
 * asks for a fresh upload address for the same user.
 */
package account.address;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import account.net.AccountApiCallback;

import com.transsion.xuanniao.account.center.view.UserCenterActivity;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.model.data.AvatarRes;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class AvatarUploadCallback extends AccountApiCallback<AvatarRes> {
    public final UserCenterPresenter presenter;
    /**
     * Kept so that retry can request a new upload address for the same user.
     */
    public final Long userId;

    public AvatarUploadCallback(UserCenterPresenter presenter, UserCenterActivity activity, Long userId) {
        super(activity, AvatarRes.class);
        this.presenter = presenter;
        this.userId = userId;
    }

    @Override
    public void onFailure(BaseData data, String errMsg) {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.view.showProgress();
        super.onFailure(data, errMsg);
    }

    @Override
    public void onSuccess(AvatarRes data, String msg) {
        // Stored first because UploadCallback2 sends this value in the profile update once the PUT
        // succeeds, and AvatarSaveCallback later copies it onto the account.
        presenter.avatarUrl = data.avatarUrl;
        String uploadUrl = data.uploadUrl;
        // The picked photo (the view's output file), sent as the request body.
        File avatarUrl = presenter.view.getOutputFile();
        // A separate client with 60-second connect, write and read timeouts; enqueue returns at
        // once, and UploadCallback2 receives the result on an OkHttp thread.
        OkHttpClient httpClient = new OkHttpClient()
                .newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        RequestBody byteBody = RequestBody.create(MediaType.parse("application/octet-stream"),avatarUrl);
        Request request = new Request.Builder().url(uploadUrl).put(byteBody).build();
        FirebasePerfOkHttpClient.enqueue(httpClient.newCall(request), presenter.new UploadCallback2());
    }

    @Override
    public void retry() {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.userApi.generateAvatarUrl(presenter.getActivity(), userId, new AvatarUploadCallback(presenter, presenter.getActivity(), userId));
    }
}
