/*
 * Wraps a newly built Watch1CrpDevice in a TransWatchDeviceAdapter each time the no-argument
 * constructor runs.
 */
package com.transsion.devices.watchcrp;

import app.common.values.Keep2;

import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter;

@Keep2
public final class Watch1CrpDeviceNew
        extends TransWatchDeviceAdapter
{

    public Watch1CrpDeviceNew()
    {
        super(
                new Watch1CrpDevice()
        );
    }
}
