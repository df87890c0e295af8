package com.transsion.devices.watchcrp;

import com.transsion.common.device.elrador.core.TransWatchDeviceAdapter;

/**
 * No-argument adapter that builds its own WatchProCrpDevice for TransWatchDeviceAdapter.
 */
@Ge.m_2
public final class WatchProCrpDeviceNew
        extends TransWatchDeviceAdapter
{

    public WatchProCrpDeviceNew()
    {
        super(
                new WatchProCrpDevice()
        );
    }
}
