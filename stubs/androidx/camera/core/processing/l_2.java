package androidx.camera.core.processing;

import app.device3.HrvOriginHandler;

/**
 * Stand-in for a shrinker-merged runnable of the VeePoo SDK under its shortened name (not in the
 * tree; the older HRV reader posts it with itself and a kind). Kind 2 tells the reader's listener
 * that the read is complete; the class's other merged roles are not called here.
 */
public final class l_2 implements Runnable {
    private final Object owner;
    private final int kind;

    public l_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((HrvOriginHandler) owner).originDataListener.onReadOriginComplete();
        }
    }
}
