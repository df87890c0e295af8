package seltalio.login;

import android.content.Context;

import com.transsion.xuanniao.account.comm.mvpbase.PresenterView;

/**
 * Receives token refresh outcomes from LoginPresenter, only while attached.
 */
public interface LoginView extends PresenterView {

    void onRefreshSuccess();

    void onError(int code, String msg);

    void onAccountInvalid();

    /** The screen itself, for dialogs, resources and requests. */
    Context getActivityContext();
}
