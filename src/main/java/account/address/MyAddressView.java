/*
 * Contract for the address list screen: redraw a given address list and expose its Context, which
 * MyAddressPresenter casts to MyAddressActivity.
 */
package account.address;

import android.content.Context;

import com.transsion.xuanniao.account.model.data.AddressesListRes;

import java.util.ArrayList;

import com.transsion.xuanniao.account.comm.mvpbase.PresenterView;

public interface MyAddressView extends PresenterView {

    void showAddresses(ArrayList<AddressesListRes.Address> addresses);

    /** The screen itself, for dialogs, resources and requests. */
    Context getActivityContext();
}
