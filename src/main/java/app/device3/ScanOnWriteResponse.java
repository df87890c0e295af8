/*
 * Write callback for the OAD flow. On result code 0 it waits operationTimeout milliseconds, then
 * starts a device scan with an OadDeviceSearchListener for the same controller. Any other code
 * does nothing.
 */
package app.device3;

import com.veepoo.protocol.VPOperateManager;
import com.veepoo.protocol.listener.base.IBleWriteResponse;

import java.util.Timer;
import java.util.TimerTask;

public final class ScanOnWriteResponse implements IBleWriteResponse {

    public final OadController scanner;

    public ScanOnWriteResponse(OadController oadController) {
        this.scanner = oadController;
    }

    @Override
    public final void onResponse(int code) {
        if (code == 0) {
            // A new Timer is made per response; the task cancels it on its first run, so the
            // timer's thread ends after one use.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public final void run() {
                    timer.cancel();
                    OadController controller = ScanOnWriteResponse.this.scanner;
                    VPOperateManager.getMangerInstance(controller.context)
                            .startScanDevice(new OadDeviceSearchListener(controller));
                }
            }, scanner.operationTimeout);
        }
    }
}
