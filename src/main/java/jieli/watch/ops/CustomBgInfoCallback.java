/*
 * Answers one WatchFileTask's request for custom background info and wakes the DialSyncThread that
 * waits on its lock. On success it builds a WatchInfo for the task's file, stores the trimmed
 * background path on it and appends it to the thread's infos. On failure it only wakes the thread,
 * so that file adds no entry. Both paths set answered under the lock and call notify only when the
 * thread's waiting flag is set.
 */
package jieli.watch.ops;

import com.inuker.bluetooth.library.jieli.dial.WatchInfo;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.base.BaseError;

import logging.LogUtil2;
import text.FieldHasher;

public final class CustomBgInfoCallback implements OnWatchOpCallback {
    public final DialSyncThread.WatchFileTask owner;
    public final String version;

    public CustomBgInfoCallback(DialSyncThread.WatchFileTask localTask, String str) {
        this.owner = localTask;
        this.version = str;
    }

    @Override
    public final void onFailed(BaseError baseError) {
        synchronized (this.owner.syncThread.lock) {
            this.owner.answered = true;
            // When the thread is not waiting yet, notify is skipped, but the answered flag is
            // still set.
            if (this.owner.syncThread.waiting) {
                this.owner.syncThread.lock.notify();
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        String str = (String) obj;
        LogUtil2.info(FieldHasher.join("getCustomWatchBgInfo >>> -onSuccess- result = ", str, ", path = ")
                .append(this.owner.file.getPath()).toString());
        // A null result and the literal string "null" are stored unchanged. Any other result
        // keeps only its last path segment, upper-cased, behind a '/'; e.g. "a/b/bg.bin" becomes
        // "/BG.BIN".
        if (str != null && !"null".equals(str)) {
            StringBuilder bf_mac_calc = new StringBuilder("/");
            int taskCount = DialSyncThread.taskCount;
            // keep only the file name after the last '/'
            if (str == null) {
                str = null;
            } else {
                int lastIndexOf = str.lastIndexOf("/");
                if (lastIndexOf > -1) {
                    str = str.substring(lastIndexOf + 1);
                }
            }
            str = bf_mac_calc.append(str.toUpperCase()).toString();
        }
        // getSize is widened to long before it is multiplied by 4096, so a large block count
        // cannot overflow an int; a size of 3 gives 12288. Every entry added here gets status 1.
        WatchInfo status = new WatchInfo().setName(this.owner.file.getName()).setFatFile(this.owner.file).setVersion(this.version).setSize(((long) this.owner.file.getSize()) * 4096).setStatus(1);
        status.setCustomBgFatPath(str);
        this.owner.syncThread.infos.add(status);
        synchronized (this.owner.syncThread.lock) {
            this.owner.answered = true;
            if (this.owner.syncThread.waiting) {
                this.owner.syncThread.lock.notify();
            }
        }
    }
}
