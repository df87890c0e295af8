/*
 * Builds a TransWatchDeviceAdapter around a fresh ItelISWN8, handed to the base constructor; kept
 * by @Keep2.
 */
package com.transsion.devices.watchqiwo;

import app.common.values.Keep2;

import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter;

@Keep2
public final class ItelISWN8New extends TransWatchDeviceAdapter {
    public ItelISWN8New() {
        super(new ItelISWN8());
    }
}
