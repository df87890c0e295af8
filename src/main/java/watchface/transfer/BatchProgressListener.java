/*
 * Relays watch-face transfer events for one file of a batch to the owning BatchTransState.
 * Progress events become a batch-wide percentage built from the bytes sent for earlier files plus
 * the current transfer's index, and go to the owner's listener when one is set. Completion adds
 * the finished file's bytes to the running total, advances the file index and posts a delayed
 * task. Errors are forwarded unchanged, while start and install events are only logged.
 */
package watchface.transfer;

import app.task.TaskScheduler;

import com.caltenex.ble.conn.listener.CRPFileTransListener;
import com.caltenex.ble.conn.listener.CRPWatchFaceTransListener;
import com.caltenex.ble.util.BleLog;
import com.google.common.collect.f1_2;

public final class BatchProgressListener implements CRPWatchFaceTransListener {
    public final BatchTransState owner;

    public BatchProgressListener(BatchTransState batchTransState) {
        this.owner = batchTransState;
    }

    @Override
    public final void onError(int i) {
        com.caltenex.ble.conn.cache.CacheLogger.logWithValue(i, "onError: ");
        // The listener is read from the owner at call time, so one set or cleared after
        // construction is honoured.
        CRPFileTransListener cRPFileTransListener = this.owner.listener;
        if (cRPFileTransListener != null) {
            cRPFileTransListener.onError(i);
        }
    }

    @Override
    public final void onTransProgressStarting() {
        BleLog.d("onTransProgressStarting");
    }

    @Override
    public final void onTransProgressChanged(int i) {
        com.caltenex.ble.conn.cache.CacheLogger.logWithValue(i, "onTransProgressStarting: ");
        BatchTransState batchTransState = this.owner;

        if (batchTransState.listener != null) {
            BaseFileTransfer baseFileTransfer = batchTransState.transfer;
            // The percent passed in is only logged; the reported value comes from the earlier
            // files' byte total plus the current transfer index.
            long transSize = baseFileTransfer.transIndex + batchTransState.transferredSize;

            BleLog.i("onTransChanged percent: " + i);
            BleLog.i("onTransChanged getTransIndex: " + baseFileTransfer.transIndex);
            BleLog.i("onTransChanged transSize: " + transSize);
            BleLog.i("onTransChanged totalFileSize: " + batchTransState.totalFileSize);
            // Needs a non-zero totalFileSize for the long division; 3000 bytes done plus index
            // 1000 over a total of 8000 gives 4000 * 100 / 8000 = 50.
            int percent = (int) (transSize * 100L / batchTransState.totalFileSize);

            StringBuilder sb = new StringBuilder();
            sb.append("onTransChanged: ");
            sb.append(percent);
            BleLog.i(sb.toString());
            batchTransState.listener.onTransProgressChanged(percent);
        }
    }

    @Override
    public final void onTransCompleted() {
        BleLog.d("onTransCompleted");
        BatchTransState batchTransState = this.owner;
        long transIndex = batchTransState.transfer.transIndex;
        // The sum is formed as a long and narrowed to int to fit the field.
        batchTransState.transferredSize = (int) (batchTransState.transferredSize + transIndex);
        batchTransState.fileIndex++;
        // The running total and file index are updated before the one-second delayed task is
        // posted.
        TaskScheduler.postDelayed(new f1_2(this, 1), 1000L);
    }

    @Override
    public final void onInstallStateChange(boolean z) {
        BleLog.d("onTransProgressStarting");
    }
}
