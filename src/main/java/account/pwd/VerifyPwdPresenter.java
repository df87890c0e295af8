/*
 * Checks the user's current password with the server and keeps the ticket the server returns.
 * verifyOldPassword shows a loading dialog, encrypts the password field and sends it through
 * accountApi. Its anonymous callback clears ticket on any failure and stores the returned ticket
 * on success. When the server answers 400411 with errorExtend, the end time is saved under
 * key_verify_pwd_limit and startCountdown drives VerifyPwdView.onCountdownTick until the time runs
 * out. Responses that arrive after the view detaches are ignored.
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
import com.transsion.xuanniao.account.model.data.VerifyPwdRes;
import com.transsion.xuanniao.account.pwd.view.VerifyPwdActivity;

public final class VerifyPwdPresenter extends BasePresenter<VerifyPwdView> {
    public String email;
    public String phone;
    public PasswordApi accountApi;
    /**
     * The ticket is null after any failed verification. After a success it holds the ticket from
     * the response, or keeps its previous value if the response had none.
     */
    public String ticket;
    public CountdownController countDownTimer;

    public void startCountdown(long endTime) {
        // For example, an endTime 30000 ms after now starts a 30-second countdown. An endTime at
        // or before now leaves any current timer untouched.
        final long remainingDuration = endTime - System.currentTimeMillis();
        if (remainingDuration > 0) {
            if (countDownTimer != null) {
                // Stopping the old timer first keeps two timers from reporting to the same view.
                countDownTimer.stop();
            }

            countDownTimer = new CountdownController(new CountdownController.TimerListener() {
                @Override
                public void onTick(long remoaingMillis) {
                    if (!isViewAttached()) return;
                    ((VerifyPwdView) view).onCountdownTick(remoaingMillis, true);
                }

                @Override
                public void onFinish() {
                    if (!isViewAttached()) return;
                    ((VerifyPwdView) view).onCountdownTick(0, false);
                }
            });

            countDownTimer.durationMillis = remainingDuration;
            countDownTimer.start();
        }
    }

    public VerifyPwdActivity getActivity() {
        // The cast throws ClassCastException if the view's context is not a VerifyPwdActivity.
        return (VerifyPwdActivity) ((VerifyPwdView) view).getViewContext();
    }

    public void verifyOldPassword() {
        try {
            getActivity().showMessageDialog(getActivity().getString(R.string.xn_loading));
            String oldPwdRsa = SignatureVerifier.rsaEncrypt(((VerifyPwdView) view).getPassword(),
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC591VlH9xM+TZYuWM4WZnxKYryc6xrGWco+jDFRfMNyLmET3bcEPnaCkZNcuVxjFvofiXfN4yNXFFY7iSysLzZ5GdnvAwYne8ONRxJuX2ixvMYduBhaPj2AAfEHZ6H3yo2kV6q8CX3CGzmLkz8pDPia9wmafjXSxObaPFgOEF0GwIDAQAB");
            accountApi.verifyPassword(getActivity(), oldPwdRsa, new AccountApiCallback<VerifyPwdRes>(getActivity(), VerifyPwdRes.class) {

                @Override
                public void onFailure(BaseData cause, String errorMessage) {
                    if (!isViewAttached()) return;
                    // The ticket is cleared before the code is checked, so no earlier ticket
                    // survives a failed attempt, whatever the code.
                    ticket = null;
                    Analytics.get(getActivity()).trackVerifyPwd(0, String.valueOf(cause.code));
                    getActivity().dismissDialog();
                    // 400003 goes to onWrongCode. For 400411 without errorExtend, handling ends
                    // after the dismissal above. Any other code goes to the base class.
                    if (cause.code == 400003) {
                        ((VerifyPwdView) view).onWrongCode();
                    } else if (cause.code == 400411) {
                        if (cause.errorExtend != null) {
                            PrefsEditor editor = PrefsManager.edit(getActivity());
                            long endTime = cause.errorExtend.getEndTime();
                            editor.begin();
                            editor.editor.putLong("key_verify_pwd_limit", endTime);
                            editor.apply();
                            startCountdown(cause.errorExtend.getEndTime());
                        }
                    } else {
                        super.onFailure(cause, errorMessage);
                    }
                }

                @Override
                public void onSuccess(VerifyPwdRes response, String jsonData) {
                    VerifyPwdRes res = (VerifyPwdRes) response;
                    if (!isViewAttached()) return;
                    // A null response or a null ticket keeps the current value instead of
                    // overwriting it with null.
                    if (res != null) {
                        String verificationCode = res.ticket;
                        if (verificationCode != null)
                            ticket = verificationCode;
                    }
                    Analytics.get(getActivity()).trackVerifyPwd(1, "");
                    getActivity().dismissDialog();
                    ((VerifyPwdView) view).onSuccess();
                }

                @Override
                public void onRetry() {
                    if (!isViewAttached()) {
                        return;
                    }
                    // The retry re-reads and re-encrypts the password field and shows the loading
                    // dialog again.
                    verifyOldPassword();
                }
            });
        } catch (Exception e) {
            // If encrypting or sending throws, the dialog closes and the network-unavailable toast
            // appears; no analytics event is recorded on this path.
            e.printStackTrace();
            getActivity().dismissDialog();
            getActivity().showToast(getActivity().getString(R.string.xn_net_unavailable));
        }

    }

}
