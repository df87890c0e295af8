package com.transsion.xuanniao.account.model.data;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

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

    /**
     * The calling code of the phone's own country (SIM, then network, then locale country) in the
     * list, matched on its English name; "" when it is not in the list or the list is null.
     */
    public static String getCountryCode(Context context, ArrayList<Country> countries) {
        String iso = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                iso = tm.getSimCountryIso();
                if (TextUtils.isEmpty(iso)) iso = tm.getNetworkCountryIso();
            }
        } catch (Exception ignored) {
        }
        if (TextUtils.isEmpty(iso)) iso = Locale.getDefault().getCountry();
        if (TextUtils.isEmpty(iso) || countries == null) return "";
        String english = new Locale("", iso.toUpperCase(Locale.ROOT)).getDisplayCountry(Locale.ENGLISH);
        for (Country country : countries) {
            if (country != null && english.equalsIgnoreCase(country.country)) {
                return country.code == null ? "" : country.code;
            }
        }
        return "";
    }

    /**
     * The country data to use before the server's list has been cached: no countries yet and no
     * time made (baseTime 0), so it is out of date and the server's list is fetched.
     */
    public static CountryData makeCountryData(Context context) {
        CountryData data = new CountryData();
        data.countries = new ArrayList<>();
        return data;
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
        /** The language the list was asked in ("en"); names the cache file. */
        public String language;
    }
}
