package com.transsion.module.health.flutter;

import com.veepoo.protocol.listener.data.IECGReadDataListener;

import java.util.Collections;

/**
 * Stand-in for a shrinker-merged runnable under this name (not in the tree). Kind 1 is the VeePoo
 * SDK's ECG read end with no record ids: the ECG data listener gets no records. The class's other
 * merged roles are not called here.
 */
public final class HealthDispatchRunnable implements Runnable {
    private final Object target;
    private final int kind;

    public HealthDispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((IECGReadDataListener) target).readDataFinish(Collections.emptyList());
        }
    }
}
