/*
 * Refresh callback handed to the dialog holder, pairing the BehaviorVerifier with the challenge
 * response it was created for; it declares no methods of its own.
 */
package app.account.util;

import com.transsion.xuanniao.account.model.data.BehaviorRes;


 public final class VerifyRefreshCallback implements app.login.listener.BehaviorVerifier.RefreshCallback {

        public final BehaviorVerifier owner;

        public final BehaviorRes result;

        public VerifyRefreshCallback(BehaviorVerifier verifier, BehaviorRes response) {
            this.owner = verifier;
            this.result = response;
        }
    }
