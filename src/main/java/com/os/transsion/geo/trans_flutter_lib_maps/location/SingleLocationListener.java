/*
 * Delivers exactly one fix from a LocationManagerClient single-location request, then clears that
 * request's state on the client. The one-element receivedFlag array serves as both the lock and
 * the handled marker. Listeners built with the same array therefore accept only the first fix
 * among them. On that fix the listener unregisters itself, clears the client's callbacks and
 * provider lists, updates gnssTracker, and calls the saved callback.
 */
package com.os.transsion.geo.trans_flutter_lib_maps.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;

/**
 * 监听器实现：接收单次位置更新，收到后调用 callback
 *
 * <p>当收到位置更新时，调用 callback 并清理资源
 */
public final class SingleLocationListener implements LocationListener {

    private static final String TAG = "LocationManagerClient";

    // 标志变量，确保只处理一个位置更新（避免从多个 provider 接收）
    public final boolean[] receivedFlag;

    public final LocationManagerClient client;

    // 已注册的 providers 列表
    public final ArrayList providers;

    public SingleLocationListener(LocationManagerClient client, boolean[] receivedFlag, ArrayList providers) {
        this.client = client;
        this.receivedFlag = receivedFlag;
        this.providers = providers;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // The check and the set happen under one lock, so two fixes arriving together cannot both
        // get past it.
        synchronized (receivedFlag) {
            // 只处理第一次位置更新
            if (receivedFlag[0]) {
                return;
            }
            receivedFlag[0] = true;

            Log.d(TAG, "requestSingleLocationUpdate: 收到位置更新 - provider=" + location.getProvider() +
                    ", lat=" + location.getLatitude() + ", lng=" + location.getLongitude() +
                    ", accuracy=" + location.getAccuracy());

            try {
                // removeUpdates for this listener cancels it on every provider it was registered
                // with. If it fails, the error is logged and cleanup continues.
                client.locationManager.removeUpdates(this);
                Log.d(TAG, "已移除所有位置更新监听（已注册的 providers: " + providers + "）");
            } catch (Exception e) {
                Log.e(TAG, "移除位置更新失败: " + e.getMessage());
            }

            // 调用 callback 并清理资源
            PositionChangedCallback callback = client.positionChangedCallback;
            // The callback is saved and its field cleared before the call. A new request started
            // from inside onLocation is therefore not wiped by this cleanup.
            client.positionChangedCallback = null;
            client.errorCallback = null;
            providers.clear();
            client.singleLocationListener = null;
            client.singleUpdateProviders.clear();

            // When there is no callback, the fix is dropped and gnssTracker is not updated.
            if (callback != null) {
                client.gnssTracker.update(location);
                // 调用 callback
                Log.d(TAG, "调用 positionChangedCallback");
                // This runs while still holding receivedFlag, so a slow callback delays any other
                // fix that locks the same array.
                callback.onLocation(location);
                Log.d(TAG, "positionChangedCallback 调用完成，资源已清理");
            } else {
                Log.w(TAG, "positionChangedCallback is null");
            }
        }
    }

    /**
     * Provider changes are only logged. They neither end the request nor call errorCallback.
     */
    @Override
    public final void onProviderDisabled(String provider) {
        Log.d(TAG, "requestSingleLocationUpdate: provider disabled=" + provider);
    }

    @Override
    public final void onProviderEnabled(String provider) {
        Log.d(TAG, "requestSingleLocationUpdate: provider enabled=" + provider);
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
        Log.d(TAG, "requestSingleLocationUpdate: provider=" + provider + ", status=" + status);
    }
}
