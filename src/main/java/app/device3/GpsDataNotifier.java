/*
 * Defers one ReportGpsData delivery: holder and data are fixed at construction, and run passes
 * that same object to the holder's gpsListener.
 */
package app.device3;

import com.veepoo.protocol.model.datas.ReportGpsData;

/**
 * Dispatches a parsed [ReportGpsData] to the registered report-GPS listener.
 */
public final class GpsDataNotifier implements Runnable {

    public final DataListenerHolder holder;
    public final ReportGpsData gpsData;

    public GpsDataNotifier(DataListenerHolder holder, ReportGpsData gpsData) {
        this.holder = holder;
        this.gpsData = gpsData;
    }

    @Override
    public final void run() {
        holder.gpsListener.onReportGpsDataDataChange(gpsData);
    }
}
