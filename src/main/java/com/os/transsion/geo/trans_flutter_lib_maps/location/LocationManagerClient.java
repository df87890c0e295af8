/*
 * Provides device location on Android on top of the platform LocationManager, in three modes: a
 * one-off read of cached fixes, a continuous stream, and a single live fix. For the stream,
 * requestLocationUpdates picks the interval, quality and fallback policy from the options. It then
 * builds a FallbackStrategy, a ProviderRegistry and a ProviderStateHandler that share one strategy
 * object, and registers the preferred provider and, when fallback is allowed, a second one. Each
 * fix reaching onLocationChanged is routed through evaluateLocationUpdate, applyProviderSwitch,
 * updatePreferredProviderTime, checkProviderRecovery and updateBestLocation, which tags it with
 * status extras and hands it to the stored callback. stopLocationUpdates removes every listener
 * and nulls the per-session state, so a new session has to start with requestLocationUpdates
 * again.
 */
package com.os.transsion.geo.trans_flutter_lib_maps.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationRequest;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.os.transsion.geo.trans_flutter_lib_maps.errors.ErrorCodes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The instance is also a LocationListenerCompat, so provider enable, disable and status callbacks
 * delivered to it are forwarded to the current ProviderStateHandler.
 */
public final class LocationManagerClient implements LocationClient, androidx.core.location.LocationListenerCompat {
    /**
     * Taken from the context in the constructor; the getSystemService result is not checked here,
     * and setUpdateListener is the only method that tests it for null.
     */
    public final LocationManager locationManager;
    @Nullable
    public final LocationOptions locationOptions;
    public final Context context;
    /**
     * Fixed at construction from options.locationSource: the platform gps or network provider
     * name. It is null when there are no options, no source, or any other source value, and in
     * that case requestLocationUpdates falls back to determineProvider.
     */
    @Nullable
    public final String preferredProvider;
    /**
     * Kept equal to providerState.currentProvider by requestLocationUpdates and
     * applyProviderSwitch. It is compared with preferredProvider when deciding whether to arm the
     * unavailable timeout, and cleared by stopLocationUpdates.
     */
    @Nullable
    public String currentProvider;
    @Nullable
    public PositionChangedCallback positionChangedCallback;
    /**
     * The best fix accepted by updateBestLocation in the current session. It stays null until the
     * first accepted fix and is reset on stop. onProviderUnavailableTimeout copies it, and
     * requestLocationUpdates only arms the timeout while it is null.
     */
    @Nullable
    public Location currentBestLocation;
    public final GnssTracker gnssTracker;
    
    /**
     * Created fresh by each requestLocationUpdates and nulled by stopLocationUpdates. A null value
     * makes applyProviderStatusExtras skip status extras, makes applyProviderSwitch do nothing,
     * and sends evaluateLocationUpdate down its no-fallback path.
     */
    @Nullable
    public FallbackStrategy providerState;
    /**
     * Holds the listeners registered per provider for the streaming session. stopLocationUpdates
     * walks its registeredProviders and listeners maps directly to remove them.
     */
    @Nullable
    public ProviderRegistry providerRegistry;
    /**
     * Built with the same FallbackStrategy as providerState. It receives provider enable, disable
     * and status events, and checkProviderRecovery uses it to restore the preferred provider.
     */
    @Nullable
    public ProviderStateHandler providerStateHandler;
    
    // Timestamp when preferred provider last sent an update
    public long lastPreferredProviderUpdateTime = 0;
    
    // Error callback for reporting errors from handlers
    @Nullable
    public callbacks.ErrorCallback errorCallback;
    
    // 单次位置更新监听器（用于 requestSingleLocationUpdate）
    @Nullable
    public SingleLocationListener singleLocationListener = null;
    // 保存单次监听器注册的所有 providers，以便 stopPositionUpdates 时清理
    public final ArrayList<String> singleUpdateProviders = new ArrayList<>();

    /**
     * Only stores collaborators and resolves the preferred provider name. No listener is
     * registered until requestLocationUpdates or requestLocationWithActivity runs.
     */
    public LocationManagerClient(@NonNull Context context, @Nullable LocationOptions options) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.locationOptions = options;
        this.context = context;
        // The GNSS tracker is created once per client and reused across sessions:
        // requestLocationUpdates starts it and stopLocationUpdates detaches its listeners.
        this.gnssTracker = new GnssTracker(context, options);
        // 确定首选 provider：gps -> GPS_PROVIDER, network -> NETWORK_PROVIDER
        // 如果指定了首选 provider（如 gps），先尝试使用该 provider
        String maybePreferred = null;
        if (options != null && options.locationSource != null) {
            LocationSource source = options.locationSource;
            if (source == LocationSource.gps) {
                maybePreferred = LocationManager.GPS_PROVIDER;
            } else if (source == LocationSource.network) {
                maybePreferred = LocationManager.NETWORK_PROVIDER;
            }
        }
        // For example, locationSource gps gives the platform "gps" provider name. Any other source
        // leaves this null, so the streaming path treats the client as having no preferred
        // provider.
        preferredProvider = maybePreferred;
    }

    /**
     * Checks whether the new location is better than the current best location.
     *
     * @param location the new location
     * @param currentBestLocation the current best location, may be null
     * @return true if the new location should replace the current best location
     */
    public static boolean isBetterLocation(Location location, Location currentBestLocation) {
        // With nothing to compare against, any fix wins; this is how the first fix of a session,
        // or the first cached fix in requestLocation, is always accepted.
        if (currentBestLocation == null) {
            return true;
        }

        // The difference is in milliseconds of fix time, and 120000 is two minutes. A fix 150000
        // ms newer returns true before accuracy is checked, and one 150000 ms older returns false.
        long timeDelta = location.getTime() - currentBestLocation.getTime();
        boolean isSignificantlyNewer = timeDelta > 120000L;
        boolean isSignificantlyOlder = timeDelta < -120000L;
        boolean isNewer = timeDelta > 0L;

        if (isSignificantlyNewer) {
            return true;
        }
        if (isSignificantlyOlder) {
            return false;
        }

        // The accuracy difference is cast to int before being held as a float, so gaps under one
        // metre count as zero. For example, 10.4 against 10.0 gives 0.4, truncated to 0, which
        // counts as neither more nor less accurate.
        float accuracyDelta = (int) (location.getAccuracy() - currentBestLocation.getAccuracy());
        boolean isLessAccurate = accuracyDelta > 0.0f;
        boolean isMoreAccurate = accuracyDelta < 0.0f;
        boolean isSignificantlyLessAccurate = accuracyDelta > 200.0f;

        // A fix with no provider name never counts as from the same provider.
        boolean isFromSameProvider = location.getProvider() != null
                ? location.getProvider().equals(currentBestLocation.getProvider())
                : false;

        // Within the two-minute window a more accurate fix always wins. For example, a fix 30 s
        // newer at 50 m against a best of 20 m has a delta of 30, so it is less accurate but not
        // by more than 200. It then wins only if both fixes share a provider. An identical time
        // and accuracy leaves isNewer false and returns false, so duplicate fixes are rejected.
        if (isMoreAccurate) {
            return true;
        }
        if (isNewer && !isLessAccurate) {
            return true;
        }
        return isNewer && !isSignificantlyLessAccurate && isFromSameProvider;
    }

    /**
     * Uses only cached last-known fixes and never starts a provider. Each enabled provider's fix
     * is compared with isBetterLocation, and the callback gets null when no provider has a cached
     * fix.
     */
    @Override
    public void requestLocation(PositionChangedCallback callback, callbacks.ErrorCallback errorCallback) {
        Location bestLocation = null;

        // getProviders(true) returns only providers that are currently enabled, so cached fixes of
        // disabled providers are ignored.
        for (String provider : locationManager.getProviders(true)) {
            Location location = this.locationManager.getLastKnownLocation(provider);
            if (location == null) {
                continue;
            }
            if (isBetterLocation(location, bestLocation)) {
                bestLocation = location;
            }
        }

        callback.onLocation(bestLocation);
    }

    /**
     * Sets up a streaming session: it checks the location service, stores the callbacks, resolves
     * the request settings, builds the per-session helpers, registers one or two providers and may
     * arm the unavailable timeout.
     */
    @android.annotation.SuppressLint("MissingPermission")
    @Override
    public void requestLocationUpdates(
            Activity activity,
            PositionChangedCallback callback,
            callbacks.ErrorCallback errorCallback) {
        Log.d("LocationManagerClient", "startPositionUpdates called");
        
        android.content.Context context = this.context;
        // If the service is off, the error is reported before any field is touched, so state from
        // an earlier session is left as it was.
        boolean isLocationServiceEnabled = LocationClient.isLocationProviderEnabled(context);
        
        if (!isLocationServiceEnabled) {
            Log.e("LocationManagerClient", "Location service not enabled");
            errorCallback.onError(ErrorCodes.locationServicesDisabled);
            return;
        }

        // Stored before any registration so that fixes arriving from the registry's forwarder can
        // reach updateBestLocation. These same fields are overwritten by
        // requestLocationWithActivity.
        this.positionChangedCallback = callback;
        this.errorCallback = errorCallback; // Store for use in other methods

        // 直接使用 LocationOptions 的原始值，没有传递就使用默认值
        LocationOptions options = this.locationOptions;
        
        // 默认值
        long interval = 5000L;
        // These defaults are used as they stand only when the client has no options; with options
        // present, accuracy and distanceFilter always come from them.
        float distanceFilter = 0.0f;
        // The LocationRequest quality constants are passed on to ProviderRegistry.registerProvider
        // as the priority argument.
        int priority = LocationRequest.QUALITY_BALANCED_POWER_ACCURACY;
        // Without options the fallback default is false; with options but no allowFallback value,
        // it depends on the debuggable flag below.
        boolean allowFallback = false;
        long providerUnavailableTimeout = 0L; // 默认值：0
        // Only read for logging when options are null, because the quality and interval branches
        // below run only with options.
        LocationAccuracy originalAccuracy = LocationAccuracy.best;
        
        if (options != null) {
            // 使用选项中的值
            originalAccuracy = options.accuracy;
            distanceFilter = options.distanceFilter;
            
            // Lowest accuracy ignores timeInterval and uses Long.MAX_VALUE, so the provider is not
            // asked for updates on a time basis.
            if (originalAccuracy == LocationAccuracy.lowest) {
                // 最低精度：设置较长的间隔
                interval = Long.MAX_VALUE;
            } else {
                // 使用传递的 timeInterval，如果没有传递则使用默认值
                if (options.timeInterval > 0) {
                    // A timeInterval of zero or less keeps the 5000 ms default; for example, 0
                    // gives 5000 and 2000 gives 2000.
                    interval = options.timeInterval;
                }
            }
            
            // 根据精度设置优先级
            switch (originalAccuracy) {
                // best, bestForNavigation and high map to high accuracy; lowest and low map to low
                // power; any other accuracy value falls to balanced power.
                case best:
                case bestForNavigation:
                case high:
                    priority = LocationRequest.QUALITY_HIGH_ACCURACY;
                    break;
                case lowest:
                case low:
                    priority = LocationRequest.QUALITY_LOW_POWER;
                    break;
                default:
                    priority = LocationRequest.QUALITY_BALANCED_POWER_ACCURACY;
            }
            
            // 从选项中获取是否允许降级
            if (options.allowFallback != null) {
                // An explicit option always wins over the build-type default below.
                allowFallback = options.allowFallback;
            } else {
                // 默认值：debug模式下false，正式包下true
                boolean isDebug = (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
                // In a debuggable build fallback defaults to off, and in a non-debuggable build it
                // defaults to on.
                allowFallback = !isDebug;
            }
            
            // 从选项中获取 providerUnavailableTimeout
            if (options.providerUnavailableTimeout != null) {
                // Zero is kept when the option is absent, and this value is handed to
                // FallbackStrategy as its unavailable timeout.
                providerUnavailableTimeout = options.providerUnavailableTimeout;
            } else {
                // 默认值：0
                providerUnavailableTimeout = 0L;
            }
        }
        
        Log.d("LocationManagerClient", "Location options: accuracy=" + originalAccuracy + 
            ", timeInterval=" + interval + ", distanceFilter=" + distanceFilter + 
            ", quality=" + priority + ", allowFallback=" + allowFallback + 
            ", providerUnavailableTimeout=" + providerUnavailableTimeout);
        
        // Built from the final resolved values, so the strategy sees the defaults whenever options
        // are missing. With no options, for example, it gets fallback false, timeout 0, interval
        // 5000 and distance 0.
        providerState = new FallbackStrategy(preferredProvider, allowFallback, providerUnavailableTimeout, interval, distanceFilter);
        // GNSS tracking starts with every streaming session; its extras are later merged into each
        // delivered fix by applyProviderStatusExtras.
        gnssTracker.start();
        
        // Initialize ProviderRegistry and ProviderStateHandler
        providerRegistry = new ProviderRegistry(locationManager, errorCallback);
        // The handler shares providerRegistry and providerState with this client. The
        // ClientTimeoutListener gives it a way back into this instance.
        providerStateHandler = new ProviderStateHandler(
            locationManager,
            providerRegistry,
            providerState,
            locationOptions,
            errorCallback,
            new ClientTimeoutListener(this)
        );
        
        // Set ProviderRegistry listener to forward location updates
        providerRegistry.listener = new ClientLocationForwarder(this);

        // 获取可用的 provider 列表
        List<String> enabledProviders = this.locationManager.getProviders(true);
        // The preferred provider counts as available only when it is in the enabled list read just
        // above; this snapshot drives both branches below.
        boolean isPreferredProviderAvailable = preferredProvider != null && enabledProviders.contains(preferredProvider);
        Log.d("LocationManagerClient", "Preferred provider: " + preferredProvider + 
            ", available: " + isPreferredProviderAvailable + 
            ", enabledProviders: " + enabledProviders +
            ", allowFallback: " + allowFallback);
        
        // In fallback mode both providers are registered at once, and evaluateLocationUpdate later
        // decides, by provider name, which updates to use.
        if (preferredProvider != null && allowFallback) {
            // 允许降级的情况下：同时注册两个 provider（一个首选，一个降级）
            Log.d("LocationManagerClient", "Fallback allowed, registering both preferred and fallback providers");
            
            // The fallback name comes from the enabled list. It may be null, which the branches
            // below check for before using it.
            String fallbackProviderName = providerState
                    .findFallbackProvider(enabledProviders);
            providerState.fallbackProvider = fallbackProviderName;
            
            // 确定首选 provider（优先 preferredProvider，如果不可用则使用 fallback provider）
            if (isPreferredProviderAvailable) {
                // The preferred provider starts as current. The timestamp is seeded so that
                // fallback updates arriving within the unavailable timeout are ignored until the
                // preferred provider has had a chance to report.
                this.currentProvider = preferredProvider;
                providerState.currentProvider = preferredProvider;
                providerState.usingFallback = false;
                // 初始化首选 provider 更新时间，因为会注册首选 provider
                lastPreferredProviderUpdateTime = System.currentTimeMillis();
                Log.d("LocationManagerClient", "Preferred provider available, will use it as primary");
            } else if (fallbackProviderName != null) {
                // 首选 provider 不可用，使用 fallback provider 作为主要 provider
                this.currentProvider = fallbackProviderName;
                // With the preferred provider disabled, the fallback becomes current at once.
                // lastPreferredProviderUpdateTime stays at its old value, which is 0 after
                // construction or a stop, so evaluateLocationUpdate accepts fallback fixes
                // immediately.
                providerState.currentProvider = fallbackProviderName;
                providerState.usingFallback = true;
                // 注意：这里不更新首选 provider 更新时间，因为首选 provider 不可用
                // 如果稍后首选 provider 恢复并发送更新，会更新它
                Log.d("LocationManagerClient", "Preferred provider unavailable, will use fallback provider as primary (lastPreferredProviderUpdateTime=0)");
            } else {
                // 首选 provider 不可用且没有可用的 fallback，默认使用首选 provider（用于后续监控和恢复）
                this.currentProvider = preferredProvider;
                // When neither provider is usable, the state still names the preferred provider so
                // a later recovery has something to return to. Nothing is registered in that case.
                providerState.currentProvider = preferredProvider;
                providerState.usingFallback = false;
                Log.w("LocationManagerClient", "Preferred provider unavailable and no fallback provider available. Will only register preferred provider and wait for recovery.");
            }
            
            // 注册首选 provider（如果可用且存在）
            if (enabledProviders.contains(preferredProvider)) {
                try {
                    // Failures are only logged, so the fallback registration below is still
                    // attempted even if this one throws.
                    providerRegistry.registerProvider(interval, distanceFilter, priority, preferredProvider);
                    Log.d("LocationManagerClient", "Registered preferred provider: " + preferredProvider);
                } catch (Exception e) {
                    Log.w("LocationManagerClient", "Failed to register preferred provider: " + e.getMessage());
                }
            } else {
                Log.d("LocationManagerClient", "Preferred provider not enabled, will register when available");
            }
            
            // 注册降级 provider（如果可用且存在）
            if (fallbackProviderName != null && enabledProviders.contains(fallbackProviderName)) {
                try {
                    // Registered with the same interval, distance and quality as the preferred
                    // provider, so both streams arrive at the same pace.
                    providerRegistry.registerProvider(interval, distanceFilter, priority, fallbackProviderName);
                    Log.d("LocationManagerClient", "Registered fallback provider: " + fallbackProviderName);
                } catch (Exception e) {
                    Log.w("LocationManagerClient", "Failed to register fallback provider: " + e.getMessage());
                }
            } else {
                // The two warnings tell apart a fallback that could not be found and one that was
                // found but is currently disabled.
                if (fallbackProviderName == null) {
                    // 没有可用的降级 provider
                    // 如果首选 provider 也不可用，只注册首选 provider，等待恢复
                    Log.w("LocationManagerClient", "No fallback provider available (preferred: " + preferredProvider + ", enabled: " + enabledProviders + "). Will continue with preferred provider only.");
                } else {
                    Log.w("LocationManagerClient", "Fallback provider not enabled: " + fallbackProviderName + ". Will continue with preferred provider only.");
                }
            }
        } else {
            // 不允许降级或未设置首选 provider 的情况下，只注册一个 provider
            String providerToUse;
            // In single-provider mode registration is not wrapped in try, so an exception from
            // registerProvider propagates to the caller of requestLocationUpdates.
            if (isPreferredProviderAvailable) {
                // 使用首选 provider
                providerToUse = preferredProvider;
                this.currentProvider = preferredProvider;
                providerState.currentProvider = preferredProvider;
                providerState.usingFallback = false;
                Log.d("LocationManagerClient", "Preferred provider available, registering: " + providerToUse);
                providerRegistry.registerProvider(interval, distanceFilter, priority, providerToUse);
                Log.d("LocationManagerClient", "Provider registered successfully");
            } else if (preferredProvider != null && !allowFallback) {
                // 首选 provider 不可用且不允许降级，立即回调错误
                // 注意：这种情况下不需要等待超时，直接回调错误
                Log.e("LocationManagerClient", "Preferred provider unavailable and fallback disabled");
                // A preferred provider that is disabled, with fallback off, fails at once. Nothing
                // is registered, so no update and no recovery will follow for this session.
                errorCallback.onError(ErrorCodes.locationServicesDisabled);
            } else {
                // 没有设置首选 provider，使用默认逻辑
                providerToUse = determineProvider(this.locationOptions);
                // determineProvider re-reads the enabled providers and picks passive (lowest
                // accuracy only), then gps, then network, then the first enabled one.
                this.currentProvider = providerToUse;
                // A null result means no provider is enabled, so the error is reported and nothing
                // is registered.
                if (providerToUse == null) {
                    Log.e("LocationManagerClient", "No provider determined, location service disabled");
                    errorCallback.onError(ErrorCodes.locationServicesDisabled);
                } else {
                    providerState.currentProvider = providerToUse;
                    providerState.usingFallback = false;
                    Log.d("LocationManagerClient", "No preferred provider specified, using: " + providerToUse);
                    providerRegistry.registerProvider(interval, distanceFilter, priority, providerToUse);
                    Log.d("LocationManagerClient", "Provider registered successfully");
                }
            }
        }
        
        // 如果没有收到位置更新且不允许降级，设置定时通知
        if (preferredProvider != null && preferredProvider.equals(currentProvider)
                && !allowFallback && currentBestLocation == null) {
            // This is reached only when fallback is off, the preferred provider is current and no
            // fix has arrived yet. Marking it unavailable makes applyProviderStatusExtras report
            // "unavailable" until checkProviderRecovery clears the flag on the first accepted fix.
            providerState.markUnavailable();
            // The lambda reads providerState.unavailableTimeoutMs at call time, which is the
            // timeout resolved above.
            providerState.scheduleTimeout(() -> onProviderUnavailableTimeout(providerState.unavailableTimeoutMs));
            Log.d("LocationManagerClient", "Started provider unavailable timeout check (no fallback)");
        }
    }

    /**
     * Reports only whether location services are on; it does not attach the given reporter to any
     * later updates.
     */
    @Override
    public void setUpdateListener(ChannelResultReporter locationUpdateListener) {
        boolean isServiceEnabled;
        // A missing LocationManager is reported as services disabled instead of reaching
        // isLocationProviderEnabled.
        if (this.locationManager == null) {
            isServiceEnabled = false;
        } else {
            isServiceEnabled = LocationClient.isLocationProviderEnabled(this.context);
        }
        
        locationUpdateListener.sendSuccess(isServiceEnabled);
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode) {
        // This client never starts an activity for a result, so it always answers false and lets
        // other handlers take the result.
        return false;
    }

    /**
     * Requests one live fix. It registers a SingleLocationListener on the chosen providers with no
     * time or distance limits, delivered on the main looper, and the listener and its list are
     * kept so a later request or stopLocationUpdates can remove them.
     */
    @android.annotation.SuppressLint("MissingPermission")
    @Override
    public void requestLocationWithActivity(Activity activity,
                                           app.bridge.SingleLocationCallback callback,
                                           app.bridge.SingleLocationErrorCallback errorCallback) {
        Log.d("LocationManagerClient", "requestSingleLocationUpdate called");
        
        // 检查位置服务是否启用
        android.content.Context context = this.context;
        // A disabled location service is reported before any listener state is changed.
        boolean isLocationServiceEnabled = LocationClient.isLocationProviderEnabled(context);
        
        if (!isLocationServiceEnabled) {
            Log.e("LocationManagerClient", "Location service not enabled");
            errorCallback.onError(ErrorCodes.locationServicesDisabled);
            return;
        }

        // 检查 provider 是否可用
        List<String> availableProviders = this.locationManager.getProviders(true);
        Log.d("LocationManagerClient", "Available providers: " + availableProviders);
        
        // 如果指定了 preferredProvider 但不可用，直接回调错误
        if (preferredProvider != null && !availableProviders.contains(preferredProvider)) {
            Log.e("LocationManagerClient", "Preferred provider not available: " + preferredProvider);
            errorCallback.onError(ErrorCodes.locationServicesDisabled);
            return;
        }
        
        // 检查是否有可用的 provider
        if (availableProviders.isEmpty()) {
            // Reached when no preferred provider is set and nothing is enabled, so there is
            // nothing to register.
            Log.e("LocationManagerClient", "No enabled providers available");
            errorCallback.onError(ErrorCodes.locationServicesDisabled);
            return;
        }

        // These are the same fields the streaming session uses, so a single request replaces the
        // callbacks of a running stream.
        this.positionChangedCallback = callback;
        this.errorCallback = errorCallback;
        
        // 清理之前可能存在的单次监听器
        if (singleLocationListener != null) {
            // Any earlier single listener is removed first so two one-shot requests never deliver
            // at the same time. A failed removal is logged, and the fields are reset anyway.
            try {
                // 清理所有之前注册的 providers
                locationManager.removeUpdates(singleLocationListener);
                Log.d("LocationManagerClient", "清理之前的单次更新监听器，providers: " + singleUpdateProviders);
            } catch (Exception e) {
                Log.w("LocationManagerClient", "清理之前的单次更新监听器失败: " + e.getMessage());
            }
            singleLocationListener = null;
            singleUpdateProviders.clear();
        }
        
        // 创建一个临时监听器，只接收一次位置更新
        final boolean[] hasReceivedUpdate = {false};
        // The one-element array is a mutable flag shared with the listener; registeredProviders is
        // filled below as each registration succeeds.
        final ArrayList<String> registeredProviders = new ArrayList<>();
        
        // 创建单次监听器，只接收一次位置更新
        SingleLocationListener singleListener = new SingleLocationListener(this, hasReceivedUpdate, registeredProviders);
        
        try {
            // 如果指定了 preferredProvider，使用它；否则使用所有可用的 providers
            List<String> providersToUse;
            // The checks above guarantee that a non-null preferred provider is enabled here, so
            // this branch is taken exactly when one is set.
            if (preferredProvider != null && availableProviders.contains(preferredProvider)) {
                providersToUse = Collections.singletonList(preferredProvider);
                Log.d("LocationManagerClient", "指定了 preferredProvider: " + preferredProvider + "，只注册该 provider");
            } else {
                providersToUse = availableProviders;
                Log.d("LocationManagerClient", "未指定 preferredProvider，为所有可用 provider 注册位置更新");
            }
            
            // 0L, 0f: 单次定位，完全跟随系统推送，不需要时间间隔和距离过滤
            Log.d("LocationManagerClient", "将注册的 providers: " + providersToUse + "，使用 0L 和 0f");
            
            Exception registerError = null;
            for (String provider : providersToUse) {
                Log.d("LocationManagerClient", "为 provider " + provider + " 注册位置更新");
                try {
                    // A zero time and zero distance ask for fixes as fast as the provider delivers
                    // them, and the main looper delivers them on the UI thread.
                    locationManager.requestLocationUpdates(
                        provider,
                        0L,  // minTime: 0L = 系统推送时间间隔
                        0f,  // minDistance: 0f = 系统推送距离间隔
                        singleListener,
                        Looper.getMainLooper()
                    );
                    // The listener is stored only after at least one registration succeeds, so a
                    // full failure leaves singleLocationListener null.
                    registeredProviders.add(provider);
                    singleLocationListener = singleListener;
                    // 保存所有注册的 providers，以便 stopPositionUpdates 时清理
                    singleUpdateProviders.add(provider);
                } catch (Exception e) {
                    // One failing provider does not stop the loop. For example, if gps throws and
                    // network succeeds, no error is reported.
                    Log.e("LocationManagerClient", "注册 provider " + provider + " 失败: " + e.getMessage());
                    registerError = e;
                    // 继续尝试其他 provider
                }
            }
            // The last failure is rethrown only when every provider failed, so it lands in the
            // matching catch below and is turned into an error code.
            if (registeredProviders.isEmpty() && registerError != null) {
                throw registerError;
            }
            
            Log.d("LocationManagerClient", "所有 provider 的位置更新已注册: " + registeredProviders);
        } catch (SecurityException e) {
            // A permission failure maps to permissionDenied, and any other failure maps to
            // locationServicesDisabled.
            Log.e("LocationManagerClient", "SecurityException when requesting location updates: " + e.getMessage());
            registeredProviders.clear();
            errorCallback.onError(ErrorCodes.permissionDenied);
        } catch (Exception e) {
            Log.e("LocationManagerClient", "Exception when requesting location updates: " + e.getMessage());
            registeredProviders.clear();
            errorCallback.onError(ErrorCodes.locationServicesDisabled);
        }
    }

    /**
     * Ends both the streaming and the single-update sessions: it detaches GNSS listeners, resets
     * the fallback strategy, removes every registered provider listener and the single listener,
     * then nulls all per-session fields.
     */
    @android.annotation.SuppressLint("MissingPermission")
    @Override
    public void stopLocationUpdates() {
        Log.d("LocationManagerClient", "stopPositionUpdates called");
        
        // Stop GNSS tracking
        GnssTracker tracker = this.gnssTracker;
        if (tracker != null) {
            // The NMEA and GNSS status listeners are removed only when the tracker was built with
            // options.
            if (tracker.options != null) {
                LocationManager gnssManager = tracker.locationManager;
                if (gnssManager != null) {
                    gnssManager.removeNmeaListener(tracker.nmeaListener);
                    gnssManager.unregisterGnssStatusCallback(tracker.gnssStatusCallback);
                    tracker.listening = false;
                }
            }
        }

        // Clean up ProviderStateManager
        FallbackStrategy stateManager = this.providerState;
        if (stateManager != null) {
            // The pending timeout is cancelled before the handler is dropped, so a scheduled
            // onProviderUnavailableTimeout does not fire after the stop.
            stateManager.cancelTimeout();
            stateManager.handler = null;
            // Reset state
            stateManager = this.providerState;
            stateManager.unavailable = false;
            // -1 marks that no unavailable period is in progress, the same value
            // checkProviderRecovery writes.
            stateManager.unavailableSinceMs = -1L;
            stateManager.cancelTimeout();
            stateManager.handler = null;
            stateManager.usingFallback = false;
            stateManager.fallbackProvider = null;
            stateManager.currentProvider = null;
        }
        
        // Stop all providers using ProviderRegistry
        if (this.providerRegistry != null) {
            // Log registered providers before unregistering
            List<String> registeredBefore = new ArrayList<String>(this.providerRegistry.registeredProviders);
            Log.d("LocationManagerClient", "Unregistering all providers: " + registeredBefore);
            ProviderRegistry registry = this.providerRegistry;
            Log.d("ProviderRegistry", "unregisterAll called, registered providers: " + registry.registeredProviders);
            // It iterates over a copy of the registered list, so clearing the registry's
            // collections afterwards cannot disturb the loop.
            for (String provider : new ArrayList<String>(registry.registeredProviders)) {
                try {
                    Object listener = registry.listeners.get(provider);
                    // Providers with no stored listener are skipped, because there is nothing to
                    // remove.
                    if (listener == null) {
                        continue;
                    }
                    // The removal API has to match the listener type: platform listeners go to
                    // LocationManager and compat listeners go to LocationManagerCompat. A failure
                    // on one provider is logged and the loop continues.
                    if (listener instanceof LocationListener) {
                        registry.locationManager.removeUpdates((LocationListener) listener);
                        Log.d("ProviderRegistry", "Removed LocationListener for provider: " + provider);
                    } else if (listener instanceof androidx.core.location.LocationListenerCompat) {
                        androidx.core.location.LocationManagerCompat.removeUpdates(registry.locationManager, (androidx.core.location.LocationListenerCompat) listener);
                        Log.d("ProviderRegistry", "Removed LocationListenerCompat for provider: " + provider);
                    }
                } catch (Exception e) {
                    Log.e("ProviderRegistry", "Failed to remove updates for provider " + provider + ": " + e.getMessage());
                }
            }
            registry.registeredProviders.clear();
            registry.listeners.clear();
            Log.d("ProviderRegistry", "unregisterAll completed, all providers removed");
            this.providerRegistry.registeredProviders.clear();
            this.providerRegistry.listeners.clear();
            Log.d("LocationManagerClient", "All providers unregistered");
        } else {
            Log.w("LocationManagerClient", "providerRegistry is null, cannot unregister providers");
        }
        
        // 清理单次位置更新监听器
        if (singleLocationListener != null) {
            try {
                Log.d("LocationManagerClient", "清理单次位置更新监听器，providers: " + singleUpdateProviders);
                // One removeUpdates call detaches the listener from every provider it was
                // registered on.
                locationManager.removeUpdates(singleLocationListener);
                singleLocationListener = null;
                singleUpdateProviders.clear();
                Log.d("LocationManagerClient", "单次位置更新监听器已清理");
            } catch (Exception e) {
                Log.e("LocationManagerClient", "清理单次位置更新监听器失败: " + e.getMessage());
                // The fields are reset even when removal throws, so the next single request starts
                // with empty state.
                singleLocationListener = null;
                singleUpdateProviders.clear();
            }
        }
        
        // Reset state
        this.positionChangedCallback = null;
        // After this, a late fix still passes evaluateLocationUpdate, because a null state accepts
        // everything. updateBestLocation then finds no callback and only logs a warning.
        this.errorCallback = null;
        this.currentProvider = null;
        this.currentBestLocation = null;
        this.lastPreferredProviderUpdateTime = 0;
        // Nulling the helpers ties them to this session; requestLocationUpdates builds new ones.
        this.providerState = null;
        this.providerRegistry = null;
        this.providerStateHandler = null;
        
        Log.d("LocationManagerClient", "stopPositionUpdates completed");
    }

    /**
     * Chooses a provider when no preferred one is set. Passive is used only for lowest accuracy
     * and only if enabled, then gps, then network, then the first enabled provider. For example,
     * with only "network" and "fused" enabled it returns network, and with an empty list it
     * returns null.
     */
    private String determineProvider(LocationOptions options) {
        List<String> enabledProviders = locationManager.getProviders(true);
        Log.d("LocationManagerClient", "determineProvider: preferredProvider=" + preferredProvider + ", enabledProviders=" + enabledProviders);

        // 没有设置 preferredProvider，使用默认逻辑
        if (options != null && options.accuracy == LocationAccuracy.lowest 
                && enabledProviders.contains(LocationManager.PASSIVE_PROVIDER)) {
            Log.d("LocationManagerClient", "Using PASSIVE_PROVIDER");
            return LocationManager.PASSIVE_PROVIDER;
        } else if (enabledProviders.contains(LocationManager.GPS_PROVIDER)) {
            Log.d("LocationManagerClient", "Using GPS_PROVIDER");
            return LocationManager.GPS_PROVIDER;
        } else if (enabledProviders.contains(LocationManager.NETWORK_PROVIDER)) {
            Log.d("LocationManagerClient", "Using NETWORK_PROVIDER");
            return LocationManager.NETWORK_PROVIDER;
        } else if (!enabledProviders.isEmpty()) {
            // 如果都不可用，使用第一个可用的 provider
            String firstProvider = enabledProviders.get(0);
            Log.d("LocationManagerClient", "Using first available provider: " + firstProvider);
            return firstProvider;
        } else {
            // 没有可用的 provider
            Log.e("LocationManagerClient", "No enabled providers available");
            return null;
        }
    }

    /**
     * Apply GNSS + provider status extras to the given location.
     * - Timeout (before switching): unavailable
     * - Fallback: fallback
     * - Preferred provider configured: preferred
     */
    public final void applyProviderStatusExtras(@NonNull Location location) {
        // GNSS extras are added first and even without a streaming session, because the tracker
        // exists for the whole life of the client.
        GnssTracker tracker = this.gnssTracker;

        if (tracker != null) {
            tracker.applyGnssExtras(location);
        }

        // Skip checks if state is null
        FallbackStrategy stateManager = this.providerState;
        // Outside a streaming session only GNSS extras are applied.
        if (stateManager == null) {
            return;
        }
        
        // setExtras stores a copy, so the bundle is read back from the location
        if (location.getExtras() == null) {
            // The bundle is read back after setExtras, so the puts below go into the bundle the
            // location holds.
            location.setExtras(new Bundle());
        }
        BaseBundle extras = location.getExtras();

        // Unavailable status is only reported when fallback is off; in fallback mode it is the
        // usingFallback flag that describes the situation.
        boolean preferredNotAvailableWithTimeout = stateManager.unavailable && !stateManager.allowFallback;
        boolean usingFallback = stateManager.usingFallback;

        // Priority 1: unavailable status (before switching, for debugging)
        if (preferredNotAvailableWithTimeout) {
            // For example, if the provider was marked unavailable 8000 ms ago, the duration extra
            // is 8000.
            long duration = System.currentTimeMillis() - stateManager.unavailableSinceMs;
            extras.putString("geolocator_providerStatus", "unavailable");
            extras.putString("geolocator_preferredProvider", stateManager.preferredProvider);
            extras.putLong("geolocator_providerUnavailableDuration", duration);
            Log.d("LocationManagerClient", "Provider unavailable status: preferred=" + stateManager.preferredProvider +
                ", duration=" + duration + "ms");
        } else if (usingFallback) {
            // Priority 2: Using fallback provider
            extras.putString("geolocator_providerStatus", "fallback");
            extras.putString("geolocator_preferredProvider", stateManager.preferredProvider);
            extras.putString("geolocator_currentProvider", stateManager.currentProvider);
            Log.d("LocationManagerClient", "Using fallback provider: preferred=" + stateManager.preferredProvider +
                ", current=" + stateManager.currentProvider);
        } else if (stateManager.preferredProvider != null) {
            // No status key is written when no preferred provider was configured.
            extras.putString("geolocator_providerStatus", "preferred");
            extras.putString("geolocator_currentProvider", stateManager.currentProvider);
            Log.d("LocationManagerClient", "Using preferred provider: " + stateManager.currentProvider);
        }
        // Normal cases (no preferredProvider configured) do not add provider status
    }

    /**
     * Check if provider has recovered and execute recovery if needed.
     */
    public final void checkProviderRecovery(Location location) {
        // Does nothing outside a streaming session, because the handler is null before
        // requestLocationUpdates and after stop.
        ProviderStateHandler handler = this.providerStateHandler;
        if (handler != null) {
            String locationProvider = location.getProvider();
            FallbackStrategy state = handler.fallbackStrategy;
            String preferred = state.preferredProvider;
            // A fix from the preferred provider while the fallback is in use triggers
            // restorePreferred on the handler.
            if (preferred != null && preferred.equals(locationProvider) && state.usingFallback) {
                Log.d("ProviderStateHandler", "Preferred provider recovered in location update, executing recovery");
                String preferredToRestore = state.preferredProvider;
                if (preferredToRestore != null) {
                    handler.restorePreferred(preferredToRestore);
                }
            }
            // Any fix that reaches here clears the unavailable flag and cancels the pending
            // timeout, whatever provider it came from.
            if (state.unavailable) {
                state.unavailable = false;
                state.unavailableSinceMs = -1L;
                state.cancelTimeout();
                Log.d("ProviderStateHandler", "Cleared provider unavailable status (location received)");
            }
        }
    }

    /**
     * Handle provider unavailable timeout: send status notification only (maintains original provider).
     * 
     * @param timeoutMs the timeout in milliseconds that expired
     */
    public final void onProviderUnavailableTimeout(long timeoutMs) {
        // Sends a status-only update and leaves the provider choice unchanged.
        Log.d("LocationManagerClient", "Provider unavailable timeout: " + timeoutMs + "ms");
        
        // Timeout reached but still waiting for preferred provider to recover
        // Only send status update to notify user about provider unavailability, do not switch to fallback
        
        Location last = currentBestLocation != null
            ? new Location(currentBestLocation)
            : new Location("status");
        
        // With no fix yet, the placeholder has provider "status", latitude and longitude 0.0 and
        // the current time, so only its extras carry meaning. Otherwise a copy is sent, so the
        // extras do not change the stored best fix.
        if (currentBestLocation == null) {
            last.setLatitude(0.0);
            last.setLongitude(0.0);
            last.setTime(System.currentTimeMillis());
        }
        
        // With fallback off and the unavailable flag set, this adds "unavailable" and the elapsed
        // duration.
        applyProviderStatusExtras(last);
        
        if (positionChangedCallback != null) {
            positionChangedCallback.onLocation(last);
            Log.d("LocationManagerClient", "Sent provider unavailable timeout notification (periodic)");
        }
    }

    /**
     * 更新最佳位置并触发回调。
     * 
     * @param location 要更新的位置
     */
    public final void updateBestLocation(Location location) {
        // Decides with isBetterLocation against the session's current best fix.
        boolean isBetter = isBetterLocation(location, currentBestLocation);
        Log.d("LocationManagerClient", "isBetterLocation result: " + isBetter);
        
        if (!isBetter) {
            Log.d("LocationManagerClient", "Location is not better, ignoring. " +
                "currentBestLocation: " + (currentBestLocation != null ? 
                    ("lat=" + currentBestLocation.getLatitude() + ", lng=" + currentBestLocation.getLongitude()) : "null"));
            return;
        }
        
        Log.d("LocationManagerClient", "Location is better, updating currentBestLocation");
        // The stored object is the one that receives the extras and is passed to the callback, so
        // currentBestLocation carries the extras too.
        currentBestLocation = location;

        if (positionChangedCallback != null) {
            Log.d("LocationManagerClient", "positionChangedCallback is not null, calling it");
            applyProviderStatusExtras(currentBestLocation);
            Log.d("LocationManagerClient", "Calling positionChangedCallback");
            positionChangedCallback.onLocation(currentBestLocation);
            Log.d("LocationManagerClient", "positionChangedCallback called successfully");
        } else {
            Log.w("LocationManagerClient", "positionChangedCallback is null, cannot call callback");
        }
    }

    /**
     * 评估位置更新决策，确定是否应该处理该位置更新。
     * 
     * @param locationProvider 位置更新来自的 provider
     * @return 决策结果
     */
    public final ProviderDecision evaluateLocationUpdate(String locationProvider) {
        FallbackStrategy state = providerState;
        // Name-based routing applies only in fallback mode with a preferred provider; every other
        // case takes the simpler branch further down.
        boolean isNameMatchingAllowed = state != null && state.preferredProvider != null && state.allowFallback;
        
        if (isNameMatchingAllowed) {
            // Fallback allowed: route updates by provider name
            String preferredProvider = state.preferredProvider;
            String fallbackProvider = state.fallbackProvider;
            long lastPreferredUpdateTime = lastPreferredProviderUpdateTime;
            boolean usingFallback = state.usingFallback;
            
            // A provider is matched by exact name against the preferred and fallback names held in
            // the strategy.
            boolean isFromPreferred = preferredProvider != null && preferredProvider.equals(locationProvider);
            boolean isFromFallback = fallbackProvider != null && fallbackProvider.equals(locationProvider);
            
            if (isFromPreferred) {
                if (usingFallback) {
                    // A preferred fix is always processed; it also asks for a switch back when the
                    // fallback is currently in use.
                    return new ProviderDecision(
                        "Preferred provider recovered, switching back from fallback",
                        true,  // shouldProcessUpdate
                        true   // needsProviderSwitch
                    );
                } else {
                    return new ProviderDecision(
                        "Received preferred provider location update",
                        true,  // shouldProcessUpdate
                        false  // needsProviderSwitch
                    );
                }
            } else if (isFromFallback) {
                // Check if preferred provider is still active (recently sent update)
                long timeSinceLastPreferredUpdate = lastPreferredUpdateTime > 0 
                    ? (System.currentTimeMillis() - lastPreferredUpdateTime) 
                    : Long.MAX_VALUE;
                
                // If preferred provider sent update recently (within the timeout),
                // ignore fallback provider updates to avoid using accurate location dropping to rough estimate
                boolean preferredProviderStillActive = timeSinceLastPreferredUpdate < state.unavailableTimeoutMs 
                    && lastPreferredUpdateTime != 0;
                
                // For example, with a timeout of 10000 ms, a preferred fix 4000 ms ago causes
                // fallback fixes to be ignored, while one 12000 ms ago lets them through. A
                // timestamp of 0 counts as no preferred fix, and a timeout of 0 never counts as
                // still active.
                if (preferredProviderStillActive) {
                    return new ProviderDecision(
                        "Ignoring fallback provider location update (preferred provider still active, last update: " + 
                        timeSinceLastPreferredUpdate + "ms ago)",
                        false, // shouldProcessUpdate
                        false  // needsProviderSwitch
                    );
                }
                
                // The first fallback fix accepted after the preferred provider goes quiet asks for
                // a switch; later ones are processed without a switch.
                if (!usingFallback) {
                    // Preferred is not sending updates, switch to fallback
                    return new ProviderDecision(
                        "Preferred provider unavailable or timeout, switching to fallback provider",
                        true,  // shouldProcessUpdate
                        true   // needsProviderSwitch (handled by applyProviderSwitch)
                    );
                } else {
                    // Already using fallback, accept update
                    return new ProviderDecision(
                        "Using fallback provider location update",
                        true,  // shouldProcessUpdate
                        false  // needsProviderSwitch
                    );
                }
            } else {
                // Unknown provider, do not process it
                return new ProviderDecision(
                    "Received location update from unknown provider: " + locationProvider,
                    false, // shouldProcessUpdate
                    false  // needsProviderSwitch
                );
            }
        } else {
            // No fallback mode
            String preferredProvider = state != null ? state.preferredProvider : null;
            // Without fallback routing the only fixes rejected are those from the fallback
            // provider while the preferred provider is current; everything else, including unknown
            // providers, is accepted.
            String fallbackProvider = state != null ? state.fallbackProvider : null;
            boolean usingFallback = state != null && state.usingFallback;
            
            boolean isFromPreferred = preferredProvider != null && preferredProvider.equals(locationProvider);
            boolean isFromFallback = fallbackProvider != null && fallbackProvider.equals(locationProvider);
            
            // Not using fallback, but received update from fallback provider
            if (!usingFallback && preferredProvider != null && !isFromPreferred && isFromFallback) {
                // Ignore fallback provider updates when preferred is active
                return new ProviderDecision(
                    "Ignoring fallback provider location update (preferred provider restored)",
                    false, // shouldProcessUpdate
                    false  // needsProviderSwitch
                );
            }
            
            // For other scenarios in no-fallback mode, process the update
            return new ProviderDecision(
                "Accepting location update (no fallback mode)",
                true,  // shouldProcessUpdate
                false  // needsProviderSwitch
            );
        }
    }

    /**
     * 更新首选 provider 最后更新时间。
     * 
     * @param locationProvider 位置更新来自的 provider
     */
    public final void updatePreferredProviderTime(String locationProvider) {
        // Only fixes whose provider name matches the preferred one refresh the timestamp that
        // evaluateLocationUpdate compares with the timeout.
        FallbackStrategy state = providerState;
        if (state != null) {
            String preferredProvider = state.preferredProvider;
            if (preferredProvider != null && preferredProvider.equals(locationProvider)) {
                lastPreferredProviderUpdateTime = System.currentTimeMillis();
                Log.d("LocationManagerClient", "Updated lastPreferredProviderUpdateTime: " + 
                    lastPreferredProviderUpdateTime + " (provider: " + locationProvider + ")");
            }
        }
    }

    /**
     * 应用 provider 切换（如果需要）。
     * 
     * @param decision 决策结果
     * @param locationProvider 位置更新来自的 provider
     */
    public final void applyProviderSwitch(ProviderDecision decision, String locationProvider) {
        // Outside a session there is no state to switch, so the call is ignored.
        FallbackStrategy state = providerState;
        if (state == null) {
            return;
        }
        
        String fallbackProvider = state.fallbackProvider;
        
        Log.d("LocationManagerClient", decision.reason);
        
        // Update currentProvider based on which provider sent this update
        String preferredProvider = state.preferredProvider;
        
        // The new current provider follows the fix's provider name, not the decision's flags; the
        // decision is used only to log its reason.
        if (preferredProvider != null && preferredProvider.equals(locationProvider)) {
            // Update is from preferred provider, set it as current
            currentProvider = preferredProvider;
            state.currentProvider = preferredProvider;
            state.usingFallback = false;
        } else if (fallbackProvider != null && fallbackProvider.equals(locationProvider)) {
            // Update is from fallback provider, set it as current
            currentProvider = fallbackProvider;
            state.currentProvider = fallbackProvider;
            state.usingFallback = true;
        }
    }

    // ==================== Location listener callbacks ====================

    @Override
    public synchronized void onLocationChanged(Location location) {
        // The method is synchronized, so fixes delivered on different threads pass through routing
        // and best-fix selection one at a time.
        Log.d("LocationManagerClient", "onLocationChanged: provider=" + location.getProvider() + 
            ", lat=" + location.getLatitude() + ", lng=" + location.getLongitude() + 
            ", accuracy=" + location.getAccuracy() + ", time=" + location.getTime() +
            ", currentBestLocation=" + (currentBestLocation != null ? "exists" : "null"));
        
        String provider = location.getProvider();
        // Rejected fixes stop here, before the preferred-provider timestamp or the best fix is
        // touched.
        ProviderDecision decision = evaluateLocationUpdate(provider);
        
        if (!decision.shouldProcessUpdate) {
            Log.d("LocationManagerClient", decision.reason);
            return;
        }
        
        // Apply provider switch if needed
        if (decision.needsProviderSwitch) {
            // The switch is applied before the timestamp update, so the strategy already names the
            // new current provider when extras are added later.
            applyProviderSwitch(decision, provider);
        }
        
        // Update preferred provider time
        updatePreferredProviderTime(provider);
        
        // Check provider recovery (only when name-matching is off)
        FallbackStrategy state = providerState;
        // Recovery and the clearing of the unavailable flag are handled here only in no-fallback
        // mode; in fallback mode the decision and the switch already cover the return to the
        // preferred provider.
        boolean isNameMatchingAllowed = state != null && state.preferredProvider != null && state.allowFallback;
        if (!isNameMatchingAllowed) {
            checkProviderRecovery(location);
        }
        
        // Update best location and trigger callback
        updateBestLocation(location);
    }

    @android.annotation.SuppressLint("MissingPermission")
    @Override
    public void onProviderDisabled(String provider) {
        // Provider events outside a streaming session are ignored, because the handler is null
        // then.
        if (providerStateHandler != null) {
            providerStateHandler.onProviderDisabled(provider);
        }
    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {
        if (providerStateHandler != null) {
            providerStateHandler.onProviderEnabled(provider);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onStatusChanged(@NonNull String provider, int status, Bundle extras) {
        // Delegate to ProviderStateHandler
        if (providerStateHandler != null) {
            // The handler takes the status first and the provider second, the reverse of this
            // callback's parameter order.
            providerStateHandler.onStatusChanged(status, provider);
        }
    }
}
