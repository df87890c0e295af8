/*
 * Routes long-seat data changes to VpDeviceImpl.onSendSedentaryRemindDone, while
 * LongSeatAltListener handles the same data type on the switch path.
 */
package com.transsion.healthlife.watch_vp;

import com.veepoo.protocol.listener.data.ILongSeatDataListener;
import com.veepoo.protocol.model.datas.LongSeatData;

/**
 * File : LongSeatListener
 */
public final class LongSeatListener implements ILongSeatDataListener {
    @Override
    public final void onLongSeatDataChange(final LongSeatData data) {
        VpDeviceImpl.onSendSedentaryRemindDone(data);
    }
}
