/*
 * Builds a TransWatchDeviceAdapter around a fresh ItelISWN10Y, handed to the base constructor;
 * kept by @Keep2.
 */
package com.transsion.devices.watchmoyang;

import app.common.values.Keep2;

import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter;

@Keep2
public final class ItelISWN10YNew extends TransWatchDeviceAdapter {
    public ItelISWN10YNew() {
        super(new ItelISWN10Y());
    }
}
