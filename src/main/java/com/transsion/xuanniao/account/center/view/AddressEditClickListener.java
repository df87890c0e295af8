/*
 * Handles a tap on an address row's edit button by opening EditAddressActivity for a result. It
 * passes the edit title resource and the address found at the position stored in the button's tag.
 * Nothing happens while the adapter's listener field is null.
 */
package com.transsion.xuanniao.account.center.view;

import android.content.Intent;
import android.view.View;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.model.data.AddressesListRes;

import java.util.ArrayList;

import analytics.Analytics;

/**
 * Address edit button click listener.
 * Launches EditAddressActivity with the address at the clicked position.
 */
public final class AddressEditClickListener implements View.OnClickListener {

    public final AddressAdapter adapter;

    public AddressEditClickListener(AddressAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // The tag holds the bind-time position; String.valueOf followed by parseInt turns it back
        // into an int.
        int position = Integer.parseInt(String.valueOf(v.getTag()));
        MyAddressActivity.AddressActionHandler listener = adapter.listener;
        if (listener != null) {
            ArrayList<AddressesListRes.Address> addresses = adapter.addresses;
            // If the adapter's list is null, the extra is sent as null.
            AddressesListRes.Address address =
                    addresses != null ? addresses.get(position) : null;
            MyAddressActivity activity = listener.activity;
            Analytics.getInstance(activity).logEvent(null, "address_edit_cl");
            Intent intent = new Intent(activity, EditAddressActivity.class);
            intent.putExtra("title", R.string.xn_address_edit);
            intent.putExtra("address", address);
            // The result comes back to the activity under its own requestCode field.
            activity.startActivityForResult(intent, activity.requestCode);
        }
    }
}
