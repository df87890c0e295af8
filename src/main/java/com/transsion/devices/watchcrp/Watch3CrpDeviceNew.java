/*
 * Wraps a newly built Watch3CrpDevice in a TransWatchDeviceAdapter each time the no-argument
 * constructor runs.
 */
package com.transsion.devices.watchcrp;

import app.common.values.Keep2;

import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter;

@Keep2
public final class Watch3CrpDeviceNew
        extends TransWatchDeviceAdapter
{

    public Watch3CrpDeviceNew()
    {
        super(
                new Watch3CrpDevice()
        );
    }
}
