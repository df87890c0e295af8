/*
 * Ends the country picker by returning the chosen country to the caller as an activity result.
 */
package com.transsion.xuanniao.account.login.view;

import android.app.Activity;
import android.content.Intent;

import com.transsion.xuanniao.account.model.data.CountryData;

/**
 * Implements the empty OnCountryClickListener interface only as a type; the adapter calls
 * returnCountry directly.
 */
public final class CountryResultListener implements CountryAdapter.OnCountryClickListener {

    public final CountrySelectActivity activity;

    public CountryResultListener(CountrySelectActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns back the country code by setting the result and ending this activity.
     */
    public final void returnCountry(CountryData.Country country) {
        Intent returnIntent = new Intent();
        // The caller receives three extras: "key_cc" with the code, "key_name" with the display
        // name and "key_name_en" with the country field.
        returnIntent.putExtra("key_cc", country.code);
        returnIntent.putExtra("key_name", country.displayName);
        returnIntent.putExtra("key_name_en", country.country);
        activity.setResult(Activity.RESULT_OK, returnIntent);
        activity.finish();
    }
}
