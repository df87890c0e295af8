/*
 * Handles the response to the request that SetPwdPresenter.submitPassword sends when mode is not
 * 1, and updates the view through the presenter. It handles the same failure codes as the reset
 * callback and passes any other code to AccountApiCallback. The reset analytics event is recorded
 * only while presenter.mode is 1. Once the view is detached, nothing happens.
 */
package account.pwd;

import account.net.AccountApiCallback;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.model.data.BaseEncryptRes;
import com.transsion.xuanniao.account.pwd.view.SetPwdActivity;

import analytics.Analytics;

public final class SetPwdCallback extends AccountApiCallback<BaseEncryptRes> {

    public final SetPwdPresenter presenter;

    public SetPwdCallback(SetPwdPresenter presenter, SetPwdActivity context) {
        super(context, BaseEncryptRes.class);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(BaseData cause, String errorMessage) {
        if (!presenter.isViewAttached())
            return;
        // mode is read when the response arrives, not when the request was sent, so a change in
        // between decides whether this failure is tracked.
        if (presenter.mode == 1)
            Analytics.get(presenter.getActivity()).trackResetPwd(0, String.valueOf(cause.code));
        if (cause.code == 400009) {// 重置token失效
            presenter.getActivity().dismissDialog();
            ((SetPwdView) presenter.view).onResetTokenInvalid();
        } else if (cause.code == 400416) {
            presenter.getActivity().dismissDialog();
            presenter.getActivity().showToast(presenter.getActivity().getString(R.string.xn_pwd_too_weak));
        } else if (cause.code == 400108) {
            presenter.getActivity().dismissDialog();
            presenter.getActivity().showToast(presenter.getActivity().getString(R.string.xn_frequent_operation_pwd));
        } else {
            // Codes not listed above go to AccountApiCallback's default failure handling.
            super.onFailure(cause, errorMessage);
        }
    }

    @Override
    public void onSuccess(BaseEncryptRes response, String jsonData) {
        BaseEncryptRes res = (BaseEncryptRes) response;
        if (!presenter.isViewAttached())
            return;
        presenter.getActivity().dismissDialog();
        ((SetPwdView) presenter.view).onPasswordSet();
        if (presenter.mode == 1)
            Analytics.get(presenter.getActivity()).trackResetPwd(1, "");
    }

    @Override
    public void onRetry() {
        if (!presenter.isViewAttached()) return;
        // The retry re-reads and re-encrypts the password field, then sends a new request with a
        // new callback.
        presenter.submitPassword();
    }
}
