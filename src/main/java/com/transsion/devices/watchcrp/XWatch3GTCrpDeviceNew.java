/*
 * Wraps a newly built XWatch3GTCrpDevice in a TransWatchDeviceAdapter each time the no-argument
 * constructor runs.
 */
package com.transsion.devices.watchcrp;

import app.common.values.Keep2;

import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter;

@Keep2
public final class XWatch3GTCrpDeviceNew
        extends TransWatchDeviceAdapter
{

    public XWatch3GTCrpDeviceNew()
    {
        super(
                new XWatch3GTCrpDevice()
        );
    }
}
