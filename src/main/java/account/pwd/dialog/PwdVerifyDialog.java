/*
 * Shows a password prompt over PersonInfoActivity, sends the typed password through
 * SignatureVerifier.rsaEncrypt to the verify-crypt endpoint, and reacts to the server's answer.
 * show builds the prompt dialog once and wires the listeners. ConfirmClickListener dismisses the
 * dialog and calls verifyPassword, whose callback either reports success to the presenter or shows
 * the dialog again with an error. A lockout end time, stored under key_verify_pwd_limit, drives a
 * CountdownController whose ticks call showLimitState. showLimitState then calls
 * updateConfirmState, which keeps the error view and confirm button in step with the input and any
 * running lockout.
 */
package account.pwd.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;

import analytics.Analytics;
import account.net.AccountApiCallback;
import account.net.HttpClient;
import prefs.PrefsEditor;
import prefs.PrefsManager;
import account.presenter.PresenterBinding;
import account.ui.BaseThemedActivity;
import app.account.ui.CountdownController;
import app.account.util.NetworkDialogHelper;
import app.account.util.SignatureVerifier;
import app.account.util.StringUtils;
import app.security.AesCipher;
import app.security.TeeAccountStore;
import com.transsion.trans_flutter_lib_watch_plugin.juxin.JuxinHelper;
import com.transsion.widgetslib.dialog.AlertDialogParams;
import com.transsion.widgetslib.dialog.PromptDialog;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.center.view.PersonInfoActivity;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.comm.widget.ErrorView;
import com.transsion.xuanniao.account.comm.widget.PasswordInput;
import com.transsion.xuanniao.account.model.data.BaseEncryptRes;
import com.transsion.xuanniao.account.model.data.CommReq;

import java.util.HashMap;

/**
 * 验证登录密码弹框
 */
public final class PwdVerifyDialog {
    /**
     * Set on every show call; the three API callbacks skip all their work when it is null.
     */
    public PersonInfoActivity activity;
    /**
     * Created by the first show call and reused on later calls.
     */
    public PromptDialog dialog;
    public PasswordInput passwordInput;
    public ErrorView errorView;
    public Button confirmButton;
    /**
     * Null until a lockout starts. Each startCountdown with a positive remaining time stops the
     * old controller and replaces it.
     */
    public CountdownController countDownTimer;
    /**
     * Assigned from outside this class; the verify callbacks use it to show the dialog again or to
     * report success.
     */
    public PresenterBinding presenter;

    /**
     * Re-runs updateConfirmState after every edit of the password field.
     */
    public final class InputWatcher implements TextWatcher {
        public InputWatcher() {
        }

        @Override // android.text.TextWatcher
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override // android.text.TextWatcher
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override // android.text.TextWatcher
        public void afterTextChanged(Editable editable) {
            PwdVerifyDialog.this.updateConfirmState();
        }
    }

    /**
     * The error view is made visible (0) when the current text equals the text tagged as rejected,
     * or when a countdown is running; otherwise it is gone (8). The confirm button also needs
     * non-empty text and no running countdown. Example: after "abc" is rejected its tag is "abc",
     * so typing "abcd" hides the error and deleting back to "abc" shows it again.
     */
    public final void updateConfirmState() {
        int i;
        ErrorView errorView = this.errorView;
        if (!passwordInput.getText().equals(errorView.getTag(R.id.passwordInput))) {
            CountdownController countdownController = this.countDownTimer;
            if (countdownController == null || !countdownController.running) {
                i = 0;
            } else {
                i = 1;
            }
        } else {
            i = 1;
        }
        errorView.setVisibility(i != 0 ? 0 : 8);
        CountdownController countdownController = this.countDownTimer;
        this.confirmButton.setEnabled(!TextUtils.isEmpty(passwordInput.getText()) && (countdownController == null || !countdownController.running));
    }

    /**
     * With z true a lockout is active: the forget-password link is disabled and the error text
     * shows j formatted by StringUtils.formatDuration. With z false the link is enabled again and
     * the error is cleared.
     */
    public final void showLimitState(long j, boolean z) {
        if (z) {
            PromptDialog promptDialog = this.dialog;
            if (promptDialog != null) {
                promptDialog.findViewById(R.id.forgetPwd).setEnabled(false);
            }
            ErrorView errorView = this.errorView;
            if (errorView != null) {
                errorView.setErrorText(activity.getFormattedString(R.string.xn_pwd_limit, StringUtils.formatDuration(j)));
            }
        } else {
            PromptDialog promptDialog2 = this.dialog;
            if (promptDialog2 != null) {
                promptDialog2.findViewById(R.id.forgetPwd).setEnabled(true);
            }
            ErrorView errorView2 = this.errorView;
            if (errorView2 != null) {
                // Replacing the rejected-input tag stops updateConfirmState from matching the last
                // wrong password, so the cleared error stays hidden.
                errorView2.setTag(R.id.passwordInput, "-1");
                this.errorView.setErrorText("");
            }
        }
        // Runs on every tick, so the confirm button stays disabled for the whole lockout.
        updateConfirmState();
    }

    public PwdVerifyDialog() {
    }

    /**
     * Builds and wires the dialog only on the first call and shows it again later if it is hidden;
     * every call then resumes any stored lockout. Example: with no stored end time the preference
     * returns 0, so startCountdown sees a negative remaining time and starts nothing.
     */
    public final void show(PersonInfoActivity personInfoActivity) {
        this.activity = personInfoActivity;
        PromptDialog promptDialog = this.dialog;
        if (promptDialog == null) {
            PromptDialog.Builder builder = new PromptDialog.Builder(personInfoActivity, R.style.dialog_soft_input);
            builder.setCustomLayoutId(R.layout.xn_verify_pwd_popup);
            String message = personInfoActivity.getString(R.string.xn_modify_id_note);
            AlertDialogParams params = builder.params;
            params.message = message;
            builder.setPositiveButton(personInfoActivity.getString(R.string.xn_confirm), null);
            builder.setNegativeButton(personInfoActivity.getString(R.string.xn_cancel), new NegativeClickListener(this));
            // The prompt cannot be closed by tapping outside it.
            params.canceledOnTouchOutside = false;
            this.dialog = builder.create();
            this.dialog.setOnShowListener(new ShowListener(this));
            this.dialog.setOnDismissListener(new DismissListener(this));
            // The button and layout views are looked up after show. The confirm button starts
            // disabled until updateConfirmState sees text.
            this.dialog.show();
            this.confirmButton = this.dialog.getButton(-1);
            this.confirmButton.setEnabled(false);
            this.passwordInput = this.dialog.findViewById(R.id.passwordInput);
            this.errorView = this.dialog.findViewById(R.id.pwdErrorView);
            // 8 is View.GONE.
            this.passwordInput.setPwdLogoVisible(8);
            this.dialog.findViewById(R.id.forgetPwd).setOnClickListener(new ResetMethodClickListener(this));
            this.confirmButton.setOnClickListener(new ConfirmClickListener(this));
            this.passwordInput.edit.addTextChangedListener(new InputWatcher());
        } else if (!promptDialog.isShowing()) {
            this.dialog.show();
        }
        // An end time saved by an earlier 400411 response is read back under the same key, so
        // reopening the dialog resumes the lockout.
        startCountdown(personInfoActivity.getApplicationContext().getSharedPreferences("AccountPrefs", 0).getLong("key_verify_pwd_limit", 0L));
    }

    /**
     * Shows a loading message and encrypts the typed password. It then posts the password with a
     * timestamp verifyId to the verify-crypt endpoint, or reports a failure at once when offline.
     * The anonymous callback handles the server's answer.
     */
    public final void verifyPassword() {
        String str;
        try {
            PersonInfoActivity personInfoActivity = this.activity;
            personInfoActivity.showMessageDialog(personInfoActivity.getString(R.string.xn_loading));
            // The input is encrypted with this fixed key string before it is put into the request.
            str = SignatureVerifier.rsaEncrypt(this.passwordInput.getText(), "MIGfMA0GCScEYNd2CCQNRQFBI2RNAOXOkSFTjLV128EoD7sQ+AMKmEM7DVspMOgnv6ebHMxg+eFUVmXYrOvIS2zuFRnnVrHFjxXbjXedgwHtL3jQILVV6oRwkBeG9MpefPjKuw8OPFiNiX4souRVwbTuqTw9TYiBME7S4cd2xE9q9OG5NAzfLtz8jVSmi2pxmsgTHzCgtEPoFEY8GbXUKOOZ");
            PersonInfoActivity personInfoActivity2 = this.activity;
            AccountApiCallback<BaseEncryptRes> callback = new AccountApiCallback<BaseEncryptRes>(personInfoActivity2, BaseEncryptRes.class) {
                // Logs the failure code for analytics, closes the loading dialog and branches on
                // the server code. In every branch the dialog is shown again with focus in the
                // password field, because the confirm click dismissed it.
                @Override
                public final void onFailure(final BaseData baseData, String str) {
                    PwdVerifyDialog pwdVerifyDialog = PwdVerifyDialog.this;
                    if (pwdVerifyDialog.activity != null) {
                        Analytics.getInstance(pwdVerifyDialog.activity).trackVerifyPwd(0, String.valueOf(baseData.code));
                        pwdVerifyDialog.activity.dismissDialog();
                        int i = baseData.code;
                        // 400003: show the wrong-password error and tag the rejected text, so
                        // updateConfirmState keeps the error visible until the input changes.
                        if (i == 400003) {
                            pwdVerifyDialog.errorView.setVisibility(0);
                            pwdVerifyDialog.errorView.setErrorText(pwdVerifyDialog.activity.getString(R.string.xn_pwd_error));
                            pwdVerifyDialog.errorView.setTag(R.id.passwordInput, pwdVerifyDialog.passwordInput.getText());
                        } else if (i == 400411) {
                            if (baseData.errorExtend != null) {
                                PrefsEditor prefsEditor = PrefsManager.edit(pwdVerifyDialog.activity);
                                long endTime = baseData.errorExtend.getEndTime();
                                prefsEditor.begin();
                                prefsEditor.editor.putLong("key_verify_pwd_limit", endTime);
                                prefsEditor.apply();
                                pwdVerifyDialog.startCountdown(baseData.errorExtend.getEndTime());
                            }
                        } else {
                            // Any other code falls back to the base callback's handling.
                            super.onFailure(baseData, str);
                        }
                        PresenterBinding presenterBinding = pwdVerifyDialog.presenter;
                        presenterBinding.dialog.show(presenterBinding.activity);
                        presenterBinding.dialog.passwordInput.getEdit().requestFocus();
                    }
                }

                // Repeats the whole request, encrypting the field's current text again.
                @Override
                public final void onRetry() {
                    PwdVerifyDialog pwdVerifyDialog = PwdVerifyDialog.this;
                    if (pwdVerifyDialog.activity != null) {
                        pwdVerifyDialog.verifyPassword();
                    }
                }

                // Logs success, closes the loading dialog and notifies the presenter; the prompt
                // stays dismissed.
                @Override
                public final void onSuccess(BaseEncryptRes obj, String str) {
                    BaseEncryptRes baseEncryptRes = (BaseEncryptRes) obj;
                    PwdVerifyDialog pwdVerifyDialog = PwdVerifyDialog.this;
                    if (pwdVerifyDialog.activity != null) {
                        Analytics.getInstance(pwdVerifyDialog.activity).trackVerifyPwd(1, "");
                        pwdVerifyDialog.activity.dismissDialog();
                        PresenterBinding presenterBinding = pwdVerifyDialog.presenter;
                        if (presenterBinding != null) {
                            presenterBinding.activity.presenter.onPasswordVerified();
                        }
                    }
                }
            };
            HashMap hashMap = new HashMap();
            hashMap.put("password", str);
            // The same timestamp string is sent as verifyId and set as the cipher's name, and the
            // callback receives that same cipher.
            String valueOf = String.valueOf(System.currentTimeMillis());
            hashMap.put("verifyId", valueOf);
            AesCipher cipher = TeeAccountStore.SingletonHolder.instance.createCipher();
            cipher.name = valueOf;
            callback.cipher = cipher;
            Object generateReq = CommReq.generateReq(personInfoActivity2, cipher, hashMap);
            NetworkDialogHelper networkDialogHelper = NetworkDialogHelper.Holder.instance;
            // When offline, the code closes the loading dialog and shows the network dialog. It
            // then passes a failure with code 1 to the callback through its single-argument
            // onFailure.
            if (NetworkDialogHelper.isNetworkAvailable(personInfoActivity2)) {
                Object httpClient = HttpClient.instance;
                HttpClient.post(personInfoActivity2, JuxinHelper.buildAccountUrl("/sdk/password/verify-crypt"), generateReq, callback);
                return;
            }
            if (personInfoActivity2 != null) {
                personInfoActivity2.dismissDialog();
            }
            if (personInfoActivity2 != null) {
                networkDialogHelper.showNetworkDialog(personInfoActivity2);
            }
            BaseData obj = new BaseData();
            obj.code = 1;
            obj.message = personInfoActivity2.getString(R.string.xn_net_unavailable);
            callback.onFailure(obj);


        } catch (Exception e) {
            e.printStackTrace();
            BaseThemedActivity baseThemedActivity = this.activity;
            if (baseThemedActivity != null) {
                baseThemedActivity.dismissDialog();
                this.activity.showToast(this.activity.getString(R.string.xn_net_unavailable));
            }
        }
    }

    /**
     * j is an absolute end time in epoch milliseconds, and only a future j starts a countdown,
     * after stopping any previous one. Example: j = now + 90000 gives a 90000 ms countdown, while
     * j = 0 or a past time changes nothing and leaves a running timer alone.
     */
    public final void startCountdown(long j) {
        long currentTimeMillis = j - System.currentTimeMillis();
        if (currentTimeMillis > 0) {
            CountdownController countdownController = this.countDownTimer;
            if (countdownController != null) {
                countdownController.stop();
            }
            CountdownController countdownController2 = new CountdownController(new CountdownController.TimerListener() {
                // When the countdown finishes, the limit state is cleared and the forget-password
                // link is enabled again.
                @Override
                public final void onFinish() {
                    PwdVerifyDialog.this.showLimitState(0L, false);
                }

                @Override
                public final void onTick(long j) {
                    PwdVerifyDialog.this.showLimitState(j, true);
                }
            });
            this.countDownTimer = countdownController2;
            countdownController2.durationMillis = currentTimeMillis;
            countdownController2.start();
        }
    }

    public interface VerifyCallback {}
}
