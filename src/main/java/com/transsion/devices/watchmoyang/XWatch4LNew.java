/*
 * Builds a TransWatchDeviceAdapter around a fresh XWatch4L, handed to the base constructor; kept
 * by @Keep2.
 */
package com.transsion.devices.watchmoyang;

import app.common.values.Keep2;

import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter;

@Keep2
public final class XWatch4LNew extends TransWatchDeviceAdapter {
    public XWatch4LNew() {
        super(new XWatch4L());
    }
}
