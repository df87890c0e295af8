/*
 * Wraps a newly built ISWO21CrpDevice in a TransWatchDeviceAdapter on each no-argument
 * construction.
 */
package com.transsion.devices.watchcrp;

import app.common.values.Keep2;

import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter;

@Keep2
public final class ISWO21CrpDeviceNew
        extends TransWatchDeviceAdapter
{

    public ISWO21CrpDeviceNew()
    {
        super(new ISWO21CrpDevice());
    }
}
