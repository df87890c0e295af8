package com.google.common.collect;

import app.device3.OadUpdater;

/**
 * Stand-in for a runnable the shrinker merged under this shortened name (not in the tree); the tree
 * posts only its OAD kind (1): the server's answer names no complete firmware, check code 13 as the
 * app's listeners read it ("the server has no such version").
 */
public final class e1_2 implements Runnable {
    private final Object target;
    private final int kind;

    public e1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((OadUpdater) target).updateCheckListener.onCheckFail(13);
        }
    }
}
