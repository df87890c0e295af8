/*
 * Wraps a newly built WatchPro2CrpDevice in a TransWatchDeviceAdapter each time the no-argument
 * constructor runs.
 */
package com.transsion.devices.watchcrp;

import app.common.values.Keep2;

import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter;

@Keep2
public final class WatchPro2CrpDeviceNew
        extends TransWatchDeviceAdapter
{

    public WatchPro2CrpDeviceNew()
    {
        super(
                new WatchPro2CrpDevice()
        );
    }
}
