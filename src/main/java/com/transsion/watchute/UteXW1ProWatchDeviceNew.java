/*
 * Exposes a new UteXW1ProWatchDevice through the TransWatchDeviceAdapter base, which receives it
 * in the constructor.
 */
package com.transsion.watchute;

import app.common.values.Keep2;

import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter;

@Keep2
public final class UteXW1ProWatchDeviceNew extends TransWatchDeviceAdapter {
    public UteXW1ProWatchDeviceNew() {
        super(new UteXW1ProWatchDevice());
    }
}
