/*
 * Handles the choice made in one address's long-press menu, either starting the edit screen for a
 * result or asking the activity's presenter to remove the address by its id.
 */
package handler;

import android.content.DialogInterface;
import android.content.Intent;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.center.view.EditAddressActivity;
import com.transsion.xuanniao.account.center.view.MyAddressActivity;
import com.transsion.xuanniao.account.model.data.AddressesListRes;

/**
 * The long-press menu of one address: item 0 opens it for editing (like a tap on the item),
 * item 1 deletes it through the presenter.
 */
public final class AddressOperationListener implements DialogInterface.OnClickListener {
    public final MyAddressActivity activity;
    public final AddressesListRes.Address address;

    public AddressOperationListener(MyAddressActivity activity, AddressesListRes.Address address) {
        this.activity = activity;
        this.address = address;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            Intent intent = new Intent(activity, EditAddressActivity.class);
            // The title goes as a string resource id, not as text.
            intent.putExtra("title", R.string.xn_address_edit);
            intent.putExtra("address", address);
            // The result comes back to the activity under its own requestCode.
            activity.startActivityForResult(intent, activity.requestCode);
        } else if (which == 1 && address != null) {
            activity.presenter.removeAddress(address.id);
        }
    }
}
