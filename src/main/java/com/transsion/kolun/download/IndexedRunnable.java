/*
 * Runs one of three actions on target, picked by the index given at construction: 0 polls a
 * SystemDownloader, 1 passes target to FatFileSystem.h, and any other value reports an empty list
 * through an EcgReadIdResultCallback handler.
 */
package com.transsion.kolun.download;

import com.jieli.jl_lansanix.FatFileSystem;

import java.util.Collections;

import app.device3.EcgReadIdResultCallback;

public final class IndexedRunnable implements Runnable {
    public final int index;
    public final Object target;

    public IndexedRunnable(Object obj, int tag) {
        index = tag;
        target = obj;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                SystemDownloader.checkAllStatus((SystemDownloader) target);
                return;
            case 1:
                FatFileSystem.h((FatFileSystem) target);
                return;
            default:
                ((EcgReadIdResultCallback) target).ecgHandler.callback.readDataFinish(Collections.EMPTY_LIST);
        }
    }
}
