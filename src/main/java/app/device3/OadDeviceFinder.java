/*
 * A Runnable that reports the device's CPU type and then its CPU platform to the OAD listener,
 * both times with the controller's OAD address. It is created by WriteResponseHandler.ProbeTask,
 * which reads the two values when its timer fires.
 */
package app.device3;

import com.veepoo.protocol.model.enums.ECPUPlatform;
import com.veepoo.protocol.model.enums.ECpuType;

public final class OadDeviceFinder implements Runnable {

    public final WriteResponseHandler.ProbeTask task;

    public final ECPUPlatform cpuPlatform;

    public final ECpuType cpuType;

    public OadDeviceFinder(WriteResponseHandler.ProbeTask probeTask, ECpuType eCpuType, ECPUPlatform eCPUPlatform) {
        this.task = probeTask;
        this.cpuType = eCpuType;
        this.cpuPlatform = eCPUPlatform;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both calls read the listener and address through the probe task at run time, so they see
        // the controller's current values, not those at construction.
        WriteResponseHandler writeResponseHandler = this.task.responseHandler;
        writeResponseHandler.controller.oadListener.findOadDevice(writeResponseHandler.controller.oadAddress, this.cpuType);
        WriteResponseHandler writeResponseHandler2 = this.task.responseHandler;
        writeResponseHandler2.controller.oadListener.findOadDevice(writeResponseHandler2.controller.oadAddress, this.cpuPlatform);
    }
}
