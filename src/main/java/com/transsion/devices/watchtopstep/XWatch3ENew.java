/*
 * Builds a TransWatchDeviceAdapter around a fresh XWatch3E, handed to the base constructor; kept
 * by @Keep2.
 */
package com.transsion.devices.watchtopstep;

import app.common.values.Keep2;

import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter;

@Keep2
public final class XWatch3ENew extends TransWatchDeviceAdapter {
    public XWatch3ENew() {
        super(new XWatch3E());
    }
}
