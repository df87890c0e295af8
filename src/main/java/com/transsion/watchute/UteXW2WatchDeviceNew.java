/*
 * Exposes a new UteXW2WatchDevice through the TransWatchDeviceAdapter base, which receives it in
 * the constructor.
 */
package com.transsion.watchute;

import app.common.values.Keep2;

import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter;

@Keep2
public final class UteXW2WatchDeviceNew extends TransWatchDeviceAdapter {
    public UteXW2WatchDeviceNew() {
        super(new UteXW2WatchDevice());
    }
}
