/*
 * Builds a TransWatchDeviceAdapter around a fresh XWatch4, handed to the base constructor; kept by
 * @Keep2.
 */
package com.transsion.devices.watchmoyang;

import app.common.values.Keep2;

import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter;

@Keep2
public final class XWatch4New extends TransWatchDeviceAdapter {
    public XWatch4New() {
        super(new XWatch4());
    }
}
