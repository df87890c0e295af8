package com.transsion.module.device.view.share;

import android.location.Location;

import com.transsion.common.utils.LogUtil;

import kotlin.Result;

import kotlinx.coroutines.k_2;

import P0.a_2;

public final class GpsLocationCallback<T> implements a_2 {
    public final k_2 continuation;

    public GpsLocationCallback(k_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void accept(Object obj) {
        Location location = (Location) obj;
        String str = "GPS_PROVIDER " + location;
        LogUtil.logDebug(str);
        // A null location is logged as "null" and is still passed on as a successful result.
        this.continuation.resumeWith(Result.constructor_impl(location));
    }
}
