/*
 * Wraps a newly built WatchProCrpDevice in a TransWatchDeviceAdapter each time the no-argument
 * constructor runs.
 */
package com.transsion.devices.watchcrp;

import app.common.values.Keep2;

import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter;

@Keep2
public final class WatchProCrpDeviceNew
        extends TransWatchDeviceAdapter
{

    public WatchProCrpDeviceNew()
    {
        super(
                new WatchProCrpDevice()
        );
    }
}
