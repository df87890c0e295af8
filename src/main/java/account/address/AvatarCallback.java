/*
 * Handles the reply to the avatar URL request made by PersonInfoPresenter.requestAvatarUpload. On
 * success it stores the returned avatar URL on the presenter and PUTs the view's photo file to the
 * returned upload URL, and the presenter's UploadCallback2 gets the result of that upload. On
 * retry it asks again for the same account id.
 */
package account.address;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.transsion.xuanniao.account.center.view.PersonInfoActivity;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.model.data.AvatarRes;

import account.net.AccountApiCallback;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class AvatarCallback extends AccountApiCallback<AvatarRes> {
    public final PersonInfoPresenter presenter;
    /**
     * Kept so that onRetry can repeat the URL request for the same id.
     */
    public final Long accountId;

    public AvatarCallback(PersonInfoPresenter personInfoPresenter, PersonInfoActivity personInfoActivity, Long l10) {
        super(personInfoActivity, AvatarRes.class);
        this.presenter = personInfoPresenter;
        this.accountId = l10;
    }

    @Override
    public final void onFailure(BaseData baseData, String str) {
        // Once the view is detached it does nothing; otherwise the view's showProgress runs before
        // the base failure handling.
        if (!this.presenter.isViewAttached()) {
            return;
        }
        ((AccountView) this.presenter.view).showProgress();
        super.onFailure(baseData, str);
    }

    @Override
    public final void onRetry() {
        if (!this.presenter.isViewAttached()) {
            return;
        }
        this.presenter.requestAvatarUpload(this.accountId);
    }

    @Override
    public final void onSuccess(AvatarRes avatarRes, String str) {
        PersonInfoPresenter personInfoPresenter = this.presenter;
        if (personInfoPresenter.isViewAttached()) {
            // Stored before the upload starts because UploadCallback2 reads it after the PUT
            // succeeds and submits it as the new profile avatar.
            personInfoPresenter.avatarUrl = avatarRes.avatarUrl;
            String uploadUrl = avatarRes.uploadUrl;
            File file = ((AccountView) personInfoPresenter.view).getPhotoFile();
            TimeUnit unit = TimeUnit.SECONDS;
            // A new client is built for each upload, and its connect, write and read timeouts are
            // each 60 seconds.
            OkHttpClient client = new OkHttpClient().newBuilder().connectTimeout(60L, unit).writeTimeout(60L, unit).readTimeout(60L, unit).build();
            // The photo is sent as raw bytes in the body, with no multipart wrapping.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            // Upload the image file with a PUT to the returned upload URL
            FirebasePerfOkHttpClient.enqueue(client.newCall(new Request.Builder().url(uploadUrl).put(requestBody).build()),
                    personInfoPresenter.new UploadCallback2());
        }
    }
}
