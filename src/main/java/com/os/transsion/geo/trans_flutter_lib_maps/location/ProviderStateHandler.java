/*
 * Reacts to LocationManager provider events for one location session, moving listeners between the
 * preferred provider and a fallback. onStatusChanged sends AVAILABLE to onProviderEnabled and
 * handles OUT_OF_SERVICE itself. When FallbackStrategy allows fallback, disable and out-of-service
 * events call switchToFallback; otherwise they mark the preferred provider unavailable and start a
 * repeating SessionTimeTask timer. Registrations go through ProviderRegistry, whose
 * registeredProviders list is checked before registering. The chosen provider is written both to
 * FallbackStrategy and to the ClientTimeoutListener's client, and failures reach ErrorCallback as
 * locationServicesDisabled.
 */
package com.os.transsion.geo.trans_flutter_lib_maps.location;

import android.location.LocationManager;
import android.location.LocationProvider;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callbacks.ErrorCallback;

import com.os.transsion.geo.trans_flutter_lib_maps.errors.ErrorCodes;

import java.util.ArrayList;
import java.util.List;

/**
 * 提供商状态处理器
 * 负责处理provider状态变化、fallback切换和timeout定时器
 */
public final class ProviderStateHandler {
    private static final String TAG = "ProviderStateHandler";
    
    public final LocationManager locationManager;
    public final ProviderRegistry locationRegistry;
    public final FallbackStrategy fallbackStrategy;
    /**
     * May be null; every priority lookup then uses medium accuracy.
     */
    public final LocationOptions settings;
    public final ErrorCallback callback;
    /**
     * May be null; switchToFallback checks it before writing the client's current provider.
     */
    public final ClientTimeoutListener state;
    
    /**
     * 状态监听器接口
     */
    public interface StateListener {
        void onElapsed(long elapsedMillis);
    }
    
    public ProviderStateHandler(
            @NonNull LocationManager locationManager,
            @NonNull ProviderRegistry locationRegistry,
            @NonNull FallbackStrategy fallbackStrategy,
            @Nullable LocationOptions settings,
            @Nullable ErrorCallback callback,
            @Nullable ClientTimeoutListener state) {
        this.locationManager = locationManager;
        this.locationRegistry = locationRegistry;
        this.fallbackStrategy = fallbackStrategy;
        this.settings = settings;
        this.callback = callback;
        this.state = state;
    }

    
    /**
     * Convert LocationAccuracy to Android LocationRequest priority
     * @param accuracy LocationAccuracy enum value
     * @return Android LocationRequest accuracy priority (int)
     */
    public static int toAndroidPriority(@NonNull LocationAccuracy accuracy) {
        // Example: an accuracy of best gives 100. medium and any value not listed fall through to
        // default.
        switch (accuracy) {
            case lowest:
            case low:
                // low power
                return 104;
            case high:
            case best:
            case bestForNavigation:
                // high accuracy
                return 100;
            case medium:
            default:
                // balanced power accuracy
                return 102;
        }
    }
    
    /**
     * 切换到fallback provider
     */
    public void switchToFallback() {
        // The true argument limits the list to enabled providers, so the fallback is chosen only
        // among those.
        List<String> providers = locationManager.getProviders(true);

        String fallback = fallbackStrategy.findFallbackProvider(providers);
        if (fallback != null) {
            // Register fallback provider while keeping preferred provider registered
            LocationAccuracy accuracy = LocationAccuracy.medium;
            if (settings != null) {
                accuracy = settings.accuracy ;
            }
            int priority = toAndroidPriority(accuracy);
            // The preferred listener stays registered, and the check keeps a fallback already in
            // the registry from being registered twice.
            if (!locationRegistry.registeredProviders.contains(fallback)) {
                locationRegistry.registerProvider(
                    fallbackStrategy.minTimeMs,
                    fallbackStrategy.minDistanceM,
                    priority,
                    fallback
                );
            }
            if (state != null) {
                state.client.currentProvider = fallback;
            }
            fallbackStrategy.setFallbackProvider(fallback);
            fallbackStrategy.setCurrentProvider(fallback);
            fallbackStrategy.setUsingFallback(true);

            Log.d(TAG, "Switched to fallback provider: " + fallback + " (keeping preferred provider listener)");
        } else {
            // No fallback available
            Log.e(TAG, "No fallback provider available");
            // With no fallback, the strategy fields stay as they were and only the error is
            // reported.
            if (callback != null) {
                callback.onError(ErrorCodes.locationServicesDisabled);
            }
        }
    }
    
    /**
     * 恢复首选provider
     */
    public void restorePreferred(@NonNull String preferredProvider) {
        // Cancel timeout during state transitions

            
            if (fallbackStrategy.isUnavailable()) {
                // Restore availability state before changing providers

                fallbackStrategy.setUnavailable(false);
                // Resetting the timestamp with the flag means any timer run still queued takes its
                // stop branch.
                fallbackStrategy.setUnavailableSinceMs(-1);
                fallbackStrategy.cancelTimeout();

            }
            
            // When not on a fallback, only the unavailable reset above happens.
            if (fallbackStrategy.isUsingFallback()) {
                Log.d(TAG, "Preferred provider restored, switching back from fallback");
                
                // Ensure preferred provider is registered before unregistering fallback
                if (!locationRegistry.registeredProviders.contains(preferredProvider)) {
                    LocationAccuracy accuracy = LocationAccuracy.medium;
                    if (settings != null) {
                        accuracy = settings.accuracy;
                    }
                    int priority = toAndroidPriority(accuracy);
                    // Registering uses the session's minTimeMs and minDistanceM, with priority
                    // from settings or medium.
                    locationRegistry.registerProvider(
                        fallbackStrategy.minTimeMs,
                        fallbackStrategy.minDistanceM,
                        priority,
                        preferredProvider
                    );
                }
                
                // Null means no fallback was recorded, so nothing is unregistered.
                String currentFallback = fallbackStrategy.getFallbackProvider();
                if (currentFallback != null) {
                    locationRegistry.unregisterProvider(currentFallback);
                }
                
                // Update current provider
                state.client.currentProvider = preferredProvider;
                fallbackStrategy.setCurrentProvider(preferredProvider);
                fallbackStrategy.setUsingFallback(false);
                // Clearing the fallback makes onProviderEnabled skip its fallback re-registration
                // until a new switch.
                fallbackStrategy.setFallbackProvider(null);
                
                Log.d(TAG, "Switched back to preferred provider: " + preferredProvider);
            }

    }
    
    /**
     * 处理provider禁用
     */
    public void onProviderDisabled(@NonNull String provider) {
        Log.d(TAG, "onProviderDisabled: provider=" + provider +
                ", preferredProvider=" + fallbackStrategy.getPreferredProvider() +
                ", currentLocationProvider=" + fallbackStrategy.getCurrentProvider() +
                ", allowFallback=" + fallbackStrategy.isAllowFallback());

        // If disabled provider is preferred provider
        if (fallbackStrategy.getPreferredProvider() != null &&
                provider.equals(fallbackStrategy.getPreferredProvider())) {
            // Unlike the OUT_OF_SERVICE path, this calls switchToFallback even when usingFallback
            // is already true; the registry check inside prevents a duplicate registration.
            if (fallbackStrategy.isAllowFallback()) {
                Log.d(TAG, "Preferred provider disabled, attempting fallback (keeping preferred provider listener)");
                switchToFallback();
                // Note: We keep the preferred provider listener active
            } else {
                // Force unregister provider and mark internal status as unavailable

                locationRegistry.unregisterProvider(fallbackStrategy.getPreferredProvider());
                Log.d(TAG, "Fallback disabled, marking provider as unavailable");
                // Repeated disable events keep the first timer instead of restarting it.
                if (!fallbackStrategy.isUnavailable()) {
                    fallbackStrategy.markUnavailable();
                    // SessionTimeTask gets this handler and runs each time the unavailable period
                    // elapses.
                    fallbackStrategy.scheduleTimeout(new SessionTimeTask(this));
                }
            }
        } else if (provider.equals(fallbackStrategy.getCurrentProvider())) {
            // Current provider disabled, continue to use other providers if available

            locationRegistry.unregisterProvider(provider);
            // Handles a non-preferred provider, usually the active fallback, being disabled after
            // its listener was removed.
            if (fallbackStrategy.isUsingFallback() &&
                    fallbackStrategy.getPreferredProvider() != null) {
                // Try to switch to fallback provider (not preferred, since preferred is disabled)
                List<String> providers = locationManager.getProviders(true);
                // If the preferred provider is enabled again, nothing further happens here.
                if (!providers.contains(fallbackStrategy.getPreferredProvider())) {

                    // Example: preferred gps, fallback network just disabled, enabled providers
                    // [passive]: the lookup returns null, so the error branch runs.
                    String alternativeFallback = fallbackStrategy.findFallbackProvider(providers);
                    // Only switch if the new provider is different from the one being disabled

                    if (alternativeFallback != null &&
                            !alternativeFallback.equals(provider)) {
                        // Register alternative fallback provider while keeping preferred listener active
                        LocationAccuracy accuracy = LocationAccuracy.medium;
                        if (settings != null) {
                            accuracy = settings.accuracy;
                        }
                        int priority = toAndroidPriority(accuracy);

                        locationRegistry.registerProvider(
                            fallbackStrategy.minTimeMs,
                            fallbackStrategy.minDistanceM,
                            priority,
                            alternativeFallback
                        );
                        state.client.currentProvider = alternativeFallback;
                        // usingFallback stays true because the session is still on a fallback.
                        fallbackStrategy.setFallbackProvider(alternativeFallback);
                        fallbackStrategy.setCurrentProvider(alternativeFallback);
                        // Note: Preferred provider listener is still active
                        Log.d(TAG, "Switched to alternative fallback provider: " + alternativeFallback);
                    } else {
                        Log.e(TAG, "All fallback providers unavailable");

                        callback.onError(ErrorCodes.locationServicesDisabled);
                    }
                }
            } else {
                // Clean up internal state first
                state.client.currentProvider = null;
                // Reached when not on a fallback or when there is no preferred provider; the
                // current provider is cleared in both places before the error is sent.
                fallbackStrategy.setCurrentProvider(null);

                callback.onError(ErrorCodes.locationServicesDisabled);
            }
        }
        
    }
    
    /**
     * 处理provider启用
     */
    public void onProviderEnabled(@NonNull String provider) {
        Log.d(TAG, "onProviderEnabled: provider=" + provider +
            ", preferredProvider=" + fallbackStrategy.getPreferredProvider() +
            ", isUsingFallback=" + fallbackStrategy.isUsingFallback() +
            ", allowFallback=" + fallbackStrategy.isAllowFallback());

        String preferredProvider = fallbackStrategy.getPreferredProvider();

        // With fallback allowed, this only re-registers listeners that are missing; it does not
        // change the current provider or usingFallback.
        if (fallbackStrategy.isAllowFallback()) {

            String fallbackProvider = fallbackStrategy.getFallbackProvider();
            ProviderRegistry registry = locationRegistry;
            LocationOptions currentSettings = this.settings;
            ArrayList<String> registeredProviders = registry.registeredProviders;

            // Register preferred provider if enabled
            if (preferredProvider != null &&
                    provider.equals(preferredProvider) &&
                    !registeredProviders.contains(preferredProvider)) {
                LocationAccuracy accuracy = LocationAccuracy.medium;
                if (currentSettings != null) {
                    accuracy = currentSettings.accuracy;
                }
                int priority = toAndroidPriority(accuracy);
                // Failures are only logged, so the fallback registration below still runs.
                try {
                    registry.registerProvider(fallbackStrategy.minTimeMs, fallbackStrategy.minDistanceM, priority, preferredProvider);
                    Log.d(TAG, "Registered preferred provider after enabled: " + preferredProvider);
                } catch (Exception e) {
                    Log.w(TAG, "Failed to register preferred provider: " + e.getMessage());
                }
            }

            // Register fallback provider if enabled
            if (fallbackProvider != null &&
                    provider.equals(fallbackProvider) &&
                    !registeredProviders.contains(fallbackProvider)) {
                // Runs on its own, so one enable event re-registers whichever of the preferred or
                // fallback provider it names.
                LocationAccuracy accuracy = LocationAccuracy.medium;
                if (currentSettings != null) {
                    accuracy = currentSettings.accuracy;
                }
                int priority = toAndroidPriority(accuracy);
                try {
                    registry.registerProvider(fallbackStrategy.minTimeMs, fallbackStrategy.minDistanceM, priority, fallbackProvider);
                    Log.d(TAG, "Registered fallback provider after enabled: " + fallbackProvider);
                } catch (Exception e) {
                    Log.w(TAG, "Failed to register fallback provider: " + e.getMessage());
                }
            }
        } else if (preferredProvider != null && provider.equals(preferredProvider) &&
                fallbackStrategy.isUsingFallback()) {
            Log.d(TAG, "Preferred provider enabled, switching back immediately");
            // Switches listeners back and clears the unavailable timer in one step.
            restorePreferred(preferredProvider);
        }
        

    }
    
    /**
     * 处理provider状态变化
     */
    public void onStatusChanged(int status, @NonNull String provider) {
        Log.d(TAG, "onStatusChanged: provider=" + provider +
                ", status=" + status +
                ", preferredProvider=" + fallbackStrategy.getPreferredProvider());

        // provider is available
        if (status == LocationProvider.AVAILABLE) {
            // AVAILABLE follows the same path as an enable event. TEMPORARILY_UNAVAILABLE and
            // other statuses are ignored.
            onProviderEnabled(provider);
        } else if (status == LocationProvider.OUT_OF_SERVICE) {
            // Check if out-of-service provider is preferred provider
            if (fallbackStrategy.getPreferredProvider() != null &&
                    provider.equals(fallbackStrategy.getPreferredProvider())) {
                if (fallbackStrategy.isAllowFallback()) {
                    Log.d(TAG, "Preferred provider OUT_OF_SERVICE, attempting fallback");
                    // 尝试进入fallback
                    if (!fallbackStrategy.isUsingFallback()) {
                        // The usingFallback guard stops repeated OUT_OF_SERVICE reports from
                        // switching again.
                        switchToFallback();
                    }
                } else {
                    Log.d(TAG, "Preferred provider OUT_OF_SERVICE, fallback disabled");
                    // Mark internal status as unavailable, schedule timeout
                    if (!fallbackStrategy.isUnavailable()) {
                        fallbackStrategy.markUnavailable();
                        // Unlike onProviderDisabled, this path leaves the preferred listener
                        // registered.
                        fallbackStrategy.scheduleTimeout(new SessionTimeTask(this));
                    }
                }
            }
        }
    }
}
