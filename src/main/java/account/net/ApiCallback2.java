package account.net;

import android.content.Context;
import android.text.TextUtils;

import account.ui.BaseThemedActivity;

import app.security.AesCipher;

import com.transsion.xuanniao.account.comm.mvpbase.BaseData;

/**
 * The answer of one account server request. HttpClient parses the reply into the class given here
 * and calls onSuccess for code 0; any other code, a failed call or an unreadable reply goes to
 * onFailure. onFinish follows either. An encrypted request puts its cipher here so that the
 * answer can be read with the same key.
 */
public abstract class ApiCallback2<T> {

    public final Context context;
    public final Class<T> clazz;
    /** Names the request to the subclass (a log or analytics tag); may be null. */
    public final String tag;
    public AesCipher cipher;

    public ApiCallback2(Context context, Class<T> clazz) {
        this(context, clazz, null);
    }

    public ApiCallback2(Context context, Class<T> clazz, String tag) {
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

    /** Reports a failure that never reached the server, or that the server answered. */
    public final void onFailure(BaseData error) {
        onFailure(error, error == null ? null : error.message);
        onFinish();
    }
}
