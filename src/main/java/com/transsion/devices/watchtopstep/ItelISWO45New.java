/*
 * Builds a TransWatchDeviceAdapter around a fresh ItelISWO45, handed to the base constructor; kept
 * by @Keep2.
 */
package com.transsion.devices.watchtopstep;

import app.common.values.Keep2;

import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter;

@Keep2
public final class ItelISWO45New extends TransWatchDeviceAdapter {
    public ItelISWO45New() {
        super(new ItelISWO45());
    }
}
