package app.account.util;

import com.transsion.xuanniao.account.model.data.BehaviorRes;

import verifier.listener.BehaviorVerifyDialog;

 /**
  * Binds the verifier to the first challenge response for dialog refreshes.
  */
 public final class VerifyRefreshCallback implements BehaviorVerifyDialog.RefreshCallback {

        public final BehaviorVerifier owner;

        public final BehaviorRes result;

        public VerifyRefreshCallback(BehaviorVerifier verifier, BehaviorRes response) {
            this.owner = verifier;
            this.result = response;
        }
    }
