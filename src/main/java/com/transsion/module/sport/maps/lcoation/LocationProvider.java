package com.transsion.module.sport.maps.lcoation;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.module.sport.utils.SportGpsStatus;

/**
 * What a workout recorder asks of its location source: the providers' switches, the updates
 * (through listeners) and the satellite status.
 */
public interface LocationProvider {
    boolean isGpsEnabled();

    boolean isNetworkEnabled();

    /** Told when GPS or network is switched on or off, and of the search state. */
    void setCallback(@Nullable GpsStatusListener callback);

    void start();

    void stop();

    void addListener(@NonNull LocationChangedCallback listener);

    void removeListener(@NonNull LocationChangedCallback listener);

    void registerGpsStatus(@NonNull SportGpsStatus gpsStatus, @Nullable Handler handler);

    void unregisterGpsStatus(@NonNull SportGpsStatus gpsStatus);

    /** Drops the callback and the settings receiver; start() may not be called afterwards. */
    void destroy();
}
