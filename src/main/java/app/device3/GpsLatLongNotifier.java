/*
 * Same pattern as the plain GPS notifier but for latitude and longitude data, which run passes to
 * the holder's reportGpsListener field rather than gpsListener.
 */
package app.device3;

import com.veepoo.protocol.model.datas.ReportGpsLatLongData;

/**
 * Dispatches a parsed [ReportGpsLatLongData] to the registered report-GPS
 * listener.
 */
public final class GpsLatLongNotifier implements Runnable {

    public final DataListenerHolder holder;
    public final ReportGpsLatLongData gpsLatLongData;

    public GpsLatLongNotifier(DataListenerHolder holder, ReportGpsLatLongData gpsLatLongData) {
        this.holder = holder;
        this.gpsLatLongData = gpsLatLongData;
    }

    @Override
    public final void run() {
        holder.reportGpsListener.onReportGpsDataDataChange(gpsLatLongData);
    }
}
