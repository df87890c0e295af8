package androidx.camera.core.impl;

import app.device3.EcgHandler;

/**
 * Stand-in for a shrinker-merged runnable of the VeePoo SDK under its shortened name (not in the
 * tree; the ECG id command posts it with itself and a kind when the watch answers that it holds no
 * records). Kind 2 hands the id listener an empty list of ids; the class's other merged roles are
 * not called here.
 */
public final class E_2 implements Runnable {
    private final Object owner;
    private final int kind;

    public E_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((EcgHandler) owner).ecgIdListener.readIdFinish(new int[0]);
        }
    }
}
