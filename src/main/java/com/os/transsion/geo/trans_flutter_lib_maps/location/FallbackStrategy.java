/*
 * Holds the provider-fallback state for one location session: the preferred provider, whether
 * fallback is allowed, the fallback and current providers, and an unavailable flag with the time
 * it was set. ProviderStateHandler reads and writes these fields through the package-private
 * accessors and asks findFallbackProvider for a substitute among the enabled providers. When
 * fallback is off, it calls markUnavailable and then scheduleTimeout. The timeout runnable runs on
 * a main-looper Handler and re-posts itself after each callback while the unavailable flag stays
 * set. Clearing the flag or calling cancelTimeout stops it.
 */
package com.os.transsion.geo.trans_flutter_lib_maps.location;

import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * fallback策略管理
 * 负责管理preferred provider、fallback provider、timeout等状态
 */
public final class FallbackStrategy {
    private static final String TAG = "FallbackStrategy";
    
    /**
     * Provider the session asks for; when null, findFallbackProvider always returns null.
     */
    public final String preferredProvider;

    /**
     * Final, so it is fixed for the session; the timeout runnable only acts while this is false.
     */
    public final boolean allowFallback;
    /**
     * Both the first delay and the repeat period of the unavailable timer; zero or negative means
     * scheduleTimeout posts nothing.
     */
    public final long unavailableTimeoutMs;
    public String fallbackProvider;
    public boolean usingFallback = false;
    /**
     * ProviderStateHandler keeps this in step with state.client.currentProvider.
     */
    public String currentProvider;
    /**
     * Passed unchanged to every registerProvider call ProviderStateHandler makes, together with
     * minDistanceM.
     */
    public final long minTimeMs;
    public final float minDistanceM;
    public boolean unavailable = false;
    /**
     * Wall-clock milliseconds when the provider was marked unavailable; -1 means not marked, and
     * the timeout runnable requires a value above 0.
     */
    public long unavailableSinceMs = -1;
    /**
     * Bound to the main looper, so the timeout callbacks run on the main thread whichever thread
     * built this object.
     */
    public @Nullable Handler handler;
    /**
     * Kept so cancelTimeout can remove the pending post; null when nothing is scheduled.
     */
    public @Nullable Runnable timeoutRunnable;
    
    public FallbackStrategy(
            @Nullable String preferredProvider,
            boolean allowFallback,
            long unavailableTimeoutMs,
            long minTimeMs,
            float minDistanceM) {
        this.preferredProvider = preferredProvider;
        this.allowFallback = allowFallback;
        this.unavailableTimeoutMs = unavailableTimeoutMs;
        this.minTimeMs = minTimeMs;
        this.minDistanceM = minDistanceM;
        this.handler = new Handler(Looper.getMainLooper());
    }
    
    /**
     * 获取首选provider
     */
    @Nullable
    String getPreferredProvider() {
        return preferredProvider;
    }
    
    /**
     * 是否允许fallback
     */
    boolean isAllowFallback() {
        return allowFallback;
    }
    
    /**
     * 获取fallback provider
     */
    @Nullable
    String getFallbackProvider() {
        return fallbackProvider;
    }
    
    /**
     * 设置fallback provider
     */
    void setFallbackProvider(@Nullable String provider) {
        this.fallbackProvider = provider;
    }
    
    /**
     * 是否正在使用fallback
     */
    boolean isUsingFallback() {
        return usingFallback;
    }
    
    /**
     * 设置是否正在使用fallback
     */
    void setUsingFallback(boolean usingFallback) {
        this.usingFallback = usingFallback;
    }
    
    /**
     * 获取当前使用的provider
     */
    @Nullable
    String getCurrentProvider() {
        return currentProvider;
    }
    
    /**
     * 设置当前使用的provider
     */
    void setCurrentProvider(@Nullable String provider) {
        this.currentProvider = provider;
    }
    
    /**
     * 是否不可用
     */
    boolean isUnavailable() {
        return unavailable;
    }
    
    /**
     * 设置不可用状态
     */
    void setUnavailable(boolean unavailable) {
        this.unavailable = unavailable;
    }
    
    /**
     * 设置不可用开始时间
     */
    void setUnavailableSinceMs(long timeMs) {
        this.unavailableSinceMs = timeMs;
    }
    
    /**
     * 查找fallback provider
     */
    @Nullable
    public String findFallbackProvider(@NonNull List<String> availableProviders) {
        if (preferredProvider == null) {
            return null;
        }
        // Only gps and network substitute for each other; any other preferred provider, such as
        // passive, gets null. Example: preferred gps, available [passive, network] returns
        // network.
        if (preferredProvider.equals(LocationManager.GPS_PROVIDER)) {
            if (availableProviders.contains(LocationManager.NETWORK_PROVIDER)) {
                return LocationManager.NETWORK_PROVIDER;
            }
        } else if (preferredProvider.equals(LocationManager.NETWORK_PROVIDER)) {
            // network should prefer gps
            if (availableProviders.contains(LocationManager.GPS_PROVIDER)) {
                return LocationManager.GPS_PROVIDER;
            }
        }
        return null;
    }
    
    /**
     * 标记provider为不可用
     */
    public void markUnavailable() {
        // Repeated calls keep the first timestamp, so elapsed time counts from the first loss.
        if (!unavailable) {
            unavailable = true;
            unavailableSinceMs = System.currentTimeMillis();
            Log.d(TAG, "Marked provider as unavailable, timeout: " + unavailableTimeoutMs + "ms");
        }
    }
    
    /**
     * 安排timeout定时器
     */
    public void scheduleTimeout(Runnable timeoutCallback) {
        // Clears any earlier runnable so at most one timer is pending.
        cancelTimeout();

        long delay = unavailableTimeoutMs;

        if (delay > 0 && handler != null) {
            timeoutRunnable = new Runnable() {
                @Override
                public void run() {
                    // If the flag was cleared or the timestamp reset to -1, the runnable drops its
                    // reference and stops without re-posting.
                    if (unavailable && !allowFallback && unavailableSinceMs > 0) {
                        long elapsedTime = System.currentTimeMillis() - unavailableSinceMs;
                        // Example: marked at 10000 ms with a 5000 ms timeout, run at 15000 gives
                        // elapsed 5000, so the callback fires, the timestamp becomes 15000 and the
                        // next run is posted for about 20000.
                        if (elapsedTime >= unavailableTimeoutMs) {
                            timeoutCallback.run();

                            // Reset the timer for next interval
                            unavailableSinceMs = System.currentTimeMillis();
                            if (handler != null) {
                                handler.postDelayed(this, delay);
                                Log.d(TAG, "Rescheduled provider unavailable timeout timer for periodic notification");
                            }
                        }
                    } else {
                        timeoutRunnable = null;
                    }
                }
            };
            handler.postDelayed(timeoutRunnable, delay);
            Log.d(TAG, "Started provider unavailable timeout timer: " + delay + "ms (periodic)");
        }
    }
    
    /**
     * 取消timeout定时器
     */
    public void cancelTimeout() {
        // Does nothing when no timer is pending, so it is safe to call repeatedly.
        if (handler != null && timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
            timeoutRunnable = null;
            Log.d(TAG, "Cancelled provider unavailable timeout timer");
        }
    }
}
