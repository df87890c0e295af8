/*
 * Picks a LocationClient implementation when one is created, and hands activity results to
 * registered clients. createLocationClient decides first by the location source in the options,
 * then by the force flag, then by whether Google Play services report success.
 * createFallbackClient and isGooglePlayServicesAvailable are its helpers. When no client can be
 * built, the factory throws a RuntimeException instead of returning null.
 */
package com.os.transsion.geo.trans_flutter_lib_maps.location;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import io.flutter.plugin.common.PluginRegistry;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 定位客户端工厂
 * 根据设备是否安装 Google Play 服务自动选择合适的实现：
 * - 已安装：使用 FusedLocationClient
 * - 未安装：使用 LocationManagerClient（基于 LocationManager）
 */
public final class LocationClientFactory implements PluginRegistry.ActivityResultListener {

    private static final String TAG = "GeolocationManager";

    public LocationClientFactory() {
        listeners = new CopyOnWriteArrayList<>();
    }

    /**
     * Clients offered each activity result. CopyOnWriteArrayList lets onActivityResult iterate
     * while other code adds or removes entries, at the cost of copying the list on every change.
     */
    public final CopyOnWriteArrayList<LocationClient> listeners;
    public static LocationClientFactory instance;
    /**
     * The order of precedence is options.locationSource, then forceAndroidLocationManager, then
     * Play services detection. As a result, a non-null source makes the force flag irrelevant.
     */
    public static LocationClient createLocationClient(Context context, boolean forceAndroidLocationManager, @Nullable LocationOptions options) {
        Log.d(TAG, "createLocationClient: forceAndroidLocationManager: " + forceAndroidLocationManager);
        // Null options behave like an unset source with no fallback preference, so control goes to
        // the force-flag and Play services branches.
        LocationSource locationSource = options != null ? options.locationSource : null;
        Boolean fallbackEnabled = options != null ? options.allowFallback : null;
        if (locationSource != null) {
            boolean isDebug = (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            // An unset allowFallback defaults by build type. A debuggable app gets false and
            // throws when fused or GPS is missing, while a release app gets true. Example: a
            // release build with source fused, allowFallback null and no Play services goes to
            // createFallbackClient.
            boolean allowFallback = fallbackEnabled != null ? fallbackEnabled : !isDebug;

            if (locationSource == LocationSource.fused) {
                if (isGooglePlayServicesAvailable(context)) {
                    Log.d(TAG, "Using FusedLocationClient (locationSource: fused)");
                    return new ConnectionEvents(context, options);
                } else if (allowFallback) {
                    Log.d(TAG, "Fused location unavailable, falling back to GPS or Network");
                    return createFallbackClient(context, options);
                } else {
                    Log.e(TAG, "Fused location unavailable and fallback disabled");
                    throw new RuntimeException("Fused location unavailable and fallback is disabled");
                }
            } else if (locationSource == LocationSource.gps) {
                LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                // A missing LocationManager is treated like a disabled GPS provider. This client
                // keeps the original options, source included, unlike the copies made in
                // createFallbackClient.
                if (lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    Log.d(TAG, "Using LocationManagerClient with GPS provider");
                    return new LocationManagerClient(context, options);
                } else if (allowFallback) {
                    Log.d(TAG, "GPS unavailable, falling back to Network");
                    return createFallbackClient(context, options);
                } else {
                    Log.e(TAG, "GPS unavailable and fallback disabled");
                    throw new RuntimeException("GPS unavailable and fallback is disabled");
                }
            } else if (locationSource == LocationSource.network) {
                LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                if (lm != null && lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    Log.d(TAG, "Using LocationManagerClient with Network provider");
                    return new LocationManagerClient(context, options);
                } else {
                    Log.e(TAG, "Network location unavailable");
                    throw new RuntimeException("Network location unavailable");
                }
            } else {
                // Any other source value gets a LocationManagerClient with the options unchanged.
                Log.w(TAG, "Unknown location source: " + locationSource + ", using default");
                return new LocationManagerClient(context, options);
            }
        } else if (forceAndroidLocationManager) {
            return new LocationManagerClient(context, options);
        } else {
            // hasGPS holds the Play services result, not the state of the GPS provider.
            boolean hasGPS = isGooglePlayServicesAvailable(context);
            Log.d(TAG, "Google Play Services installed: " + hasGPS);
            if (hasGPS) {
                Log.d(TAG, "Using FusedLocationClient (Google Play Services detected)");
                return new ConnectionEvents(context, options);
            } else {
                Log.d(TAG, "Using LocationManagerClient (Google Play Services not available)");
                return new LocationManagerClient(context, options);
            }
        }
    }
    /**
     * 创建回退客户端
     * 当首选定位源不可用时，尝试使用其他可用的定位源
     * <p>
     * 回退策略：
     * 1. 首先尝试使用 GPS
     * 2. 如果 GPS 不可用，尝试使用 Network 定位
     * 3. 如果都不可用，抛出异常
     */
    public static LocationManagerClient createFallbackClient(Context context, @Nullable LocationOptions originalOptions) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // A missing LocationManager throws here, before any provider is checked.
        if (lm == null) {
            throw new RuntimeException("LocationManager is not available");
        }

        // 尝试自动回退到 GPS
        if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Log.d(TAG, "Fallback: Using GPS provider");
            LocationOptions fallbackOptions = null;
            if (originalOptions != null) {
                // Copies every option except the source, which becomes null. allowFallback and
                // providerUnavailableTimeout carry over, and null original options stay null.
                fallbackOptions = new LocationOptions(
                        originalOptions.accuracy,
                        originalOptions.distanceFilter,
                        originalOptions.timeInterval,
                        null, // 清空 source
                        originalOptions.allowFallback,
                        originalOptions.providerUnavailableTimeout
                );
            }
            return new LocationManagerClient(context, fallbackOptions);
        }

        // 尝试使用 Network 定位
        if (lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            Log.d(TAG, "Fallback: Using Network provider");
            LocationOptions fallbackOptions = null;
            if (originalOptions != null) {
                fallbackOptions = new LocationOptions(
                        originalOptions.accuracy,
                        originalOptions.distanceFilter,
                        originalOptions.timeInterval,
                        null, // 清空 source
                        originalOptions.allowFallback,
                        originalOptions.providerUnavailableTimeout
                );
            }
            return new LocationManagerClient(context, fallbackOptions);
        }

        // 所有定位源都不可用
        throw new RuntimeException(
                "No location provider available for fallback");
    }

    /**
     * 检查 Google Play 服务是否可用
     *
     * @param context Android 上下文
     * @return true=已安装并可用，false=未安装或不可用
     */
    public static boolean isGooglePlayServicesAvailable(Context context) {
        try {
            GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
            int result = googleApiAvailability.isGooglePlayServicesAvailable(context);
            // Only ConnectionResult.SUCCESS counts. Other results, such as services needing an
            // update or being disabled, return false.
            return result == ConnectionResult.SUCCESS;
        } catch (NoClassDefFoundError e) {
            // Google Play Services 类不存在
            return false;
        }
    }


    @Override
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data){
        // Clients are asked in list order and the loop stops at the first one that claims the
        // result. The Intent is not passed to the clients, and an empty list returns false.
        boolean handled = false;
        for (LocationClient client : listeners) {
            if (client.handleActivityResult(requestCode, resultCode)) {
                handled = true;
                break;
            }
        }
        return handled;
    }

}
