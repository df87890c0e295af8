/*
 * Drives the set-password screen: it encrypts what the user typed, sends it through accountApi,
 * and lets the callbacks report back to the SetPwdView. submitPassword chooses between a reset
 * request, which carries email, phone, ticket and verificationCode, and a plain new-password
 * request. verifyNewPassword checks the old-password field; when the server reports a limit, it
 * stores the end time and runs a countdown. The callbacks read these public fields back, so
 * accountApi and the request fields must be set before a request is sent. Requests and failure
 * handling reach the UI through getActivity.
 */
package account.pwd;

import app.account.ui.CountdownController;
import app.account.util.SignatureVerifier;

import account.request.PasswordApi;

import analytics.Analytics;

import prefs.PrefsEditor;
import prefs.PrefsManager;

import account.net.AccountApiCallback;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.comm.mvpbase.BasePresenter;
import com.transsion.xuanniao.account.model.data.ResetPwdReq;
import com.transsion.xuanniao.account.pwd.view.SetPwdActivity;

public final class SetPwdPresenter extends BasePresenter<SetPwdView> {
    public String email;
    public String phone;
    /**
     * Besides choosing the request in submitPassword, mode decides in SetPwdCallback whether
     * analytics are recorded for that response.
     */
    public int mode;
    public PasswordApi accountApi;
    public String ticket;
    public String verificationCode;
    /**
     * Holds the one running countdown; startCountdown stops it before replacing it, so only the
     * newest timer reports ticks to the view.
     */
    public CountdownController countDownTimer;

    public void startCountdown(long endTime) {
        // For example, an endTime 90000 ms after now gives remainingDuration 90000 and a 90-second
        // countdown. An endTime at or before now gives zero or less, and then nothing changes, so
        // any existing timer keeps running.
        long remainingDuration = endTime - System.currentTimeMillis();
        if (remainingDuration > 0) {
            if (countDownTimer != null) {
                countDownTimer.stop();
            }

            countDownTimer = new CountdownController(new CountdownController.TimerListener() {
                @Override
                public void onTick(long remoaingMillis) {
                    // Ticks are dropped once the view is detached, but the timer itself is not
                    // stopped here.
                    if (isViewAttached()) {
                        ((SetPwdView) view).onCountdownTick(remoaingMillis, true);
                    }
                }

                @Override
                public void onFinish() {
                    // The finish is reported as 0 ms with running set to false, which tells it
                    // apart from an ordinary tick.
                    if (isViewAttached()) {
                        ((SetPwdView) view).onCountdownTick(0, false);
                    }
                }
            });

            // The controller receives the time that remains, not the absolute end time.
            countDownTimer.durationMillis = remainingDuration;
            countDownTimer.start();
        }
    }

    public SetPwdActivity getActivity() {
        // The cast throws ClassCastException if the view's context is not a SetPwdActivity.
        return (SetPwdActivity) ((SetPwdView) view).getViewContext();
    }

    public void submitPassword() {
        // mode 1 resets the password with the verification ticket, otherwise a new password is set
        if (mode == 1) {
            try {
                if (!isViewAttached()) {
                    return;
                }
                // The loading dialog opens before the request. ResetPwdCallback dismisses it on
                // success and for the codes it handles, and the catch below dismisses it if
                // building or sending the request throws.
                getActivity().showMessageDialog(getActivity().getString(R.string.xn_loading));
                ResetPwdReq req = new ResetPwdReq();
                req.email = email;
                req.phone = phone;
                req.ticket = ticket;
                req.verificationCode = verificationCode;
                // The password field is encrypted with rsaEncrypt and the literal key string
                // before it leaves the presenter; every request in this class uses that same
                // string.
                String newPwdRsa = SignatureVerifier.rsaEncrypt(((SetPwdView) view).getPassword(),
                        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC591VlH9xM+TZYuWM4WZnxKYryc6xrGWco+jDFRfMNyLmET3bcEPnaCkZNcuVxjFvofiXfN4yNXFFY7iSysLzZ5GdnvAwYne8ONRxJuX2ixvMYduBhaPj2AAfEHZ6H3yo2kV6q8CX3CGzmLkz8pDPia9wmafjXSxObaPFgOEF0GwIDAQAB");
                req.password = newPwdRsa;
                // Each request gets a new callback, so a retry through submitPassword never reuses
                // an old one.
                accountApi.resetPassword(getActivity(), req, new ResetPwdCallback(this, getActivity()));
            } catch (Exception e) {
                // Any exception here, including a NullPointerException from an unset accountApi,
                // ends in the same network-unavailable toast.
                e.printStackTrace();
                getActivity().dismissDialog();
                getActivity().showToast(getActivity().getString(R.string.xn_net_unavailable));
            }
        } else {
            try {
                String newPwdRsa = SignatureVerifier.rsaEncrypt(((SetPwdView) view).getPassword(),
                        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC591VlH9xM+TZYuWM4WZnxKYryc6xrGWco+jDFRfMNyLmET3bcEPnaCkZNcuVxjFvofiXfN4yNXFFY7iSysLzZ5GdnvAwYne8ONRxJuX2ixvMYduBhaPj2AAfEHZ6H3yo2kV6q8CX3CGzmLkz8pDPia9wmafjXSxObaPFgOEF0GwIDAQAB");
                // This branch sends only the encrypted password, with no email, phone, ticket or
                // code, and its result goes to SetPwdCallback.
                accountApi.setNewPassword(getActivity(), newPwdRsa, new SetPwdCallback(this, getActivity()));
            } catch (Exception e) {
                e.printStackTrace();
                getActivity().dismissDialog();
                getActivity().showToast(getActivity().getString(R.string.xn_net_unavailable));
            }
        }
    }

    /**
     * This encrypts the old-password field. A retry re-runs the whole
     * method, so the field is read and encrypted again.
     */
    public void verifyNewPassword() {
        try {
            getActivity().showMessageDialog(getActivity().getString(R.string.xn_loading));
            String pwdRsa = SignatureVerifier.rsaEncrypt(((SetPwdView) view).getOldPassword(),
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC591VlH9xM+TZYuWM4WZnxKYryc6xrGWco+jDFRfMNyLmET3bcEPnaCkZNcuVxjFvofiXfN4yNXFFY7iSysLzZ5GdnvAwYne8ONRxJuX2ixvMYduBhaPj2AAfEHZ6H3yo2kV6q8CX3CGzmLkz8pDPia9wmafjXSxObaPFgOEF0GwIDAQAB");
            // The anonymous callback reads view, getActivity and startCountdown from this
            // presenter, so it acts on whatever view is attached when the response arrives.
            accountApi.verifyPassword(getActivity(), pwdRsa, new AccountApiCallback<BaseData>(this.getActivity(), BaseData.class) {
                @Override
                public void onFailure(BaseData cause1, String errorMessage) {
                    if (!isViewAttached()) {
                        return;
                    }
                    // Every failure is tracked and the dialog is closed before the code is
                    // examined, so the dialog also closes for codes that are handed to the base
                    // class.
                    Analytics.get(getActivity()).trackVerifyPwd(0, String.valueOf(cause1.code));
                    getActivity().dismissDialog();
                    if (cause1.code == 400003) {
                        ((SetPwdView) view).onWrongCode();
                    } else if (cause1.code == 400411) {
                        // When errorExtend is missing, 400411 does nothing beyond the tracking and
                        // dismissal above. When it is present, the end time is saved under
                        // key_verify_pwd_limit and the countdown starts from it.
                        if (cause1.errorExtend != null) {
                            PrefsEditor editor = PrefsManager.edit(getActivity());
                            long endTime = cause1.errorExtend.getEndTime();
                            editor.begin();
                            editor.editor.putLong("key_verify_pwd_limit", endTime);
                            editor.apply();
                            startCountdown(cause1.errorExtend.getEndTime());
                        }
                    } else {
                        super.onFailure(cause1, errorMessage);
                    }
                }

                @Override
                public void onSuccess(BaseData response, String jsonData) {
                    BaseData res = (BaseData) response;
                    if (!isViewAttached()) return;
                    Analytics.get(getActivity()).trackVerifyPwd(1, "");
                    ((SetPwdView) view).onCodeSent();
                }

                @Override
                public void onRetry() {
                    if (!isViewAttached()) {
                        return;
                    }
                    // Each retry shows the loading dialog again before it sends the new request.
                    verifyNewPassword();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            getActivity().dismissDialog();
            getActivity().showToast(getActivity().getString(R.string.xn_net_unavailable));
        }

    }
}
