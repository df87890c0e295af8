/*
 * Plain holder that pairs an account loader with an account result; its nested Listener interface
 * declares no methods.
 */
package account.address;

import com.transsion.xuanniao.account.model.data.AccountRes;

import loader.AccountLoader;

public final class AccountHolder {
    public AccountLoader accountLoader;
    public AccountRes account;

    public interface Listener {

    }
}
