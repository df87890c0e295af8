/*
 * Connects a location consumer callback to a suspended coroutine. A received location is logged
 * with a GPS_PROVIDER prefix and then passed to resumeWith on the stored continuation.
 */
package com.transsion.module.device.view.share;

import android.location.Location;

import com.transsion.common.utils.LogUtil;


import kotlinx.coroutines.CancellableContinuation;

import androidx.core.util.Consumer;

public final class GpsLocationCallback<T> implements Consumer<Location> {
    public final CancellableContinuation continuation;

    public GpsLocationCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void accept(Location obj) {
        Location location = (Location) obj;
        String str = "GPS_PROVIDER " + location;
        LogUtil.logDebug(str);
        this.continuation.resumeWith(location);
    }
}
