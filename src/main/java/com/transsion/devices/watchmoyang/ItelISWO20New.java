/*
 * Builds a TransWatchDeviceAdapter around a fresh ItelISWO20, handed to the base constructor; kept
 * by @Keep2.
 */
package com.transsion.devices.watchmoyang;

import app.common.values.Keep2;

import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter;

@Keep2
public final class ItelISWO20New extends TransWatchDeviceAdapter {
    public ItelISWO20New() {
        super(new ItelISWO20());
    }
}
