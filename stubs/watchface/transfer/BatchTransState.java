/*
 * Stand-in for the CRP watch SDK's batch file transfer (not served on Maven Central): the files are
 * written one after another through one BaseFileTransfer; progress is counted in bytes over the
 * batch's total size (see BatchProgressListener), and the batch ends when the last file is done.
 */
package watchface.transfer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.caltenex.ble.conn.listener.CRPFileTransListener;

public final class BatchTransState {
    public final List<File> files = new ArrayList<>();
    public final BaseFileTransfer transfer;
    public CRPFileTransListener listener;
    public int transferredSize;
    public long totalFileSize;
    public int fileIndex;

    public BatchTransState(BaseFileTransfer transfer) {
        this.transfer = transfer;
    }

    public void sendNextFile() {
        if (fileIndex >= files.size()) {
            if (listener != null) {
                listener.onTransCompleted();
            }
            return;
        }
        transfer.start(files.get(fileIndex), new BatchProgressListener(this));
    }
}
