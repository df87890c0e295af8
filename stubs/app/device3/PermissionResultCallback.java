package app.device3;

import com.veepoo.protocol.listener.data.IECGAutoReportListener;
import com.veepoo.protocol.model.datas.TimeData;

/**
 * Stand-in for the VeePoo SDK's notifier (not in the tree; the tree names it PermissionResultCallback)
 * that tells the ECG auto-report listener a report started, with its number and time.
 */
public final class PermissionResultCallback implements Runnable {
    private final EcgAutoReportHandler handler;
    private final int number;
    private final TimeData time;

    public PermissionResultCallback(EcgAutoReportHandler handler, int number, TimeData time) {
        this.handler = handler;
        this.number = number;
        this.time = time;
    }

    @Override
    public void run() {
        IECGAutoReportListener l = handler.listener;
        if (l != null) {
            l.onECGAutoReportStart(number, time);
        }
    }
}
