/*
 * Wraps a newly built Watch2CrpDevice in a TransWatchDeviceAdapter each time the no-argument
 * constructor runs.
 */
package com.transsion.devices.watchcrp;

import app.common.values.Keep2;

import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter;

@Keep2
public final class Watch2CrpDeviceNew
        extends TransWatchDeviceAdapter
{

    public Watch2CrpDeviceNew()
    {
        super(
                new Watch2CrpDevice()
        );
    }
}
