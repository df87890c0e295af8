/*
 * Defines the contract shared by the location client implementations. Callers make one-shot or
 * continuous requests with success and error callbacks, stop updates, attach a result reporter,
 * and pass back activity results. A static helper checks the platform providers directly.
 */
package com.os.transsion.geo.trans_flutter_lib_maps.location;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import app.bridge.SingleLocationCallback;
import app.bridge.SingleLocationErrorCallback;

/**
 * 定位客户端统一接口
 * <p>
 * 抽象不同定位实现（FusedLocationClient、LocationManagerClient）的公共行为
 */
public interface LocationClient {

    void requestLocation(PositionChangedCallback successCallback, callbacks.ErrorCallback errorCallback);

    /**
     * By default a one-shot request goes through requestLocationUpdates, so an implementation that
     * does not override this treats it like a continuous request.
     */
    default void requestLocationWithActivity(Activity activity, SingleLocationCallback successCallback, SingleLocationErrorCallback errorCallback) {
        requestLocationUpdates(activity, successCallback, errorCallback);
    }

    void requestLocationUpdates(Activity activity, PositionChangedCallback updateCallback, callbacks.ErrorCallback errorCallback);

    void stopLocationUpdates();

    void setUpdateListener(ChannelResultReporter listener);

    /**
     * Returns true when this client consumed the result. LocationClientFactory stops at the first
     * client that returns true.
     */
    boolean handleActivityResult(int requestCode, int resultCode);
    /**
     * Returns true if either the GPS or the network provider is enabled, and no other provider is
     * checked. For example, GPS off and network on gives true.
     */
    static boolean isLocationProviderEnabled(Context context) {
        LocationManager locationManager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        boolean gpsEnabled =
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled =
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        return gpsEnabled || networkEnabled;
    }

}
