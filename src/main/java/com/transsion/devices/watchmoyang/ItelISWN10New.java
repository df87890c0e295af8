/*
 * Builds a TransWatchDeviceAdapter around a fresh ItelISWN10, handed to the base constructor; kept
 * by @Keep2.
 */
package com.transsion.devices.watchmoyang;

import app.common.values.Keep2;

import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter;

@Keep2
public final class ItelISWN10New extends TransWatchDeviceAdapter {
    public ItelISWN10New() {
        super(new ItelISWN10());
    }
}
