/*
 * Methods an account screen exposes for showing a message, the account, an address list, error and
 * empty states, and a progress indicator, plus a photo file and its Context.
 */
package account.address;

import android.content.Context;

import com.transsion.xuanniao.account.model.data.AccountRes;
import com.transsion.xuanniao.account.model.data.AddressesListRes;

import java.io.File;
import java.util.ArrayList;

import com.transsion.xuanniao.account.comm.mvpbase.PresenterView;

public interface AccountView extends PresenterView {

    void showMessage(String msg);

    void showAccount(AccountRes accountRes);

    /**
     * Receives the address list as an ArrayList of the nested Address type from the list response.
     */
    void showAddresses(ArrayList<AddressesListRes.Address> addresses);

    void showError();

    void showEmpty();

    File getPhotoFile();

    void showProgress();

    void hideProgress();

    /** The screen itself, for dialogs, resources and requests. */
    Context getActivityContext();
}
