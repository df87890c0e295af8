/*
 * Builds a TransWatchDeviceAdapter around a fresh XWatch4B2, handed to the base constructor; kept
 * by @Keep2.
 */
package com.transsion.devices.watchmoyang;

import app.common.values.Keep2;

import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter;

@Keep2
public final class XWatch4B2New extends TransWatchDeviceAdapter {
    public XWatch4B2New() {
        super(new XWatch4B2());
    }
}
