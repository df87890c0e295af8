/*
 * Delayed step that asks the BehaviorVerifier for a fresh challenge with its stored type and
 * ticket, but only when the verifier has not finished, its dialog is still showing and a
 * verification type has been recorded.
 */
package app.account.util;


 public final class RetryTask implements Runnable {

        public final BehaviorVerifier owner;

        public RetryTask(BehaviorVerifier verifier) {
            this.owner = verifier;
        }

        @Override
        public void run() {
            if (owner.finished) {
                return;
            }
            app.login.listener.BehaviorVerifier handler = owner.dialogHolder;
            if (handler == null || !handler.isShowing()) {
                return;
            }
            String type = owner.verifyType;
            if (type == null) {
                return;
            }
            owner.requestBehavior(type, owner.ticket);
        }
    }
