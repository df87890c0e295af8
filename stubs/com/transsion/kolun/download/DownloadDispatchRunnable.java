package com.transsion.kolun.download;

import app.device3.EcgReadIdResultCallback;

import java.util.Collections;

/**
 * Stand-in for a shrinker-merged runnable under this name (not in the tree; the tree's
 * IndexedRunnable, which stays out, is another compiled form of it). Kind 2 is the VeePoo SDK's ECG
 * read end when the watch holds no records: the ECG command's data listener gets no records. The
 * class's other merged roles are not called here.
 */
public final class DownloadDispatchRunnable implements Runnable {
    private final Object target;
    private final int kind;

    public DownloadDispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((EcgReadIdResultCallback) target).ecgHandler.ecgDataListener.readDataFinish(Collections.emptyList());
        }
    }
}
