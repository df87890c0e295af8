/*
 * Builds a TransWatchDeviceAdapter around a fresh XWatch4U, handed to the base constructor; kept
 * by @Keep2.
 */
package com.transsion.devices.watchmoyang;

import app.common.values.Keep2;

import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter;

@Keep2
public final class XWatch4UNew extends TransWatchDeviceAdapter {
    public XWatch4UNew() {
        super(new XWatch4U());
    }
}
