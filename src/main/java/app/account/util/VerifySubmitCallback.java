/*
 * Handles the server's reply to a submitted behavior answer. The success and failure handlers
 * first drop the reply if the host activity is gone, the verifier is finished or its dialog is not
 * showing. A pass dismisses the dialog and hands the captcha ticket to the verifier's callback. A
 * wrong answer or an ordinary error shows the failure and schedules a RetryTask 1500 ms later,
 * while error code 400102 ends the flow.
 */
package app.account.util;

import android.app.Activity;

import account.net.AccountApiCallback;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.model.data.BehaviorRes;
import com.transsion.xuanniao.account.model.data.BehaviorVerifyRes;


 public final class VerifySubmitCallback extends AccountApiCallback<BehaviorVerifyRes> {

        public final BehaviorVerifier owner;

        /**
         * The challenge and the raw answer are kept so onRetry can submit the same answer again.
         */
        public final BehaviorRes behaviorRes;

        public final String data;

        public VerifySubmitCallback(BehaviorVerifier verifier, Activity activity, BehaviorRes res, String data) {

            super(activity, BehaviorVerifyRes.class);

            this.owner = verifier;

            this.behaviorRes = res;

            this.data = data;
        }

        @Override

        public void onSuccess(BehaviorVerifyRes data, String raw) {
            BehaviorVerifyRes verifyRes = (BehaviorVerifyRes) data;
            if (!BehaviorVerifier.isActivityAlive(owner) || owner.finished) {
                return;
            }
            app.login.listener.BehaviorVerifier handler = owner.dialogHolder;
            if (handler == null || !handler.isShowing()) {
                return;
            }
            // A null body counts as a wrong answer, not as an error.
            if (verifyRes != null && verifyRes.result) {
                if (owner.dialogHolder != null) {
                    owner.dialogHolder.dismiss();
                }
                if (owner.callback != null) {
                    owner.callback.onSuccess(verifyRes.captchaTicket);
                }
            } else {
                app.login.listener.BehaviorVerifier currentHandler = owner.dialogHolder;
                if (currentHandler != null) {
                    currentHandler.showFailure();
                    // Cancelling before posting leaves at most one RetryTask pending, so repeated
                    // failures do not queue several new challenges.
                    owner.handler.removeCallbacksAndMessages(null);
                    owner.handler.postDelayed(new RetryTask(owner), 1500L);
                }
            }
        }

        @Override

        public void onFailure(BaseData error, String raw) {
            if (!BehaviorVerifier.isActivityAlive(owner) || owner.finished) {
                return;
            }
            app.login.listener.BehaviorVerifier handler = owner.dialogHolder;
            if (handler == null || !handler.isShowing()) {
                return;
            }
            // 400102: no verification attempts left
            if (error.code == 400102) {
                // Setting finished first makes any later response or pending RetryTask stop at its
                // finished check.
                owner.finished = true;
                owner.handler.removeCallbacksAndMessages(null);
                if (owner.dialogHolder != null) {
                    owner.dialogHolder.dismiss();
                }
                if (owner.callback != null) {
                    owner.callback.onExhausted();
                }
                return;
            }
            // Every other error code is treated like a wrong answer.
            app.login.listener.BehaviorVerifier currentHandler = owner.dialogHolder;
            if (currentHandler != null) {
                currentHandler.showFailure();
                owner.handler.removeCallbacksAndMessages(null);
                owner.handler.postDelayed(new RetryTask(owner), 1500L);
            }
        }

        @Override

        public void onRetry() {
            if (owner.finished) {
                return;
            }
            app.login.listener.BehaviorVerifier handler = owner.dialogHolder;
            if (handler == null || !handler.isShowing()) {
                return;
            }
            // Encrypts and sends the stored challenge and coordinates again; submitVerify itself
            // returns early if the host activity is gone.
            BehaviorVerifier.submitVerify(owner, behaviorRes, data);
        }
    }
