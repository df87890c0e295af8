/*
 * Turns slide-check outcomes into presenter steps. A pass stores the returned ticket, marks the
 * type BEHAVIOR and requests the SMS code directly. Exhausted attempts switch to IMAGE and load an
 * image captcha instead. An error dismisses the dialog and shows a network-unavailable toast.
 */
package bindphone;

import app.account.util.BehaviorVerifier;

import com.transsion.xuanniao.account.R;

public final class SlideVerifyListener implements BehaviorVerifier.BehaviorCallback {
    public final BindPhonePresenter presenter;

    public SlideVerifyListener(BindPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String captchaTicket) {
        final BindPhonePresenter presenter = this.presenter;
        presenter.captchaTicket = captchaTicket;
        presenter.verificationType = "BEHAVIOR";
        presenter.requestVerifyCode();
    }

    @Override
    public void onExhausted() {
        final BindPhonePresenter presenter = this.presenter;
        presenter.verificationType = "IMAGE";
        presenter.requestCaptcha();
    }

    @Override
    public void onError() {
        final BindPhonePresenter presenter = this.presenter;
        presenter.getActivity().dismissDialog();
        presenter.getActivity().showToast(presenter.getActivity().getString(R.string.xn_net_unavailable));
    }
}
