/*
 * Waits for a BLE write to be acknowledged, then after the controller's connectTimeout delay reads
 * the CPU type and platform from VPOperateManager. It passes an OadDeviceFinder built from them to
 * the controller's a(). Each response gets its own single-use Timer, and the ProbeTask cancels
 * that timer when it runs.
 */
package app.device3;

import com.veepoo.protocol.VPOperateManager;
import com.veepoo.protocol.listener.base.IBleWriteResponse;
import com.veepoo.protocol.model.enums.ECPUPlatform;
import com.veepoo.protocol.model.enums.ECpuType;

import java.util.Timer;
import java.util.TimerTask;

public final class WriteResponseHandler implements IBleWriteResponse {

    public final OadController controller;

    public WriteResponseHandler(OadController oadController) {
        this.controller = oadController;
    }

    @Override // com.veepoo.protocol.listener.base.IBleWriteResponse
    public final void onResponse(int i2) {
        Timer timer = new Timer();
        ProbeTask probeTask = new ProbeTask(this);
        // The timer is attached before scheduling because run() cancels it. With a zero delay,
        // assigning it afterwards could leave run() reading null.
        probeTask.timer = timer;
        timer.schedule(probeTask, this.controller.connectTimeout);
    }

    static final class ProbeTask extends TimerTask {

        final WriteResponseHandler responseHandler;

        Timer timer;

        ProbeTask(WriteResponseHandler writeResponseHandler) {
            this.responseHandler = writeResponseHandler;
        }

        @Override // java.util.TimerTask, java.lang.Runnable
        public final void run() {
            // Cancelling from inside the task lets this run finish and then ends the timer's
            // thread, since nothing else is scheduled on it.
            timer.cancel();
            OadController oadController = this.responseHandler.controller;
            String str = oadController.oadAddress;
            ECpuType cpuType = VPOperateManager.getMangerInstance(oadController.context).getCpuType();
            ECPUPlatform cPUPlatform = VPOperateManager.getMangerInstance(this.responseHandler.controller.context).getCPUPlatform();
            this.responseHandler.controller.a(new OadDeviceFinder(this, cpuType, cPUPlatform));
        }
    }
}
