package androidx.camera.core.impl;

import app.device3.EcgHandler;

/**
 * Stand-in for a shrinker-merged runnable of the VeePoo SDK under its shortened name (not in the
 * tree; the ECG id command posts it with itself and a kind when the watch reports a new record,
 * tagged 0xA2 or 0xA3, outside an id list). Kind 1 tells the command's report listener, where one is
 * set; the class's other merged roles are not called here.
 */
public final class F_2 implements Runnable {
    private final Object owner;
    private final int kind;

    public F_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            EcgHandler handler = (EcgHandler) owner;
            if (handler.ecgReportListener != null) {
                handler.ecgReportListener.onNewECGDataReport();
            }
        }
    }
}
