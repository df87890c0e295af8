/*
 * Builds a TransWatchDeviceAdapter around a fresh ItelISWL1, handed to the base constructor; kept
 * by @Keep2.
 */
package com.transsion.devices.watchmoyang;

import app.common.values.Keep2;

import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter;

@Keep2
public final class ItelISWL1New extends TransWatchDeviceAdapter {
    public ItelISWL1New() {
        super(new ItelISWL1());
    }
}
