/*
 * Shows the user's saved addresses and lets them add one, acting as the view that
 * MyAddressPresenter reports back to through showAddresses. The list comes from the "addresses"
 * intent extra, or the presenter loads it when that extra is null or empty. showAddresses switches
 * between the empty-state scroll view and a RecyclerView with an AddressAdapter that is reused
 * after it is first built. The add button opens EditAddressActivity for a result and reloads the
 * list after a successful save. The presenter's current list is handed back as the result on back
 * or up, and the presenter's view is cleared in onDestroy.
 */
package com.transsion.xuanniao.account.center.view;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.text.BidiFormatter;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import app.account.ui.DebouncedClickListener;

import account.ui.BaseThemedActivity;
import account.address.MyAddressView;
import account.address.MyAddressPresenter;
import account.request.AddressApi;

import android.util.Log;
import recyclerutils.RecyclerViewUtils;
import analytics.Analytics;

import com.transsion.widgetslib.view.OverBoundNestedScrollView;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.widget.NoWifiPage;
import com.transsion.xuanniao.account.model.data.AddressesListRes;

import java.util.ArrayList;

public class MyAddressActivity extends BaseThemedActivity implements MyAddressView {

    public static final int zeroValue = 0;
    /**
     * Request code sent with the EditAddressActivity launch and checked again in onActivityResult.
     */
    public final int requestCode = 1001;

    public RecyclerView addressList;
    public Button addAddressButton;
    public MyAddressPresenter presenter;
    public AddressAdapter adapter;

    public NoWifiPage noWifiPage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xn_activity_my_address);

        // The presenter is wired by hand, and api and view are set before loadAddresses can run a
        // few lines below.
        presenter = new MyAddressPresenter();
        presenter.api = new AddressApi();
        presenter.view = this;

        // A list passed in by the caller is used as is. Only a null or empty one triggers a load,
        // and a non-empty one logs "address_show" with its count instead, for example
        // address_cnt=3 for three addresses.
        presenter.addresses = (ArrayList<AddressesListRes.Address>) getIntent().getSerializableExtra("addresses");
        if (presenter.addresses == null || presenter.addresses.size() == 0) {
            presenter.loadAddresses(false);
        } else {
            Analytics analytics = Analytics.getInstance(this);
            int size = presenter.addresses.size();
            Bundle params = new Bundle();
            params.putInt("address_cnt", size);
            analytics.logEvent(params, "address_show");
        }

        getActionBar().setTitle(getString(R.string.xn_my_address));
        getActionBar().setDisplayHomeAsUpEnabled(true);

        addressList = findViewById(R.id.addressListView2);
        addressList.setLayoutManager(new LinearLayoutManager(this));
        RelativeLayout mEmptyL = findViewById(R.id.emptyL);

        addAddressButton = findViewById(R.id.addAddress);
        addAddressButton.setOnClickListener(new AddAddressClickListener());

        RecyclerViewUtils.applyDefaults(addressList);

        OverBoundNestedScrollView scrollView2 = findViewById(R.id.scrollView);
        scrollView2.enableOverBound();

        // The list may still be null at this point, which shows the empty state until a loaded
        // list arrives.
        showAddresses(presenter.addresses);
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (adapter != null) {
            // Nothing is saved while no adapter exists, meaning no non-empty list has been shown
            // yet.
            outState.putSerializable("addressData", adapter.addresses);
        }
    }


    @SuppressWarnings("unchecked")
    @Override
    public final void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Anything other than an ArrayList under "addressData" becomes null instead of failing the
        // cast.
        Object saved = savedInstanceState.get("addressData");
        ArrayList<AddressesListRes.Address> savedData =
            saved instanceof ArrayList ? (ArrayList<AddressesListRes.Address>) saved : null;
        // The saved list replaces both the presenter's copy and the adapter's copy, so the two
        // stay the same object.
        if (adapter != null && presenter != null) {
            presenter.addresses = savedData;
            adapter.addresses = savedData;
            adapter.notifyDataSetChanged();
        }
        if (presenter != null) {
            ArrayList<AddressesListRes.Address> addresses1 = presenter.addresses;
            if (addresses1 != null) {
                // At most five addresses are allowed: with 4 the button stays enabled, and with 5
                // it is disabled.
                addAddressButton.setEnabled(addresses1.size() < 5);
            }
        }
    }

    @Override
    public final void showAddresses(ArrayList<AddressesListRes.Address> addresses) {
        // This runs first because the offline page depends on whether presenter.addresses is still
        // null.
        showNoWifiPageIfOffline();
        if (addresses == null || addresses.size() == 0) {
            findViewById(R.id.scrollView).setVisibility(View.VISIBLE);
            addressList.setVisibility(View.GONE);
        } else {
            findViewById(R.id.scrollView).setVisibility(View.GONE);
            addressList.setVisibility(View.VISIBLE);

            // The adapter is built once, and later calls only swap its list and refresh it.
            if (adapter == null) {
                AddressAdapter newAdapter = new AddressAdapter();
                newAdapter.activity = this;
                newAdapter.addresses = addresses;
                int widthPixels = getResources().getDisplayMetrics().widthPixels;
                int heightPixels = getResources().getDisplayMetrics().heightPixels;
                newAdapter.bidiFormatter = BidiFormatter.getInstance();
                adapter = newAdapter;
                newAdapter.listener = new AddressActionHandler();
                addressList.setAdapter(newAdapter);
            } else {
                adapter.addresses = addresses;
                adapter.notifyDataSetChanged();
            }
            // Priority 3 is Log.DEBUG.
            Log.println(3, "MyAddressActivity",
                "fillDataToPage addresses size := " + (addresses.isEmpty() ? 0 : addresses.size()));

            if (presenter != null) {
                ArrayList<AddressesListRes.Address> addresses1 = presenter.addresses;
                if (addresses1 != null) {
                    addAddressButton.setEnabled(addresses1.size() < 5);
                }
            }
        }
    }

    @Override
    public final Context getActivityContext() {
        return this;
    }

    public final class AddAddressClickListener extends DebouncedClickListener {

        @Override
        public final void onSingleClick(View v) {
            if (v.getId() == R.id.addAddress) {
                Analytics.getInstance(MyAddressActivity.this).logEvent(null, "address_add_cl");

                Intent intent = new Intent(MyAddressActivity.this, EditAddressActivity.class);
                // The title is passed as a string resource id (an int), not as text.
                intent.putExtra("title", R.string.xn_address_add);
                startActivityForResult(intent, requestCode);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            showToast(getString(R.string.xn_save_success));
            // Four items before a successful save means five now, so the button is disabled right
            // away. The reload then re-checks the count through showAddresses.
            if (adapter != null && adapter.getItemCount() == 4) {
                addAddressButton.setEnabled(false);
            }
            presenter.loadAddresses(false);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the presenter's reference to this destroyed activity.
        presenter.view = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Connectivity is re-checked on every resume, not only when the list changes.
        showNoWifiPageIfOffline();
        View placeholder = findViewById(R.id.placeholder);
        ViewGroup.LayoutParams marginLayoutParams = placeholder.getLayoutParams();
        // Pads the bottom placeholder to the navigation bar height returned by getNavBarHeight.
        marginLayoutParams.height = getNavBarHeight();
        placeholder.setLayoutParams(marginLayoutParams);
    }

    // Shows the no-network page while no addresses are loaded and the device is offline; hides it otherwise.
    public final void showNoWifiPageIfOffline() {
        // Only a list that was never loaded (null) can show the page. An empty but non-null list
        // always removes it.
        if (presenter.addresses == null) {
            boolean network = false;
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                try {
                    Network activeNetwork = connectivityManager.getActiveNetwork();
                    if (activeNetwork != null) {
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                        if (networkCapabilities != null) {
                            // Only Wi-Fi, cellular, VPN or Ethernet transports count as online,
                            // and any other active network is treated as offline.
                            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                            ) {
                                network = true;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!network) {
                if (noWifiPage == null) {
                    noWifiPage = new NoWifiPage(this);
                    noWifiPage.setReload(new NoWifiPage.ReloadListener() {
                        @Override
                        public final void onReload() {
                            // Retrying from the offline page passes true, unlike the false used by
                            // the other loads.
                            presenter.loadAddresses(true);
                        }
                    });
                }
                NoWifiPage page = noWifiPage;
                // The attached flag keeps the page from being added twice. The -1, -1 arguments
                // are MATCH_PARENT, so it covers the whole content view.
                if (!page.attached) {
                    ((ViewGroup) findViewById(android.R.id.content)).addView(page, -1, -1);
                    page.attached = true;
                }
            } else {
                if (noWifiPage != null) {
                    noWifiPage.removeFromActivity(this);
                }
            }
        } else {
            if (noWifiPage != null) {
                noWifiPage.removeFromActivity(this);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        Intent data = new Intent();
        // Returns the presenter's list under the same "addresses" key that onCreate reads, so the
        // caller can pass it back in later.
        data.putExtra("addresses", presenter.addresses);
        setResult(RESULT_OK, data);
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up finishes with the same result as back, and the item still goes on to super.
            case android.R.id.home:
                Intent data = new Intent();
                data.putExtra("addresses", presenter.addresses);
                setResult(RESULT_OK, data);
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The address list's actions (edit, long-press menu) come back to this screen. */
    public final class AddressActionHandler implements AddressAdapter.AddressActionListener {
        /**
         * Keeps the outer activity so the adapter's callbacks can reach this screen.
         */
        public final MyAddressActivity activity = MyAddressActivity.this;
    }
}
