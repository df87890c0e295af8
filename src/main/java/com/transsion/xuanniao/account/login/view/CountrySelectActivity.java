/*
 * Screen that lets the user search for and pick a country. onCreate builds a CountryPresenter,
 * makes this activity its view and starts the load through CountryLoaderLauncher with a
 * CountryListCallback. The presenter later calls showCountries, which filters the presenter's data
 * by the search text and then either creates the adapter or hands it the new list. Intent extras
 * control the screen: "notShowCode" hides codes and changes the hint, and "countryCode" and
 * "countryName" choose the preselected row. A tapped row ends the activity through
 * CountryResultListener.
 */
package com.transsion.xuanniao.account.login.view;

import anim.SearchAnimManager;
import account.ui.BaseThemedActivity;
import app.login.listener.CountryListScrollTask;
import account.login.CountryListCallback;
import account.login.CountryPresenter;
import account.login.CountryView;
import recyclerutils.RecyclerViewUtils;
import account.request.CountryLoaderLauncher;
import search.BackClickListener;
import search.PostAnimationTask;
import search.PostInitTask;
import search.SearchTextWatcher;
import os.widgets.OsWidgetsLogger;

import android.content.Context;
import android.os.Bundle;
import android.text.BidiFormatter;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.transsion.widgetslib.widget.SearchBar;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.model.data.CountryData;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class CountrySelectActivity extends BaseThemedActivity implements CountryView {
    public static final int NO_SELECTION = 0;
    public CountryPresenter presenter;
    public CountryAdapter countryAdapter;
    public SearchBar searchBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        useActionBarInset = false;
        // Window features have to be requested before the content view is set, so this comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.xn_activity_country_select);

        // wire up the presenter and start loading the countries
        CountryPresenter countryPresenter = new CountryPresenter();
        // The repository and the view are set on the presenter before the load starts, so the
        // callback created below can reach both.
        countryPresenter.countryRepository = new CountryLoaderLauncher();
        this.presenter = countryPresenter;
        countryPresenter.view = this;
        // getActivityContext returns this activity, so both casts hold.
        CountryLoaderLauncher.startCountryLoad((CountrySelectActivity) getActivityContext(),
                new CountryListCallback(countryPresenter,
                        (CountrySelectActivity) ((CountryView) countryPresenter.view).getActivityContext()));

        final View root = findViewById(R.id.contentView);
        searchBar = findViewById(R.id.search_bar);

        // With policy 1, the root and the search bar are registered with SearchAnimManager through
        // weak references and get a starting state before PostAnimationTask runs. Any other value
        // only posts PostInitTask.
        if (SearchAnimManager.getInstance().getActionPolicy() == 1) {
            SearchAnimManager animManager = SearchAnimManager.getInstance();
            SearchBar bar = searchBar;
            animManager.contentViewRef = new WeakReference<>(root);
            View[] views = {root};
            new WeakReference<>(views[0]);
            animManager.searchBarRef = new WeakReference<>(bar);
            OsWidgetsLogger.logInfo("SearchAnimManager",
                    "initSecondPageStatus: getSecondPageReCreate() = " + animManager.getSecondPageReCreate());
            // show or hide the search bar and content depending on whether the page was recreated
            Reference searchBarRef = animManager.searchBarRef;
            View content = null;
            View searchView;
            if (searchBarRef != null) {
                searchView = (SearchBar) searchBarRef.get();
            } else {
                searchView = null;
            }
            Reference contentRef = animManager.contentViewRef;
            if (contentRef != null) {
                content = (View) contentRef.get();
            }
            // A recreated page shows the search bar and content at once; otherwise both start
            // invisible and fully transparent.
            if (animManager.getSecondPageReCreate()) {
                if (searchView != null) {
                    searchView.setVisibility(View.VISIBLE);
                }
                if (content != null) {
                    content.setAlpha(1.0F);
                }
            } else {
                if (searchView != null) {
                    searchView.setVisibility(View.INVISIBLE);
                }
                if (content != null) {
                    content.setAlpha(0.0F);
                }
            }
            // post queues the task on the UI thread, so it runs after this onCreate returns.
            searchBar.post(new PostAnimationTask());
        } else {
            searchBar.post(new PostInitTask(this, 0));
        }

        searchBar.setBackClickListener(new BackClickListener(this, 0));

        // The same "notShowCode" extra also hides the code labels in the adapter, so the hint
        // changes with it.
        if (getIntent().getBooleanExtra("notShowCode", false)) {
            searchBar.setHint(getString(R.string.xn_country_region_hint));
        } else {
            searchBar.setHint(getString(R.string.xn_country_hint));
        }
        // Text direction follows the locale, so in a right-to-left locale typed text runs right to
        // left.
        searchBar.getEditText().setTextDirection(View.TEXT_DIRECTION_LOCALE);
        searchBar.o.addTextChangedListener(new SearchTextWatcher(this));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Drops the presenter's reference so that it no longer holds the destroyed activity.
            presenter.view = null;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final Context getActivityContext() {
        return this;
    }

    /**
     * Called by the presenter once data is available. The rows are built by filterCountries from
     * the presenter's countryData and the current search text.
     */
    @Override
    public final void showCountries(
            ArrayList<CountryData.Country> countries) {
        ArrayList<CountryData.Country> filteredCountries = filterCountries(
                searchBar.getEditText().getText().toString());

        // The first call builds and attaches the adapter. Later calls go through setCountries,
        // which keeps the current selection.
        if (countryAdapter == null) {
            RecyclerView listView = findViewById(R.id.listView2);

            countryAdapter = new CountryAdapter();
            countryAdapter.activity = this;
            // With an empty search key this is the presenter's own list, so the adapter and the
            // presenter share the same Country objects and their isSelected flags.
            countryAdapter.countries = filteredCountries;
            countryAdapter.bidiFormatter = BidiFormatter.getInstance();
            countryAdapter.hideCode = getIntent().getBooleanExtra("notShowCode", false);
            // Preselection comes from the "countryCode" and "countryName" extras; when both are
            // empty, nothing is checked.
            countryAdapter.setSelectedCountry(getIntent().getStringExtra("countryCode"),
                    getIntent().getStringExtra("countryName"));
            listView.setLayoutManager(new LinearLayoutManager(this));
            listView.setAdapter(countryAdapter);
            CountryResultListener countryResultListener = new CountryResultListener(this);
            countryAdapter.listener = countryResultListener;
            // Runs CountryListScrollTask 50 ms after this call, once the list has been given its
            // adapter.
            listView.postDelayed(new CountryListScrollTask(this, listView), 50);
            RecyclerViewUtils.applyDefaults(listView);
        } else {
            countryAdapter.setCountries(filteredCountries);
        }

        // The empty-state view is shown when the filter yields null or no rows.
        boolean empty = filteredCountries == null || filteredCountries.isEmpty();
        findViewById(R.id.emptyL).setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns null when no data is loaded, and the presenter's list itself for an empty key.
     * Otherwise it returns a new list of the entries whose displayName, country or code contains
     * the key, ignoring case. For key "86" an entry with code "86" matches; for "an" any name
     * containing "an" or "AN" matches.
     */
    public final ArrayList<CountryData.Country> filterCountries(String key) {
        if (presenter.countryData == null || presenter.countryData.countries == null) {
            return null;
        }
        if (TextUtils.isEmpty(key)) {
            return presenter.countryData == null ? null : presenter.countryData.countries;
        }

        ArrayList<CountryData.Country> filterCountries = new ArrayList<>();
        for (CountryData.Country country :
                presenter.countryData == null ? null : presenter.countryData.countries) {
            // All three fields must be non-null, since each is lower-cased before the check.
            if (country.displayName.toLowerCase().contains(key.toLowerCase()) ||
                    country.country.toLowerCase().contains(key.toLowerCase()) ||
                    country.code.toLowerCase().contains(key.toLowerCase())) {
                filterCountries.add(country);
            }
        }

        return filterCountries;
    }
}
