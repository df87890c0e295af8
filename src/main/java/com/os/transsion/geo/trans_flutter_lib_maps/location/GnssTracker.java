package com.os.transsion.geo.trans_flutter_lib_maps.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;

/**
 * Follows the GNSS receiver while updates run: the last NMEA GGA sentence (NmeaListener) and the
 * satellites from GnssStatus. applyGnssExtras writes them into a fix's extras: the altitude above
 * mean sea level from a GGA no older than 5 s, the satellite counts and a signal quality.
 */
public final class GnssTracker {
    private static final String TAG = "GnssTracker";

    public final Context context;
    @Nullable
    public final LocationOptions options;
    @Nullable
    public final LocationManager locationManager;
    public final NmeaListener nmeaListener;
    public final GnssStatus.Callback gnssStatusCallback;
    public boolean listening = false;
    @Nullable
    public String lastGgaMessage;
    @Nullable
    public Calendar lastGgaTime;
    public int satellitesVisible = 0;
    public int satellitesUsedInFix = 0;
    /** Mean carrier-to-noise density (dB-Hz) of the satellites used in the fix. */
    public float meanUsedCn0 = 0f;

    public GnssTracker(@NonNull Context context, @Nullable LocationOptions options) {
        this.context = context;
        this.options = options;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.nmeaListener = new NmeaListener(this);
        this.gnssStatusCallback = new GnssStatus.Callback() {
            @Override
            public void onSatelliteStatusChanged(@NonNull GnssStatus status) {
                int used = 0;
                float cn0Sum = 0f;
                for (int i = 0; i < status.getSatelliteCount(); i++) {
                    if (status.usedInFix(i)) {
                        used++;
                        cn0Sum += status.getCn0DbHz(i);
                    }
                }
                satellitesVisible = status.getSatelliteCount();
                satellitesUsedInFix = used;
                meanUsedCn0 = used > 0 ? cn0Sum / used : 0f;
            }
        };
    }

    /** Starts listening when options were given; a second start does nothing. */
    @SuppressLint("MissingPermission")
    public void start() {
        if (listening || options == null || locationManager == null) {
            return;
        }
        try {
            Handler handler = new Handler(Looper.getMainLooper());
            locationManager.addNmeaListener(nmeaListener, handler);
            locationManager.registerGnssStatusCallback(gnssStatusCallback, handler);
            listening = true;
        } catch (SecurityException e) {
            Log.w(TAG, "GNSS listeners not allowed: " + e.getMessage());
        }
    }

    /** 0 no satellite in the fix, 1 weak (under 20 dB-Hz), 2 fair (under 30), 3 good. */
    public int signalQuality() {
        if (satellitesUsedInFix == 0) {
            return 0;
        }
        if (meanUsedCn0 < 20f) {
            return 1;
        }
        return meanUsedCn0 < 30f ? 2 : 3;
    }

    public void applyGnssExtras(@NonNull Location location) {
        if (location.getExtras() == null) {
            location.setExtras(new Bundle());
        }
        Bundle extras = location.getExtras();
        if (listening) {
            extras.putInt("satellites_visible", satellitesVisible);
            extras.putInt("satellites_used", satellitesUsedInFix);
            extras.putInt("signal_quality", signalQuality());
        }
        String gga = lastGgaMessage;
        Calendar ggaTime = lastGgaTime;
        if (gga == null || ggaTime == null) {
            return;
        }
        if (Math.abs(Calendar.getInstance().getTimeInMillis() - ggaTime.getTimeInMillis()) > 5000L) {
            return;
        }
        // $xxGGA,time,lat,N,lon,E,quality,satellites,hdop,altitude,M,...
        String[] fields = gga.trim().split(",");
        if (fields.length > 9 && !fields[6].isEmpty() && !"0".equals(fields[6]) && !fields[9].isEmpty()) {
            try {
                extras.putDouble("geolocator_mslAltitude", Double.parseDouble(fields[9]));
            } catch (NumberFormatException e) {
                Log.w(TAG, "Bad GGA altitude: " + fields[9]);
            }
        }
    }

    /** A single fix gets the same extras as a tracked one. */
    public void update(@NonNull Location location) {
        applyGnssExtras(location);
    }
}
