/*
 * Fetches the value from AdvertisingId.getAdvertisingId, logs it through BaseLibLog and returns
 * it; any exception from that lookup yields an empty string instead.
 */
package com.transsion.baselib.net;

import app.ads.AdvertisingId;

import com.transsion.baselib.utils.BaseLibLog;

import androidx.annotation.Nullable;

public final class GaidProvider {
    @Nullable
    public static final String getGaid() {
        try {
            String gaid = AdvertisingId.getAdvertisingId();
            BaseLibLog.INSTANCE.info("gaid:" + gaid);
            return gaid;
        } catch (Exception e) {
            return "";
        }
    }
}
