package com.transsion.devices.watchcrp;

import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter;

/**
 * No-argument adapter that builds its own Watch2CrpDevice for TransWatchDeviceAdapter.
 */
@Ge.m_2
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
