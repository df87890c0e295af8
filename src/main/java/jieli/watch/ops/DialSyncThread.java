/*
 * Runs on its own thread and reads each given dial file in turn with two asynchronous queries,
 * blocking on a shared monitor until each one answers or its wait runs out. A failed or unanswered
 * version query leaves the version null and the loop moves on. After the last file, WatchManager's
 * dial file list is replaced and the callback gets a copy of the collected infos; an interrupt
 * instead reports failure and leaves that list as it was.
 */
package jieli.watch.ops;

import android.util.Log;

import com.inuker.bluetooth.library.jieli.dial.WatchInfo;
import com.jieli.jl_lansanix.model.FatFile;
import com.jieli.jl_rcsp.interfaces.listener.ThreadStateListener;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.base.BaseError;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reads the record of each dial file one after another: its information (kept as the version),
 * then its custom background, which CustomBgInfoCallback turns into a WatchInfo. Each answer is
 * waited for on lock, at most WAIT_MS. At the end the files become WatchManager's dial files, the
 * state listener hears the finish and the callback gets the records.
 */
public final class DialSyncThread extends Thread {
    public static final long WAIT_MS = 3000L;
    /**
     * Static, so it counts files across every DialSyncThread and is never reset here.
     */
    public static int taskCount;

    public final Object lock = new Object();
    public volatile boolean waiting;
    public final List<WatchInfo> infos = new CopyOnWriteArrayList<>();
    public final WatchManager manager;
    public final List<FatFile> files;
    public final OnWatchOpCallback callback;
    public final ThreadStateListener stateListener;

    public DialSyncThread(WatchManager manager, List<FatFile> files, OnWatchOpCallback callback,
            ThreadStateListener stateListener) {
        super("DialSyncThread");
        this.manager = manager;
        // A copy, so later changes to the caller's list alter neither what is read nor what
        // becomes the watch file list.
        this.files = new ArrayList<>(files);
        this.callback = callback;
        this.stateListener = stateListener;
    }

    /** One dial file being read, for the callbacks of its queries. */
    public static final class WatchFileTask {
        public final DialSyncThread syncThread;
        public final FatFile file;
        /** Set under lock when this file's custom background query has answered. */
        public boolean answered;

        public WatchFileTask(DialSyncThread syncThread, FatFile file) {
            this.syncThread = syncThread;
            this.file = file;
        }
    }

    @Override
    public void run() {
        if (stateListener != null) {
            stateListener.onStart(getId());
        }
        try {
            for (FatFile file : files) {
                taskCount++;
                String version = readVersion(file);
                WatchFileTask task = new WatchFileTask(this, file);
                // The query is sent while lock is held, so an answer that comes at once must wait
                // for the monitor until wait() releases it and cannot notify before this thread
                // waits.
                synchronized (lock) {
                    waiting = true;
                    manager.getCustomWatchBgInfo(file.getPath(), new CustomBgInfoCallback(task, version));
                    // The remaining time is recomputed after each wake-up, so spurious wake-ups
                    // keep the total wait at WAIT_MS: woken after 1200 ms with no answer, it waits
                    // 1800 ms more.
                    long deadline = System.currentTimeMillis() + WAIT_MS;
                    long left = WAIT_MS;
                    while (!task.answered && left > 0) {
                        lock.wait(left);
                        left = deadline - System.currentTimeMillis();
                    }
                    // Cleared on answer and on timeout alike; a late answer finds waiting false.
                    waiting = false;
                }
            }
        } catch (InterruptedException e) {
            // The interrupt flag is restored, the listener hears the finish, then the callback
            // fails with code -1.
            Log.w(WatchManager.TAG, "dial sync interrupted");
            Thread.currentThread().interrupt();
            if (stateListener != null) {
                stateListener.onFinish(getId());
            }
            callback.onFailed(new BaseError(-1, "dial sync interrupted"));
            return;
        }
        // The list is replaced only after every file was tried, including those whose queries
        // timed out.
        manager.watchFileList.clear();
        manager.watchFileList.addAll(files);
        if (stateListener != null) {
            stateListener.onFinish(getId());
        }
        // A copy, so later changes to infos do not reach the callback's list.
        callback.onSuccess(new ArrayList<>(infos));
    }

    private String readVersion(FatFile file) throws InterruptedException {
        // One-element arrays let the anonymous callback write results, since the locals it
        // captures must be effectively final.
        final String[] version = new String[1];
        final boolean[] answered = new boolean[1];
        synchronized (lock) {
            manager.getWatchMessage(file.getPath(), new OnWatchOpCallback() {
                @Override
                public void onSuccess(Object result) {
                    synchronized (lock) {
                        version[0] = (String) result;
                        // The flag is set before notify so the waiting loop can tell a real answer
                        // from a spurious wake-up.
                        answered[0] = true;
                        lock.notify();
                    }
                }

                @Override
                public void onFailed(BaseError error) {
                    synchronized (lock) {
                        answered[0] = true;
                        lock.notify();
                    }
                }
            });
            long deadline = System.currentTimeMillis() + WAIT_MS;
            long left = WAIT_MS;
            while (!answered[0] && left > 0) {
                lock.wait(left);
                left = deadline - System.currentTimeMillis();
            }
        }
        // Null when the query failed or gave no answer within WAIT_MS.
        return version[0];
    }
}
