/*
 * Wraps a newly built ISW32CrpDevice in a TransWatchDeviceAdapter each time the no-argument
 * constructor runs.
 */
package com.transsion.devices.watchcrp;

import app.common.values.Keep2;

import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter;

@Keep2
public final class ISW32CrpDeviceNew
        extends TransWatchDeviceAdapter
{

    public ISW32CrpDeviceNew()
    {
        super(
                new ISW32CrpDevice()
        );
    }
}
