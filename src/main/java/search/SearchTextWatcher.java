/*
 * Refreshes the country list after every change to the search text. It does this by handing the
 * presenter's full country list back to the activity's showCountries.
 */
package search;

import android.text.Editable;
import android.text.TextWatcher;

import com.transsion.xuanniao.account.login.view.CountrySelectActivity;

/**
 * Re-filters the country list as the search text changes.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final CountrySelectActivity activity;

    public SearchTextWatcher(CountrySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Typing before the presenter or its country data exists changes nothing, and the edited
        // text itself is never passed along.
        if (activity.presenter != null && activity.presenter.countryData != null) {
            activity.showCountries(activity.presenter.countryData.countries);
        }
    }
}
