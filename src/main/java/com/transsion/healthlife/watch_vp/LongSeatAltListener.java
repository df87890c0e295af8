/*
 * One of two long-seat data listeners, this one sends changes to
 * VpDeviceImpl.onSendSedentarySwitchDone, and LongSeatListener sends them to the remind handler.
 */
package com.transsion.healthlife.watch_vp;

import com.veepoo.protocol.listener.data.ILongSeatDataListener;
import com.veepoo.protocol.model.datas.LongSeatData;

/**
 * File : LongSeatAltListener
 */
public final class LongSeatAltListener implements ILongSeatDataListener {
    @Override
    public final void onLongSeatDataChange(final LongSeatData data) {
        VpDeviceImpl.onSendSedentarySwitchDone(data);
    }
}
