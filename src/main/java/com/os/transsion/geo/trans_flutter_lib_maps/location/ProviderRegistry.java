package com.os.transsion.geo.trans_flutter_lib_maps.location;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.util.Preconditions;

import callbacks.ErrorCallback;

import com.os.transsion.geo.trans_flutter_lib_maps.errors.ErrorCodes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import markers.AnnotationMarker;

import androidx.core.location.LocationListenerCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.core.location.LocationRequestCompat;

/**
 * Registry for location providers.
 * Manages the registration and unregistration of location providers with Android location services.
 */
public final class ProviderRegistry {
    private static final String LOG_TAG = "ProviderRegistry";
    public final LocationManager locationManager;
    /**
     * May be null or replaced at any time. While it is null, every callback is dropped rather than
     * queued.
     */
    @Nullable
    public ClientLocationForwarder listener;

    @Nullable
    public final ErrorCallback errorCallback;
    /**
     * Kept in step with listeners. A provider goes into both only after a request call returns
     * without throwing, and leaves both on unregister.
     */
    public final ArrayList<String> registeredProviders = new ArrayList<>();
    /**
     * Values are LocationListenerAdapter or CompatLocationListener, depending on which path
     * registered the provider; unregisterProvider uses the type to pick the removal call.
     */
    public final HashMap<String, Object> listeners = new HashMap<>();

    public ProviderRegistry(
            @NonNull LocationManager locationManager,
            @Nullable ErrorCallback errorCallback
    ) {
        this.locationManager = locationManager;
        this.errorCallback = errorCallback;
    }

    /**
     * Registers a location provider with Android location services.
     *
     * @param timeInterval     Minimum time interval between updates in milliseconds.
     * @param distanceFilter   Minimum distance between updates, in meters.
     * @param desiredAccuracy  Request quality used when falling back to the compat request path.
     * @param provider      The provider to register.
     */
    @AnnotationMarker
    public final void registerProvider(
            long timeInterval,
            float distanceFilter,
            int desiredAccuracy,
            @NonNull String provider
    ) {
        ErrorCallback errorCallback = this.errorCallback;
        HashMap<String, Object> listeners = this.listeners;
        final ArrayList<String> registeredProviders = this.registeredProviders;

        // A second registration is ignored, even with different settings. To change the interval
        // or distance, unregister first.
        if (registeredProviders.contains(provider)) {
            Log.w(LOG_TAG, "Provider already registered: " + provider);
            return;
        }

        try {
            // Create a new listener for this provider
            final var listener = new LocationListenerAdapter();

            long minTime = timeInterval;
            // A zero or negative interval becomes 5000 ms for the network provider and 0 for the
            // others.
            if (minTime <= 0) {
                // Default values if no interval is specified
                // Use network provider with longer intervals
                minTime = provider.equals(LocationManager.NETWORK_PROVIDER) ? 5000 : 0;
            }

            // Register the location listener with the provider
            locationManager.requestLocationUpdates(
                    provider,
                    minTime,
                    distanceFilter,
                    listener,
                    Looper.getMainLooper()
            );

            // Reached only if requestLocationUpdates did not throw. After any exception nothing is
            // recorded, so a later call can try again.
            registeredProviders.add(provider);
            listeners.put(provider, listener);
            Log.d(LOG_TAG, "Registered provider: " + provider + ", timeInterval: " + timeInterval + ", distanceFilter: " + distanceFilter);
        } catch (SecurityException e) {
            // Log security exceptions that might occur due to missing permissions
            Log.e(LOG_TAG, "SecurityException when registering provider " + provider + ": " + e.getMessage());
            // A permission failure is reported at once and skips the compat retry.
            if (errorCallback != null) {
                errorCallback.onError(ErrorCodes.permissionDenied);
            }
        } catch (IllegalArgumentException e) {
            // An invalid argument from the platform call leads to a second attempt through the
            // compat request path.
            Log.e(LOG_TAG, "IllegalArgumentException when registering provider " + provider + ": " + e.getMessage());
            // Retry through the compat request path
            try {
                long minTime = timeInterval;
                // Unlike the first path, a non-positive interval becomes 5000 ms for every
                // provider, including GPS.
                if (minTime <= 0) {
                    // Fall back to a 5 second interval for every provider
                    minTime = 5000;
                }

                // Any exception thrown by these checks is caught below and reported as
                // locationServicesDisabled, not rethrown to the caller.
                Preconditions.checkArgument(minTime >= 0, "intervalMillis");
                if (distanceFilter < 0.0F) {
                    throw new IllegalArgumentException(String.format(Locale.US,
                            "%s is out of range of [%f, %f] (too low)", "minUpdateDistanceMeters",
                            0.0F, Float.MAX_VALUE));
                }
                // Only positive infinity trips this; NaN passes both distance checks.
                if (distanceFilter > Float.MAX_VALUE) {
                    throw new IllegalArgumentException(String.format(Locale.US,
                            "%s is out of range of [%f, %f] (too high)", "minUpdateDistanceMeters",
                            0.0F, Float.MAX_VALUE));
                }
                Preconditions.checkArgument(minTime >= 0, "minUpdateIntervalMillis");
                // Only the high-accuracy (100), balanced (102) and low-power (104) qualities are accepted
                if (desiredAccuracy != 104 && desiredAccuracy != 102 && desiredAccuracy != 100) {
                    throw new IllegalArgumentException(String.format("quality must be a defined QUALITY constant, not %d",
                            desiredAccuracy));
                }
                Preconditions.checkArgument(!(minTime == Long.MAX_VALUE && minTime == -1L),
                        "passive location requests must have an explicit minimum update interval");

                final var request = new LocationRequestCompat.Builder(minTime).setQuality(desiredAccuracy)
                        .setMinUpdateIntervalMillis(Math.min(minTime, minTime)).setMinUpdateDistanceMeters(distanceFilter).build();
                final var compatListener = new CompatLocationListener();
                final Looper mainLooper = Looper.getMainLooper();
                // LocationManagerCompat picks the platform call for the release and delivers on
                // the main looper.
                LocationManagerCompat.requestLocationUpdates(locationManager, provider, request, compatListener, mainLooper);
                // Recorded after registration succeeded, with the compat listener stored so
                // that removal goes through LocationManagerCompat.
                registeredProviders.add(provider);
                listeners.put(
                        provider,
                        compatListener
                );
                Log.d(LOG_TAG, "Registered provider using LocationManagerCompat: " + provider);
            } catch (Exception ex) {
                Log.e(LOG_TAG, "Failed to register provider " + provider + ": " + ex.getMessage());
                // Every failure on the retry path is reported as locationServicesDisabled,
                // including the argument checks above.
                if (errorCallback != null) {
                    errorCallback.onError(ErrorCodes.locationServicesDisabled);
                }
            }
        }
    }

    /**
     * Unregisters a location provider from Android location services.
     *
     * @param provider The provider to unregister.
     */
    @AnnotationMarker
    public final void unregisterProvider(@NonNull String provider) {
        ArrayList<String> registeredProviders = this.registeredProviders;

        // Unknown providers are logged and ignored; nothing is thrown.
        if (!registeredProviders.contains(provider)) {
            Log.w(LOG_TAG, "Provider not registered: " + provider);
            return;
        }

        // If a removal call throws, the provider stays in both collections, and later
        // registerProvider calls for it are ignored as duplicates.
        try {
            // Get the listener for this provider
            HashMap<String, Object> listeners = this.listeners;
            Object listener = listeners.get(provider);
            if (listener != null) {
                // Remove the location updates
                // As we can register with either compat or native API, dispatch to the
                // corresponding removal API here to avoid type and API mismatches.
                if (listener instanceof LocationListener) {
                    locationManager.removeUpdates((LocationListener) listener);
                } else if (listener instanceof LocationListenerCompat) {
                    LocationManagerCompat.removeUpdates(locationManager, (LocationListenerCompat) listener);
                }
                Log.d(LOG_TAG, "Unregistered provider: " + provider);
            }

            // Remove the provider from our registered set
            registeredProviders.remove(provider);
            listeners.remove(provider);
        } catch (Exception e) {
            // Log any exceptions that might occur
            Log.e(LOG_TAG, "Failed to unregister provider " + provider + ": " + e.getMessage());
        }
    }

    public interface RegistrationHook {
        void forwardLocation(Location location);

        void forwardProviderDisabled(String provider);

        void forwardProviderEnabled(String provider);

        void forwardStatusChanged(String provider, int status, Bundle extras);
    }

    /**
     * Platform listener used by the first registration path. Each callback forwards to whatever
     * ClientLocationForwarder is set at that moment.
     */
    public final class LocationListenerAdapter implements LocationListener {
        @Override
        public final void onLocationChanged(@NonNull Location location) {
            // The field is read once, so the null check and the call use the same object even if
            // it is replaced in between.
            final var listener = ProviderRegistry.this.listener;

            if (listener != null) {
                listener.forwardLocation(location);
            }
        }

        @Override
        public final void onProviderDisabled(@NonNull String provider) {
            final var listener = ProviderRegistry.this.listener;

            if (listener != null) {
                listener.forwardProviderDisabled(provider);
            }
        }

        @Override
        public final void onProviderEnabled(@NonNull String provider) {
            final var listener = ProviderRegistry.this.listener;

            if (listener != null) {
                listener.forwardProviderEnabled(provider);
            }
        }

        @Override
        public final void onStatusChanged(String s, int i, Bundle bundle) {
            final var listener = ProviderRegistry.this.listener;

            if (listener != null) {
                listener.forwardStatusChanged(s, i, bundle);
            }
        }
    }

    /**
     * Same forwarding as LocationListenerAdapter, but for the compat path. It is a distinct type
     * so unregisterProvider removes it through LocationManagerCompat.
     */
    public final class CompatLocationListener implements LocationListenerCompat {
        @Override
        public final void onLocationChanged(@NonNull Location location) {
            final var listener = ProviderRegistry.this.listener;

            if (listener != null) {
                listener.forwardLocation(location);
            }
        }

        @Override
        public final void onProviderDisabled(@NonNull String provider) {
            final var listener = ProviderRegistry.this.listener;

            if (listener != null) {
                listener.forwardProviderDisabled(provider);
            }
        }

        @Override
        public final void onProviderEnabled(@NonNull String provider) {
            final var listener = ProviderRegistry.this.listener;

            if (listener != null) {
                listener.forwardProviderEnabled(provider);
            }
        }

        @Override
        public final void onStatusChanged(String s, int i, Bundle bundle) {
            final var listener = ProviderRegistry.this.listener;

            if (listener != null) {
                listener.forwardStatusChanged(s, i, bundle);
            }
        }
    }
}
