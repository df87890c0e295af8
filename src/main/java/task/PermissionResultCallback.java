package task;

import com.transsion.xuanniao.account.center.view.PersonInfoCallback;

/**
 * Run after the account-ID dialog has closed: sends the new account ID (already on the presenter)
 * to the server.
 */
public final class PermissionResultCallback implements Runnable {
    public final PersonInfoCallback callback;

    public PermissionResultCallback(PersonInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback.activity.presenter != null) {
            callback.activity.presenter.updateUsername();
        }
    }
}
