/*
 * Receives blood-oxygen callbacks from the watch connection library, turns them into
 * WatchBloodOxygenBean values and passes them to one registered OnBloodOxygenChangeListener. The
 * nested Holder keeps the single shared instance. setBloodOxygenChangeListener must be called
 * before results are passed on, because onBloodOxygen and the end of onHistoryBloodOxygen skip
 * delivery when no listener is set. Live readings are stored in the Bo table, tagged with the
 * current BLE address. History records are checked against that table, so records already stored
 * are not passed on again. The continuous, timing and continue-state callbacks do nothing.
 */
package com.dravelio.watch.sdk.cmd.bo;

import connect.ConnectResponder;

import com.caltenex.ble.conn.bean.CRPBloodOxygenInfo;
import com.caltenex.ble.conn.bean.CRPHistoryBloodOxygenInfo;
import com.caltenex.ble.conn.listener.CRPBloodOxygenChangeListener;
import com.dravelio.watch.sdk.connect.BleConnectProxy;
import com.dravelio.watch.sdk.db.DaoManager;
import com.dravelio.watch.sdk.db.dao.BoDao;
import com.dravelio.watch.sdk.db.entity.Bo;
import com.dravelio.watch.sdk.log.Logger;
import com.transsion.wearablelinksdk.bean.WatchBloodOxygenBean;
import com.transsion.wearablelinksdk.listener.MeasureState;
import com.transsion.wearablelinksdk.listener.OnBloodOxygenChangeListener;

import java.util.ArrayList;
import java.util.List;

public class BloodOxygenChangeListener implements CRPBloodOxygenChangeListener {

    private OnBloodOxygenChangeListener bloodOxygenChangeListener;

    private BloodOxygenChangeListener() {
    }

    /**
     * Holder.instance is created when Holder is first initialised, so the first call builds the
     * instance and every later call returns that same object.
     */
    public static BloodOxygenChangeListener getInstance() {
        return Holder.instance;
    }

    @Override
    public void onBloodOxygen(int bo) {
        ConnectResponder.logMessage(bo, " onBloodOxygen: ");
        // With no listener registered, even a valid reading is neither stored nor reported.
        if (bloodOxygenChangeListener != null) {
            // Values 252..255 are status codes reported by the watch instead of a measurement
            switch (bo) {
                case 252:
                    bloodOxygenChangeListener.onMeasureError(MeasureState.LOW_BATTERY);
                    break;
                case 254:
                    bloodOxygenChangeListener.onMeasureError(MeasureState.BUSY);
                    break;
                case 253:
                case 255:
                    bloodOxygenChangeListener.onMeasureError(MeasureState.UNKNOWN);
                    break;
                // Any value other than 252..255, including 0 or something like 300, is treated as
                // a reading. It is stamped with the phone's current time, and that one timestamp
                // is used for both the stored row and the bean.
                default:
                    WatchBloodOxygenBean watchBloodOxygenBean =
                            new WatchBloodOxygenBean(System.currentTimeMillis(), bo);
                    Logger.d("WatchBloodOxygenBean time: " + watchBloodOxygenBean.getTime());
                    Bo dbBo = new Bo(bo, BleConnectProxy.getInstance().getAddress(),
                            watchBloodOxygenBean.getTime());
                    // The row is inserted before the listener is notified, so the reading stays
                    // stored even if onMeasureComplete throws.
                    DaoManager.getInstance().getBoDao().insert(dbBo);
                    bloodOxygenChangeListener.onMeasureComplete(watchBloodOxygenBean);
                    break;
            }
        }
    }

    @Override
    public void onContinueBloodOxygen(CRPBloodOxygenInfo crpBloodOxygenInfo) {

    }

    @Override
    public void onHistoryBloodOxygen(List<CRPHistoryBloodOxygenInfo> list) {
        // For null or empty history the method returns early, so the listener gets no
        // onHistoryOxygenData call at all.
        if (list == null || list.isEmpty()) {
            return;
        }

        Logger.d("onHistoryBloodOxygen: " + list);
        BoDao boDao = DaoManager.getInstance().getBoDao();
        // Passed unchanged as the last getByTime argument for every record.
        long addMinute = 40000L;
        ArrayList<WatchBloodOxygenBean> watchBloodOxygenBeans = new ArrayList<>();
        for (CRPHistoryBloodOxygenInfo historyBloodOxygenInfo : list) {
            WatchBloodOxygenBean watchBloodOxygenBean = new WatchBloodOxygenBean(
                    historyBloodOxygenInfo.getDate().getTime(),
                    historyBloodOxygenInfo.getBo());
            // A record is skipped when the query on address, value and time finds an existing row.
            // History records are never inserted here, so only live readings from onBloodOxygen
            // can cause a skip.
            Bo findBo = boDao.getByTime(BleConnectProxy.getInstance().getAddress(),
                    historyBloodOxygenInfo.getBo(),
                    historyBloodOxygenInfo.getDate().getTime(), addMinute);
            if (findBo != null) {
                continue;
            }
            Logger.d("onHistoryBloodOxygen time: " + watchBloodOxygenBean.getTime());
            watchBloodOxygenBeans.add(watchBloodOxygenBean);
        }

        if (bloodOxygenChangeListener != null) {
            // This can deliver an empty list when every record was already stored.
            bloodOxygenChangeListener.onHistoryOxygenData(watchBloodOxygenBeans);
        }
    }

    @Override
    public void onTimingMeasure(int i) {
    }

    @Override
    public void onContinueState(boolean enabled) {
    }

    /**
     * Replaces any earlier listener, and passing null stops delivery.
     */
    public void setBloodOxygenChangeListener(OnBloodOxygenChangeListener bloodOxygenChangeListener) {
        this.bloodOxygenChangeListener = bloodOxygenChangeListener;
    }

    public static class Holder {
        private static BloodOxygenChangeListener instance = new BloodOxygenChangeListener();

        private Holder() {
        }
    }

}
