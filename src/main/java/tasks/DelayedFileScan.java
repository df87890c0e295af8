package tasks;

import com.jieli.jl_lansanix.model.FatFile;

import jieli.watch.ops.DialInfoCallback;
import jieli.watch.ops.WatchFaceManager;
import jieli.watch.ops.WatchManager;

/**
 * Posted by WatchFaceManager to scan its pending dial files one at a time. Kind 1 asks the watch
 * for the information of the first pending dial; DialInfoCallback sorts it and posts the next.
 */
public final class DelayedFileScan implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedFileScan(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            WatchFaceManager manager = (WatchFaceManager) target;
            if (manager.pendingDials.size() > 0) {
                FatFile file = manager.pendingDials.get(0);
                WatchManager.getInstance().getWatchMessage(file.getPath(), new DialInfoCallback(manager, file));
            }
        }
    }
}
