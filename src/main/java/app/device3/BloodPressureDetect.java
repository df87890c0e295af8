/*
 * Runs a blood pressure measurement. Start and stop requests pick a private or standard command
 * from the detect model, and device notifications are parsed into BpData for an
 * IBPDetectDataListener. A shared-preference detecting flag controls the flow: notifications are
 * only parsed while it is set, and otherwise the scheduler is shut down. When a frame carries no
 * progress flag and both pressures are zero, a single-thread scheduler simulates progress. It adds
 * 2 every 1100 ms until it reaches 100, then clears the flag and stops itself.
 */
package app.device3;

import android.content.Context;

import com.veepoo.protocol.a_2;
import com.veepoo.protocol.listener.base.IListener;
import com.veepoo.protocol.listener.data.IBPDetectDataListener;
import com.veepoo.protocol.model.datas.BpData;
import com.veepoo.protocol.model.enums.EBPDetectModel;
import com.veepoo.protocol.model.enums.EBPDetectStatus;
import com.veepoo.protocol.shareprence.VpSpGetUtil;
import com.veepoo.protocol.shareprence.VpSpSaveUtil;
import com.veepoo.protocol.util.VpBleByteUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import ble.BleCallback;
import ble.opcode.CommandCode;

public final class BloodPressureDetect extends a_2 {
    /**
     * Runs ProgressTask, and handler replaces it with a new executor on every frame that lacks the
     * progress flag.
     */
    public ScheduledExecutorService scheduler;
    /**
     * Taken from each incoming notification, so ProgressTask is built with the latest listener.
     */
    public IBPDetectDataListener listener;

    @Override // com.veepoo.protocol.a_2
    public final void a(com.inuker.bluetooth.library.a_2 client, String mac, BleCallback callback, EBPDetectModel model) {
        super.a(client, mac, callback, model);
        byte[] cmd = null;
        // Any model other than DETECT_MODEL_PRIVATE gets the standard start command.
        switch (model) {
            case DETECT_MODEL_PRIVATE:
                cmd = CommandCode.BP_START_PRIVATE;
                break;
            default:
                cmd = CommandCode.BP_START;
                break;
        }
        super.send(cmd, client, mac, callback);
    }

    @Override // com.veepoo.protocol.a_2
    public final void a(byte[] value, IListener listener) {
        this.listener = (IBPDetectDataListener) listener;
        // The saved detecting flag gates parsing. Once a measurement has finished or been stopped,
        // later notifications only shut down the simulated progress.
        if (VpSpGetUtil.getVpSpVariInstance(this.a_5).isDetectingBp()) {
            handler(value);
        } else {
            stopScheduler();
        }
    }

    @Override // com.veepoo.protocol.a_2
    public final void b(com.inuker.bluetooth.library.a_2 client, String mac, BleCallback callback, EBPDetectModel model) {
        super.b(client, mac, callback, model);
        byte[] cmd = null;
        switch (model) {
            case DETECT_MODEL_PRIVATE:
                cmd = CommandCode.BP_STOP_PRIVATE;
                break;
            default:
                cmd = CommandCode.BP_STOP;
                break;
        }
        super.send(cmd, client, mac, callback);
    }



    /**
     * If the scheduler is null or already shut down, nothing happens. Otherwise shutdown stops
     * further periodic ProgressTask runs.
     */
    public final void stopScheduler() {
        ExecutorService executorService = this.scheduler;
        if (executorService != null && !executorService.isShutdown()) {
            this.scheduler.shutdown();
        }
    }

    // Simulates progress while the device has not reported any pressure values yet
    public final class ProgressTask implements Runnable {
        /**
         * Starts at 0 and grows by 2 per run, so it reaches 100 on the 50th run. Because the first
         * run is immediate, that is about 54 seconds after start.
         */
        public int progress;
        public final BpData bpData;
        public final IBPDetectDataListener listener;

        public ProgressTask(BpData bpData, IBPDetectDataListener iBPDetectDataListener) {
            this.bpData = bpData;
            this.listener = iBPDetectDataListener;
        }

        @Override
        public final void run() {
            int i = this.progress + 2;
            this.progress = i;
            this.bpData.setProgress(i);
            androidx.camera.core.imagecapture.X_2 progressUpdate = new androidx.camera.core.imagecapture.X_2(this, 4);
            BloodPressureDetect detect = BloodPressureDetect.this;
            detect.a(progressUpdate);
            // At 100 the detecting flag is cleared so later notifications stop being parsed, and
            // the scheduler is shut down.
            if (this.progress >= 100 && BloodPressureDetect.this.scheduler != null) {
                VpSpSaveUtil.getVpSpVariInstance(BloodPressureDetect.getContext(BloodPressureDetect.this)).saveDetectBp(false);
                BloodPressureDetect.this.stopScheduler();
            }
        }
    }

    /**
     * Static accessor that gives ProgressTask the outer instance's context.
     */
    public static Context getContext(BloodPressureDetect bloodPressureDetect) {
        return bloodPressureDetect.a_5;
    }

    @Override
    public final void handler(byte[] data) {

BpData bpData = new BpData();

        // Frames shorter than 6 bytes leave bpData at its defaults. Otherwise converted bytes 1 to
        // 4 are high pressure, low pressure, progress and a status code.
        if (data.length >= 6) {
            int[] intData = VpBleByteUtil.byte2HexToIntArr(data);
            int i = intData[1];
            int j = intData[2];
            int k = intData[3];
            int l = intData[4];

            // Byte 5 is the have-progress flag, and it is read only when the frame is longer than
            // 6 bytes.
            if (data.length > 6) {
if (intData[5] == 1) {
bpData.setHaveProgress(true);
} else {
bpData.setHaveProgress(false);
}
}
            bpData.setHighPressure(i);
            bpData.setLowPressure(j);
            bpData.setProgress(k);

            // Status codes 1, 2, 4 and 5 mark the device busy; any other value counts as normal.
            if (l == 1 || l == 2 || l == 4 || l == 5) {
                bpData.setStatus(EBPDetectStatus.STATE_BP_BUSY);
            } else {
                bpData.setStatus(EBPDetectStatus.STATE_BP_NORMAL);
            }
        }

        // A set progress flag means the device reports its own progress. The data is passed on,
        // and the detecting flag stays set until progress reaches 100; for example, progress 60
        // keeps it true.
        if (data.length > 6 && data[5] == 1) {
            a(new androidx.camera.core.imagecapture.V_2(1, this, bpData));
            if (bpData.getProgress() >= 100) {
                VpSpSaveUtil.getVpSpVariInstance(this.a_5).saveDetectBp(false);
            } else {
                VpSpSaveUtil.getVpSpVariInstance(this.a_5).saveDetectBp(true);
            }
        } else {
            // An earlier ProgressTask stops being rescheduled before the new executor is created.
            stopScheduler();
            this.scheduler = Executors.newSingleThreadScheduledExecutor();
            // Zero for both pressures means there is no result yet, so progress is simulated from
            // 0 with no initial delay. Nonzero pressures are treated as a final result and
            // reported with progress forced to 100.
            if (bpData.getHighPressure() == 0 && bpData.getLowPressure() == 0) {
                ProgressTask task = new ProgressTask(bpData, this.listener);
                this.scheduler.scheduleAtFixedRate(task, 0, 1100, TimeUnit.MILLISECONDS);
                VpSpSaveUtil.getVpSpVariInstance(this.a_5).saveDetectBp(true);
            } else {
                VpSpSaveUtil.getVpSpVariInstance(this.a_5).saveDetectBp(false);
                bpData.setProgress(100);
                a(new androidx.camera.core.imagecapture.W_2(1, this, bpData));
                // Shuts down the executor created just above, which has no task scheduled in this
                // branch.
                stopScheduler();
            }
        }

        // A busy status clears the detecting flag last, overriding whatever the branches above
        // saved.
        if (bpData.getStatus() == EBPDetectStatus.STATE_BP_BUSY) {
            VpSpSaveUtil.getVpSpVariInstance(this.a_5).saveDetectBp(false);
        }
    }
}
