/*
 * A single shared receiver takes HRV events from the BLE layer. It passes each single HRV result
 * to the app listener given to setListener and ignores support and history reports. Until a
 * listener is set, results are only logged.
 */
package com.dravelio.watch.sdk.cmd.hrv;

import com.caltenex.ble.conn.bean.CRPHistoryHrvInfo;
import com.caltenex.ble.conn.listener.CRPNewHrvChangeListener;
import com.transsion.wearablelinksdk.listener.OnHRVChangeListener;

import java.util.List;

import connect.ConnectResponder;

public class HrvChangeListener implements CRPNewHrvChangeListener{

    private OnHRVChangeListener listener;

    public static class Holder {
        private final static HrvChangeListener INSTANCE = new HrvChangeListener();

        private Holder() {
        }
    }

    private HrvChangeListener() {
    }

    public static HrvChangeListener getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public void onSupportHrv(boolean b) {

    }

    @Override
    public void onHrv(int i) {
        ConnectResponder.logMessage(i, "onHrv:");
        if (listener != null) {
            listener.onMeasureComplete(i);
        }
    }

    @Override
    public void onHistoryHrv(List<CRPHistoryHrvInfo> list) {
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setListener(OnHRVChangeListener listener) {
        this.listener = listener;
    }
}
