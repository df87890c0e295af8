/*
 * Presenter for a cloud screen that holds only state (a loaded flag, the list of cloud items and
 * the account) and adds no methods of its own.
 */
package account.address;

import com.transsion.xuanniao.account.comm.mvpbase.BasePresenter;
import com.transsion.xuanniao.account.model.data.AccountRes;
import com.transsion.xuanniao.account.model.data.CloudItem;

import java.util.ArrayList;

public final class CloudPresenter extends BasePresenter<CloudView> {

    public boolean loaded;

    public ArrayList<CloudItem> cloudItems;
    public AccountRes account;
}
