/*
 * Works out the device's country code from three sources and stores it through Utils, giving the
 * SIM first choice, then the network operator, then the geocoded last known location.
 * getCountryCode allows at most one run per minute and posts the lookup to VAHandler's handler, so
 * every Utils setter runs on that handler's thread. The SIM, network and location results are also
 * each stored on their own, as "UNKNOWN" when empty.
 */
package com.transsion.transvasdk.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

public class CountryCodeUtils {
    private final String TAG = CountryCodeUtils.class.getSimpleName();

    /**
     * Minimum gap between lookups, 60,000 ms.
     */
    private final int GET_COUNTRY_CODE_TIME = 60 * 1000;

    /**
     * Starts at construction time, so calls made in the first minute after the instance is created
     * do nothing.
     */
    private long lastLocation = System.currentTimeMillis();

    /**
     * The instance is built when HOLDER is first touched, which happens on the first getInstance
     * call.
     */
    public static class HOLDER{
        private static CountryCodeUtils INSTANCE = new CountryCodeUtils();

        private HOLDER() {}
    }

    public static CountryCodeUtils getInstance(){
        return HOLDER.INSTANCE;
    }

    /**
     * Returns immediately, and the results arrive later through the Utils setters. For example,
     * with the instance created at t=0, a call at t=30 s is dropped and one at t=61 s runs, moving
     * the next allowed run to t=121 s. When there is no handler, the call is dropped without
     * moving the timestamp, so the next call tries again.
     */
    public void getCountryCode(Context context) {
        // 限制getCountryCode的频率
        if (System.currentTimeMillis() - lastLocation < GET_COUNTRY_CODE_TIME) return;
        if (VAHandler.getInstance().getHandler() == null) return;
        lastLocation = System.currentTimeMillis();
        VAHandler.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // The SIM code is upper-cased, while the network code below is stored as returned.
                String countryIDSim = telephonyManager.getSimCountryIso().toUpperCase();
                String countryIDNetwork = "";
                String countryIDLoc = "UNKNOWN";
                if (!TextUtils.isEmpty(countryIDSim)){
                    Utils.setCountryCodeSim(countryIDSim);
                    Utils.setCountryCode(countryIDSim);
                }else {
                    Utils.setCountryCodeSim("UNKNOWN");
                }
                countryIDNetwork = telephonyManager.getNetworkCountryIso();
                if (!TextUtils.isEmpty(countryIDNetwork)){
                    Utils.setCountryCodeNetwork(countryIDNetwork);
                    if (TextUtils.isEmpty(countryIDSim)){
                        Utils.setCountryCode(countryIDNetwork);
                    }
                }else {
                    Utils.setCountryCodeNetwork("UNKNOWN");
                }
                // Without coarse location permission the lookup stops here, keeping whatever the
                // SIM or network already set.
                if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                try {
                    Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (null != location) {
                        Geocoder gc = new Geocoder(context);
                        // Asks for one address and takes the first non-empty country code;
                        // "UNKNOWN" is used when the list is empty or has no code.
                        List<Address> addresses = gc.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                        for (Address address:addresses){
                            countryIDLoc = address.getCountryCode();
                            if (!TextUtils.isEmpty(countryIDLoc))break;
                        }
                        if (TextUtils.isEmpty(countryIDLoc)) countryIDLoc = "UNKNOWN";
                        Utils.setCountryCodeLocation(countryIDLoc);
                        // The location decides the overall code only when both the SIM and the
                        // network were empty.
                        if (TextUtils.isEmpty(countryIDSim) && TextUtils.isEmpty(countryIDNetwork)){
                            Utils.setCountryCode(countryIDLoc);
                        }
                        Log.d(TAG,"getCountryCode---countryIDSim:"+countryIDSim
                                +"; countryIDNetwork:"+countryIDNetwork
                                +";location:"+countryIDLoc);
                    }
                } catch (Exception e) {
                    // Any failure here sets the overall code to "UNKNOWN" unless SIM or
                    // network supplied one.
                    if (TextUtils.isEmpty(countryIDSim) && TextUtils.isEmpty(countryIDNetwork)) {
                        Utils.setCountryCode("UNKNOWN");
                    }
                    e.printStackTrace();
                }
            }
        });
    }
}
