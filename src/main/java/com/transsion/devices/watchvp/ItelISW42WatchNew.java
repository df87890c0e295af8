/*
 * Builds a TransWatchDeviceAdapter around a fresh ItelISW42Watch, passed straight to the base
 * constructor; the class is kept by @Keep2.
 */
package com.transsion.devices.watchvp;

import app.common.values.Keep2;

import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter;

@Keep2
public final class ItelISW42WatchNew extends TransWatchDeviceAdapter {
    public ItelISW42WatchNew() {
        super(new ItelISW42Watch());
    }
}
