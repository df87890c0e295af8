/*
 * Builds a TransWatchDeviceAdapter around a fresh XWatch3, handed to the base constructor; kept by
 * @Keep2.
 */
package com.transsion.devices.watchtopstep;

import app.common.values.Keep2;

import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter;

@Keep2
public final class XWatch3New extends TransWatchDeviceAdapter {
    public XWatch3New() {
        super(new XWatch3());
    }
}
