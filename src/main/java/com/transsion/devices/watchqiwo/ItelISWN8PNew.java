/*
 * Builds a TransWatchDeviceAdapter around a fresh ItelISWN8P, handed to the base constructor; kept
 * by @Keep2.
 */
package com.transsion.devices.watchqiwo;

import app.common.values.Keep2;

import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter;

@Keep2
public final class ItelISWN8PNew extends TransWatchDeviceAdapter {
    public ItelISWN8PNew() {
        super(new ItelISWN8P());
    }
}
