/*
 * Runnable that reports a finished RR-interval block to the progress listener. The fraction is
 * computed at run time from the owner's current totalBlocks and blockOffset.
 */
package app.device3;

import com.veepoo.protocol.listener.data.IRRIntervalProgressListener;
import com.veepoo.protocol.model.datas.RRIntervalData;

public final class RrIntervalProgressNotifier implements Runnable {
    public final RrIntervalResponse owner;
    public final int blockNumber;
    public final RRIntervalData data;

    public RrIntervalProgressNotifier(RrIntervalResponse owner, int blockNumber, RRIntervalData data) {
        this.owner = owner;
        this.blockNumber = blockNumber;
        this.data = data;
    }

    @Override
    public final void run() {
        RrIntervalResponse owner = this.owner;
        IRRIntervalProgressListener listener = owner.progressListener;
        int totalBlocks = owner.totalBlocks;
        int blockOffset = owner.blockOffset;
        int done = this.blockNumber - blockOffset;
        int total = totalBlocks - blockOffset;
        // For example, offset 0, total 4 and block 2 give 2/4 = 0.5. A zero span gives 0 instead
        // of dividing by zero.
        listener.onReadRRIntervalProgressChanged(total == 0 ? 0.0F : done / (total * 1.0F), this.data);
    }
}
