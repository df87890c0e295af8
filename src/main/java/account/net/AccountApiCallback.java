package account.net;

import android.content.Context;
import android.text.TextUtils;

import account.ui.BaseThemedActivity;

import app.security.AesCipher;

import com.google.gson.Gson;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The answer of one account server request. HttpClient parses the reply into the class given here
 * and calls onSuccess for code 0; any other code, a failed call or an unreadable reply goes to
 * onFailure. onFinish follows either. An encrypted request puts its cipher here so that the
 * answer can be read with the same key.
 */
public abstract class AccountApiCallback<T> implements Callback {

    public final Context context;
    public final Class<T> clazz;
    /** Names the request to the subclass (a log or analytics tag); may be null. */
    public final String tag;
    public AesCipher cipher;

    public AccountApiCallback(Context context, Class<T> clazz) {
        this(context, clazz, null);
    }

    public AccountApiCallback(Context context, Class<T> clazz, String tag) {
        this.context = context;
        this.clazz = clazz;
        this.tag = tag;
    }

    public void onSuccess(T data, String raw) {
    }

    /** By default closes the screen's progress dialog and shows the server's message. */
    public void onFailure(BaseData error, String raw) {
        if (context instanceof BaseThemedActivity) {
            BaseThemedActivity activity = (BaseThemedActivity) context;
            activity.dismissDialog();
            if (error != null && !TextUtils.isEmpty(error.message)) activity.showToast(error.message);
        }
    }

    /** Sends the request again; subclasses that keep their request override it (or retry). */
    public void onRetry() {
        retry();
    }

    /** The other name some callbacks give their resend; onRetry calls it. */
    public void retry() {
    }

    public void onFinish() {
    }

    /** The call failed before any reply: code -1 with the exception's message. */
    @Override
    public void onFailure(Call call, IOException e) {
        BaseData error = new BaseData();
        error.code = -1;
        error.message = e.getMessage();
        HttpClient.deliver(this, error, null, null);
    }

    /** Reads the reply {code, message, data}; a reply that is no such envelope fails. */
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String raw = response.body() == null ? "" : response.body().string();
        BaseData envelope;
        Object data = null;
        try {
            envelope = new Gson().fromJson(raw, BaseData.class);
            if (envelope == null) throw new IllegalStateException("empty reply");
            if (envelope.code == 0) data = HttpClient.parse(raw, clazz);
        } catch (RuntimeException e) {
            envelope = new BaseData();
            envelope.code = response.isSuccessful() ? -2 : response.code();
            envelope.message = e.getMessage();
        }
        HttpClient.deliver(this, envelope, data, raw);
    }

    /** Reports a failure that never reached the server, or that the server answered. */
    public final void onFailure(BaseData error) {
        onFailure(error, error == null ? null : error.message);
        onFinish();
    }
}
