/*
 * Routes the behaviour check's outcome to VerifyPhonePresenter. Success stores the result as
 * captcha ticket and requests the code. Running out of tries switches to an image captcha. An
 * error closes the dialog and shows a network-unavailable toast.
 */
package verify;

import com.transsion.xuanniao.account.R;

import app.account.util.BehaviorVerifier;

public final class VerifyPhoneSlideListener implements BehaviorVerifier.BehaviorCallback
{
    public final VerifyPhonePresenter presenter;

    public VerifyPhoneSlideListener(VerifyPhonePresenter presenter)
    {
        this.presenter = presenter;
    }

    public final void onError()
    {
        VerifyPhonePresenter presenter = this.presenter;
        presenter.getActivity().dismissDialog();
        presenter.getActivity().showToast(presenter.getActivity().getString(R.string.xn_net_unavailable));
    }

    public final void onExhausted()
    {
        VerifyPhonePresenter presenter = this.presenter;
        // Set before requestCaptcha, so that call already sees the IMAGE type.
        presenter.verificationType = "IMAGE";
        presenter.requestCaptcha();
    }

    public final void onSuccess(String validateResult)
    {
        VerifyPhonePresenter presenter = this.presenter;
        // Ticket and type are both set before requestVerifyCode, which runs last.
        presenter.captchaTicket = validateResult;
        presenter.verificationType = "BEHAVIOR";
        presenter.requestVerifyCode();
    }
}
