/*
 * Builds a TransWatchDeviceAdapter around a fresh WatchNeo01, handed to the base constructor; kept
 * by @Keep2.
 */
package com.transsion.devices.watchmoyang;

import app.common.values.Keep2;

import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter;

@Keep2
public final class WatchNeo01New extends TransWatchDeviceAdapter {
    public WatchNeo01New() {
        super(new WatchNeo01());
    }
}
