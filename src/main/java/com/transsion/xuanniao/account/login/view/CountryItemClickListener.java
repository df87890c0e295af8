/*
 * Click handler for a whole country row that forwards its bound country to the adapter's current
 * CountryResultListener, and does nothing while that listener is null.
 */
package com.transsion.xuanniao.account.login.view;

import android.view.View;

import com.transsion.xuanniao.account.model.data.CountryData;

public final class CountryItemClickListener implements View.OnClickListener {

    public final CountryAdapter countryAdapter;
    public final CountryData.Country country;

    public CountryItemClickListener(CountryAdapter countryAdapter, CountryData.Country country) {
        this.countryAdapter = countryAdapter;
        this.country = country;
    }

    @Override
    public final void onClick(View v) {
        // The listener is read at click time, so a listener set after binding still receives the
        // tap.
        CountryResultListener listener = countryAdapter.listener;
        if (listener != null) {
            listener.returnCountry(country);
        }
    }
}
