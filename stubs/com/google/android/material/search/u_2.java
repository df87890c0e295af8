package com.google.android.material.search;

import app.device3.OadUpdater;

/**
 * Stand-in for a runnable the shrinker merged under this shortened name (not in the tree); the tree
 * posts only its OAD kind (2): the firmware file's MD5 differs from the server's, check code 16 as
 * the app's listeners read it ("file MD5 differs").
 */
public final class u_2 implements Runnable {
    private final Object target;
    private final int kind;

    public u_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((OadUpdater) target).updateCheckListener.onCheckFail(16);
        }
    }
}
