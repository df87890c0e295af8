/*
 * Builds a TransWatchDeviceAdapter around a fresh WatchS5, handed to the base constructor; kept by
 * @Keep2.
 */
package com.transsion.devices.watchtopstep;

import app.common.values.Keep2;

import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter;

@Keep2
public final class WatchS5New extends TransWatchDeviceAdapter {
    public WatchS5New() {
        super(new WatchS5());
    }
}
