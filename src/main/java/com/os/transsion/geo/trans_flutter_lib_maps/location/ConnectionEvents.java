/*
 * Serves one-off and continuous positions for the plug-in. requestLocation answers from the last
 * known fix. requestLocationUpdates stores the callbacks and the request, then checks settings: a
 * pass starts updates at once, while a failure leaves the request pending for
 * handleActivityResult. Positions arrive through a single LocationCallback that reads
 * positionChangedCallback each time, so clearing it in stopLocationUpdates silences late
 * deliveries. setUpdateListener only inspects settings and shares no state with the update path.
 */
package com.os.transsion.geo.trans_flutter_lib_maps.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callbacks.ErrorCallback;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStates;
import com.os.transsion.geo.trans_flutter_lib_maps.errors.ErrorCodes;

import java.security.SecureRandom;

/**
 * The fused location client (Google Play services), chosen by LocationClientFactory when Play
 * services answer. Before updates start, the location settings are checked; a resolvable failure
 * is shown to the user (ResolutionFailureListener) and its answer comes back through
 * handleActivityResult with requestCode.
 */
public final class ConnectionEvents implements LocationClient {
    private static final String TAG = "FusedLocationClient";

    public final Context context;
    @Nullable
    public final LocationOptions locationOptions;
    public final FusedLocationProviderClient fusedLocationProviderClient;
    /** Request code of the settings resolution, 16 bits as activity results allow. */
    public final int requestCode;
    @Nullable
    public LocationRequest pendingRequest;
    @Nullable
    public PositionChangedCallback positionChangedCallback;
    @Nullable
    public ErrorCallback errorCallback;
    public final LocationCallback locationCallback;

    public ConnectionEvents(@NonNull Context context, @Nullable LocationOptions options) {
        this.context = context;
        this.locationOptions = options;
        this.fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
        // nextInt(1 << 16) gives 0 to 65535, a random value per client, so another component's
        // result seldom matches it.
        this.requestCode = new SecureRandom().nextInt(1 << 16);
        this.locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(@NonNull LocationResult locationResult) {
                // Only the newest fix of a batch is passed on; earlier ones in the same result are
                // dropped.
                Location location = locationResult.getLastLocation();
                // Read once into a local so the null check and the call use the same value.
                PositionChangedCallback callback = positionChangedCallback;
                if (location != null && callback != null) {
                    callback.onLocation(location);
                }
            }
        };
    }

    /** The request the options describe: priority from the accuracy, interval and distance filter. */
    public LocationRequest buildLocationRequest() {
        // Without options the request uses best accuracy, 5000 ms and no distance filter. A
        // timeInterval of 0 or less also keeps 5000 ms, e.g. timeInterval 0 with distanceFilter 10
        // gives 5000 ms and 10 m.
        LocationAccuracy accuracy = LocationAccuracy.best;
        long interval = 5000L;
        float distanceFilter = 0f;
        if (locationOptions != null) {
            accuracy = locationOptions.accuracy;
            distanceFilter = locationOptions.distanceFilter;
            if (locationOptions.timeInterval > 0) {
                interval = locationOptions.timeInterval;
            }
        }
        // With the minimum interval equal to the interval, updates come no faster than requested
        // even when other requests receive locations more often.
        return new LocationRequest.Builder(ProviderStateHandler.toAndroidPriority(accuracy), interval)
                .setMinUpdateIntervalMillis(interval)
                .setMinUpdateDistanceMeters(distanceFilter)
                .build();
    }

    @SuppressLint("MissingPermission")
    @Override
    public void requestLocation(PositionChangedCallback successCallback, ErrorCallback errorCallback) {
        // Success can carry a null location when no fix is known, and onLocation receives it as
        // is.
        fusedLocationProviderClient.getLastLocation()
                .addOnSuccessListener(successCallback::onLocation)
                .addOnFailureListener(e -> {
                    Log.e(TAG, "Error trying to get last the last known GPS location");
                    errorCallback.onError(ErrorCodes.errorWhileAcquiringPosition);
                });
    }

    @Override
    public void requestLocationUpdates(Activity activity, PositionChangedCallback updateCallback, ErrorCallback errorCallback) {
        this.positionChangedCallback = updateCallback;
        this.errorCallback = errorCallback;
        LocationRequest request = buildLocationRequest();
        // Kept so a settings resolution that ends in OK can start this same request later.
        this.pendingRequest = request;
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addLocationRequest(request).build();
        LocationServices.getSettingsClient(context)
                .checkLocationSettings(settingsRequest)
                .addOnSuccessListener(response -> retryRequest(request))
                .addOnFailureListener(new ResolutionFailureListener(this, activity, errorCallback));
    }

    /** Starts the updates for the request, without another settings check. */
    @SuppressLint("MissingPermission")
    public void retryRequest(@Nullable LocationRequest request) {
        if (request == null) {
            return;
        }
        // Updates are delivered on the main looper, so locationCallback runs on the main thread.
        fusedLocationProviderClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper());
    }

    @Override
    public void stopLocationUpdates() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback);
        positionChangedCallback = null;
        errorCallback = null;
        // With pendingRequest cleared, a resolution answered after a stop starts nothing, because
        // retryRequest returns on null.
        pendingRequest = null;
    }

    /** Reports whether the settings make network or GPS location usable (any failure: disabled). */
    @Override
    public void setUpdateListener(ChannelResultReporter listener) {
        LocationServices.getSettingsClient(context)
                .checkLocationSettings(new LocationSettingsRequest.Builder().build())
                .addOnCompleteListener(task -> {
                    // A failed check or a missing result is reported as an error, never as
                    // sendSuccess(false).
                    if (!task.isSuccessful() || task.getResult() == null) {
                        listener.sendError(ErrorCodes.locationServicesDisabled);
                        return;
                    }
                    LocationSettingsStates states = task.getResult().getLocationSettingsStates();
                    // Either provider is enough: network location usable with GPS off still
                    // reports true.
                    boolean usable = states != null && (states.isNetworkLocationUsable() || states.isGpsUsable());
                    listener.sendSuccess(usable);
                });
    }

    /**
     * The settings resolution's answer: OK starts the pending updates, anything else reports
     * services disabled. Results of other request codes are not this client's.
     */
    @Override
    public boolean handleActivityResult(int requestCode, int resultCode) {
        if (requestCode != this.requestCode) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK) {
            retryRequest(pendingRequest);
        } else if (errorCallback != null) {
            errorCallback.onError(ErrorCodes.locationServicesDisabled);
        }
        return true;
    }
}
