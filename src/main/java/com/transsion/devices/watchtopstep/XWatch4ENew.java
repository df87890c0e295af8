/*
 * Builds a TransWatchDeviceAdapter around a fresh XWatch4E, handed to the base constructor; kept
 * by @Keep2.
 */
package com.transsion.devices.watchtopstep;

import app.common.values.Keep2;

import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter;

@Keep2
public final class XWatch4ENew extends TransWatchDeviceAdapter {
    public XWatch4ENew() {
        super(new XWatch4E());
    }
}
