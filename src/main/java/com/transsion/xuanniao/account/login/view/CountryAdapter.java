/*
 * Renders country rows for a RecyclerView, each with a name, an optional "+code" label and a radio
 * button, and marks the chosen country by setting the isSelected flag on the Country objects
 * themselves. The hosting activity fills the public fields (activity, countries, bidiFormatter,
 * hideCode, listener) before it attaches the adapter. setSelectedCountry picks the checked row
 * from a code and/or a name, and setCountries swaps in a new list while carrying the selection
 * over. A tap on a row or on its radio button goes to CountryResultListener through the two click
 * listener classes.
 */
package com.transsion.xuanniao.account.login.view;

import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import dfu.pack.LogHelper;
import androidx.annotation.MainThread;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.model.data.CountryData;

import java.util.ArrayList;

public final class CountryAdapter extends RecyclerView.Adapter {
    /**
     * Rows in display order; getItemCount treats null as an empty list.
     */
    public ArrayList<CountryData.Country> countries;
    /**
     * Last requested selection, stored as code + "#" + name; setCountries uses it when the new
     * list has no flagged entry.
     */
    public String selectedCode;
    public CountrySelectActivity activity;
    /**
     * When true, the code label is hidden but keeps its space (INVISIBLE, not GONE).
     */
    public boolean hideCode;

    public BidiFormatter bidiFormatter;

    public CountryResultListener listener;

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.xn_item_country, parent, false);
        return new CountryViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder rawHolder, int position) {
        CountryViewHolder holder = (CountryViewHolder) rawHolder;
        CountryData.Country country = countries.get(position);
        holder.nameView.setText(country.displayName);

        if (hideCode) {
            holder.codeView.setVisibility(View.INVISIBLE);
        } else {
            String countryCode = "+" + country.code;
            // Wrapping with LTR direction keeps "+86" in that order even in a right-to-left
            // locale.
            holder.codeView.setText(bidiFormatter.unicodeWrap(countryCode
                    , TextDirectionHeuristics.LTR));
            holder.codeView.setVisibility(View.VISIBLE);
        }
        holder.radioButton.setChecked(country.isSelected);
        // The radio button and the whole row report the same country, so either tap returns the
        // choice.
        holder.radioButton.setOnClickListener(new CountryRadioClickListener(this, country));
        holder.itemView.setOnClickListener(new CountryItemClickListener(this, country));
    }

    @Override
    public final int getItemCount() {
        return countries == null ? 0 : countries.size();
    }

    @Override
    public final long getItemId(int position) {
        // Ids are just positions, so they change when the list is filtered.
        return position;
    }

    /**
     * Sets isSelected on every entry from a code and/or a name, and returns without changes when
     * both are empty. A non-empty code takes priority over the name.
     */
    public final void setSelectedCountry(String cc, String name) {
        if (TextUtils.isEmpty(cc) && TextUtils.isEmpty(name)) {
            return;
        }
        selectedCode = cc + "#" + name;
        if (!TextUtils.isEmpty(cc)) {
            for (int i = 0; i < countries.size(); i++) {
                // For codes "1" and "7" the name must also match displayName or country, so only
                // the named entry with that code is checked. For example, ("1", "Canada") checks
                // only the entry whose code is "1" and whose name is "Canada".
                if ("1".equals(cc) || "7".equals(cc)) {
                    countries.get(i).isSelected = cc.equals(countries.get(i).code)
                            && (TextUtils.equals(name, countries.get(i).displayName) ||
                            TextUtils.equals(name, countries.get(i).country));
                } else {
                    // Any other code checks every entry with that code, whatever the name.
                    countries.get(i).isSelected = cc.equals(countries.get(i).code);
                }
            }
        } else if (name != null) {
            // For a name-only lookup, the name is first mapped by CountryData.getEnName. The
            // result replaces the name only if it is non-empty, and is then compared with each
            // entry's country field.
            String enName = CountryData.getEnName(activity, name, countries);
            if (!TextUtils.isEmpty(enName)) {
                name = enName;
            }

            for (int i = 0; i < countries.size(); i++) {
                countries.get(i).isSelected = name.equals(countries.get(i).country);
            }
        }
    }

    public interface OnCountryClickListener {

    }

    /**
     * Replaces the list with a copy of the argument, then re-applies the selection and redraws all
     * rows. The argument must be non-null because addAll reads it.
     */
    @MainThread
    public final void setCountries(ArrayList<CountryData.Country> countries) {
        this.countries = new ArrayList<>();
        this.countries.addAll(countries);
        String realSelectedCode = "";

        if (this.countries != null) {
            for (int i = 0; i < this.countries.size(); i++) {
                // The first flagged entry in the new list wins, and its key uses the country
                // field, not the display name.
                if (this.countries.get(i).isSelected) {
                    realSelectedCode = this.countries.get(i).code + "#" +
                            this.countries.get(i).country;
                    break;
                }
            }
        }
        // With no flagged entry, fall back to the key kept by the last setSelectedCountry call.
        if (TextUtils.isEmpty(realSelectedCode)) {
            realSelectedCode = selectedCode;
        }
        LogHelper.log("setCountries selectedCc = ", realSelectedCode, "com.palm.id.log");
        if (realSelectedCode != null) {
            // "86#X" splits into a code and a name. "86#" drops the empty tail and yields only
            // ["86"], which leads to setSelectedCountry("86", ""). "#X" splits into an empty code
            // and "X", which takes the name-only path.
            String[] codeAndName = realSelectedCode.split("#");
            if (codeAndName.length == 2) {
                setSelectedCountry(codeAndName[0], codeAndName[1]);
            } else if (codeAndName.length == 1){
                if (realSelectedCode.startsWith("#")) {
                    setSelectedCountry("", codeAndName[0]);
                } else {
                    setSelectedCountry(codeAndName[0], "");
                }
            }
        }
        // A full refresh is needed because the checked state of any row may have changed.
        notifyDataSetChanged();
    }

    /**
     * View holder for rows in the list
     */
    public static final class CountryViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView codeView;
        public final RadioButton radioButton;

        /**
         * Finds the three row views once per inflated row, so binding does not search the layout
         * each time.
         */
        public CountryViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            codeView = itemView.findViewById(R.id.code);
            radioButton = itemView.findViewById(R.id.radio);
            RelativeLayout content = itemView.findViewById(R.id.content);
        }
    }
}
