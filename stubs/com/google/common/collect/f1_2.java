/*
 * Stand-in for a shrinker-merged runnable the CRP watch SDK's batch transfer posts (the tree calls
 * it com.google.common.collect.f1_2; no such class is in Guava): kind 1 continues a batch with its
 * next file once a file is done.
 */
package com.google.common.collect;

import watchface.transfer.BatchProgressListener;

public final class f1_2 implements Runnable {
    private final Object target;
    private final int kind;

    public f1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((BatchProgressListener) target).owner.sendNextFile();
        }
    }
}
