/*
 * Builds a TransWatchDeviceAdapter around a fresh ItelISWO25, handed to the base constructor; kept
 * by @Keep2.
 */
package com.transsion.devices.watchtopstep;

import app.common.values.Keep2;

import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter;

@Keep2
public final class ItelISWO25New extends TransWatchDeviceAdapter {
    public ItelISWO25New() {
        super(new ItelISWO25());
    }
}
