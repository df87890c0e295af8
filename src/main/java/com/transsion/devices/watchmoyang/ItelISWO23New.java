/*
 * Builds a TransWatchDeviceAdapter around a fresh ItelISWO23, handed to the base constructor; kept
 * by @Keep2.
 */
package com.transsion.devices.watchmoyang;

import app.common.values.Keep2;

import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter;

@Keep2
public final class ItelISWO23New extends TransWatchDeviceAdapter {
    public ItelISWO23New() {
        super(new ItelISWO23());
    }
}
