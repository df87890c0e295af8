/*
 * Handles the reply to the encrypted profile request sent by the manager's getAccountFromNet: a
 * non-null account is saved to the shared account store, and a retry reruns that same fetch with
 * the stored context.
 */
package app.config;

import android.content.Context;

import account.net.AccountApiCallback;

import app.security.TeeAccountStore;

import com.transsion.xuanniao.account.model.data.AccountRes;

public final class AccountProfileCallback extends AccountApiCallback<AccountRes> {
    public final PalmLoginManager owner;
    public final Context appContext;

    public AccountProfileCallback(PalmLoginManager palmLoginManager, Context context, Context context2) {
        super(context, AccountRes.class, null);
        owner = palmLoginManager;
        appContext = context2;
    }

    @Override
    public final void onSuccess(AccountRes accountRes, String msg) {
        // A null result is ignored, so whatever account was stored before stays in place.
        if (accountRes != null) {
            TeeAccountStore.SingletonHolder.instance.saveAccount(appContext, accountRes);
        }
    }

    @Override
    public final void onRetry() {
        owner.getAccountFromNet(appContext);
    }
}
