package com.transsion.xuanniao.account.center.view;

/**
 * Carries a PersonInfoActivity reference as an AccountIdDialog listener, and declares no methods
 * of its own.
 */
public final class PersonInfoCallback implements AccountIdDialog.AccountIdListener {
    public final PersonInfoActivity activity;

    public PersonInfoCallback(PersonInfoActivity activity) {
        this.activity = activity;
    }
}
