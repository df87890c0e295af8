/*
 * Turns the result of the reset request sent by SetPwdPresenter.submitPassword in mode 1 into view
 * updates and a reset analytics event. Each handler first checks that the presenter still has a
 * view, so a response that arrives after the view detaches changes nothing and records nothing.
 * Codes 400009, 400416 and 400108 are handled here. A retry re-enters submitPassword, which builds
 * a fresh request and callback.
 */
package account.pwd;

import account.net.AccountApiCallback;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.model.data.BaseEncryptRes;
import com.transsion.xuanniao.account.pwd.view.SetPwdActivity;

import analytics.Analytics;

public final class ResetPwdCallback extends AccountApiCallback<BaseEncryptRes> {
    public final SetPwdPresenter presenter;

    public ResetPwdCallback(SetPwdPresenter presenter, SetPwdActivity activity) {
        super(activity, BaseEncryptRes.class);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(BaseData cause, String errorMessage) {
        if (!presenter.isViewAttached()) return;
        // The failure is tracked with status 0 and the code as text before the branch below, so
        // every code is recorded, including the ones handed to the base class.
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
            // Codes not listed above fall through to AccountApiCallback's default failure handling.
            super.onFailure(cause, errorMessage);
        }
    }

    @Override
    public void onSuccess(BaseEncryptRes response, String jsonData) {
        BaseEncryptRes res = (BaseEncryptRes) response;
        if (!presenter.isViewAttached()) return;
        presenter.getActivity().dismissDialog();
        ((SetPwdView) presenter.view).onPasswordSet();
        Analytics.get(presenter.getActivity()).trackResetPwd(1, "");

    }

    @Override
    public void onRetry() {
        if (!presenter.isViewAttached()) return;
        // submitPassword chooses its request from the presenter's current mode, so a retry sends a
        // reset only while mode is still 1.
        presenter.submitPassword();
    }
}
