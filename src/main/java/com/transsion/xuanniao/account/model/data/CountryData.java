package com.transsion.xuanniao.account.model.data;

import android.content.Context;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CountryData implements Serializable {

    public ArrayList<Country> countries;
    public long baseTime;
    public long validity;

    /**
     * The calling code of the country whose English or shown name is name; "" when the list is
     * null or holds no such country.
     */
    public static String getCode(Context context, String name, ArrayList<Country> countries) {
        Country country = find(name, countries);
        return country == null || country.code == null ? "" : country.code;
    }

    /** The English name of the country shown as name; null when there is none. */
    public static String getEnName(Context context, String name, ArrayList<Country> countries) {
        Country country = find(name, countries);
        return country == null ? null : country.country;
    }

    static Country find(String name, ArrayList<Country> countries) {
        if (TextUtils.isEmpty(name) || countries == null) return null;
        for (Country country : countries) {
            if (country != null && (name.equals(country.country) || name.equals(country.displayName))) {
                return country;
            }
        }
        return null;
    }

    public static class Country implements Serializable {
        public String displayName;
        public String country;
        public String code;
        public boolean isSelected;
    }
}
