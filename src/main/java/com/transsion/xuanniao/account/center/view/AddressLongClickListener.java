/*
 * Handles a long press on an address row by opening a two-item operation dialog titled with the
 * operating-address string. Picking an item is handled by an AddressOperationListener, built with
 * the activity and the address captured when the row was bound. Nothing happens while the
 * adapter's listener field is null.
 */
package com.transsion.xuanniao.account.center.view;

import android.view.View;

import com.transsion.widgetslib.dialog.AlertDialogParams;
import com.transsion.widgetslib.dialog.PromptDialog;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.model.data.AddressesListRes;

import handler.AddressOperationListener;

/**
 * Address long-click listener.
 * Shows an operation dialog for the pressed address.
 */
public final class AddressLongClickListener implements View.OnLongClickListener {

    public final AddressAdapter adapter;
    public final AddressesListRes.Address address;

    public AddressLongClickListener(AddressAdapter adapter, AddressesListRes.Address address) {
        this.adapter = adapter;
        this.address = address;
    }

    @Override
    public final boolean onLongClick(View v) {
        MyAddressActivity.AddressActionHandler listener = adapter.listener;
        if (listener != null) {
            MyAddressActivity activity = listener.activity;
            // Item order matters: AddressOperationListener receives the tapped index, so index 0
            // is the first string and index 1 the second.
            String[] items = new String[2];
            items[0] = activity.getString(R.string.xn_edit_address_list_1);
            items[1] = activity.getString(R.string.xn_edit_address_list_2);
            // The activity comes from the action handler, not from adapter.activity.
            PromptDialog.Builder builder = new PromptDialog.Builder(activity, R.style.dialog_soft_input);
            String title = activity.getString(R.string.xn_operating_address);
            AlertDialogParams params = builder.params;
            params.title = title;
            AddressOperationListener operationListener = new AddressOperationListener(activity, address);
            params.items = items;
            params.itemListener = operationListener;
            builder.show();
        }
        // Returning false reports the long press as not consumed, even when the dialog was shown.
        return false;
    }
}
