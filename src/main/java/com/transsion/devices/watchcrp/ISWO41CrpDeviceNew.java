/*
 * Wraps a newly built ISWO41CrpDevice in a TransWatchDeviceAdapter on each no-argument
 * construction.
 */
package com.transsion.devices.watchcrp;

import app.common.values.Keep2;

import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter;

@Keep2
public final class ISWO41CrpDeviceNew
        extends TransWatchDeviceAdapter
{

    public ISWO41CrpDeviceNew()
    {
        super(new ISWO41CrpDevice());
    }
}
