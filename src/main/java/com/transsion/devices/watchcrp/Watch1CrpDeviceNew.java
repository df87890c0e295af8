package com.transsion.devices.watchcrp;

import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter;

/**
 * No-argument adapter that builds its own Watch1CrpDevice for TransWatchDeviceAdapter.
 */
@Ge.m_2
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
