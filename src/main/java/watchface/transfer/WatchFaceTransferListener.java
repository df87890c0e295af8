/*
 * Forwards a watch-face transfer's events for one file back to its WatchFaceTransfer owner.
 * Progress for the current file is scaled into an overall percentage from the owner's fileIndex
 * and percentPerFile and passed to the owner's listener. Completion either finishes the batch,
 * when this listener was built for the last file, or advances fileIndex, and in both cases asks
 * the owner to compress the next file. An error clears the owner's started and transferring flags
 * before forwarding the code.
 */
package watchface.transfer;

import com.caltenex.ble.conn.listener.CRPFileTransListener;
import com.caltenex.ble.conn.listener.CRPWatchFaceTransListener;
import com.caltenex.ble.util.BleLog;

public final class WatchFaceTransferListener implements CRPWatchFaceTransListener {
    public final WatchFaceTransfer owner;
    /**
     * Fixed at construction; decides whether this file's completion ends the batch or only moves
     * fileIndex on.
     */
    public final boolean isLastFile;

    public WatchFaceTransferListener(WatchFaceTransfer watchFaceTransfer, boolean isLastFile) {
        this.owner = watchFaceTransfer;
        this.isLastFile = isLastFile;
    }

    @Override
    public final void onError(int errorCode) {
        com.caltenex.ble.conn.cache.CacheLogger.logWithValue(errorCode, "onError: ");
        WatchFaceTransfer owner = this.owner;
        // Both flags are cleared before the listener is told, so the owner's state is already
        // reset when the listener runs.
        owner.started = false;
        owner.transferring = false;
        CRPFileTransListener listener = owner.listener;
        if (listener != null) {
            listener.onError(errorCode);
        }
    }

    @Override
    public final void onTransProgressStarting() {
        BleLog.d("onTransProgressStarting");
    }

    @Override
    public final void onTransProgressChanged(int progress) {
        com.caltenex.ble.conn.cache.CacheLogger.logWithValue(progress, "onTransProgressStarting: ");
        WatchFaceTransfer watchFaceTransfer = this.owner;
        if (watchFaceTransfer.listener != null) {
            float fileIndex = watchFaceTransfer.fileIndex;
            float percentPerFile = watchFaceTransfer.percentPerFile;
            // Overall percent is the finished files' share plus this file's share, truncated.
            // Example: fileIndex 1, percentPerFile 25, progress 40 gives 25 + 10 = 35.
            int overallProgress = (int) (((fileIndex * percentPerFile) + ((((float) progress) / 100.0f) * percentPerFile)));
            StringBuilder sb = new StringBuilder();
            sb.append("onTransChanged: ");
            sb.append(overallProgress);
            BleLog.i(sb.toString());
            watchFaceTransfer.listener.onTransProgressChanged(overallProgress);
        }
    }

    @Override
    public final void onTransCompleted() {
        BleLog.d("onTransCompleted");
        // The last file clears transferring and reports completion without moving fileIndex.
        if (this.isLastFile) {
            WatchFaceTransfer owner = this.owner;
            owner.transferring = false;
            CRPFileTransListener listener = owner.listener;
            if (listener != null) {
                listener.onTransCompleted();
            }
        } else {
            // Advanced before compressNextFile, so progress for the next file adds one more
            // percentPerFile share: with 25 per file, the second file starts at 25.
            this.owner.fileIndex++;
        }
        BleLog.d("compressPhotoWatchFace2");
        // Runs in both branches, so it is also called after the last file has completed.
        this.owner.compressNextFile();
    }

    @Override
    public final void onInstallStateChange(boolean z) {
        BleLog.d("onTransProgressStarting");
    }
}
