/*
 * Click handler for a row's radio button that, like the row handler, passes its bound country to
 * the adapter's listener at click time and does nothing when none is set.
 */
package com.transsion.xuanniao.account.login.view;

import android.view.View;

import com.transsion.xuanniao.account.model.data.CountryData;

public final class CountryRadioClickListener implements View.OnClickListener {

    public final CountryAdapter adapter;
    public final CountryData.Country country;

    public CountryRadioClickListener(CountryAdapter adapter, CountryData.Country country) {
        this.adapter = adapter;
        this.country = country;
    }

    @Override
    public final void onClick(View v) {
        CountryResultListener listener = adapter.listener;
        if (listener != null) {
            listener.returnCountry(country);
        }
    }
}
