/*
 * Builds a TransWatchDeviceAdapter around a fresh Watch3A, handed to the base constructor; kept by
 * @Keep2.
 */
package com.transsion.devices.watchmoyang;

import app.common.values.Keep2;

import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter;

@Keep2
public final class Watch3ANew extends TransWatchDeviceAdapter {
    public Watch3ANew() {
        super(new Watch3A());
    }
}
