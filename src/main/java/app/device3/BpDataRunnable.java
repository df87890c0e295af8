/*
 * Delivers one captured BpFunctionData to the listener of its BpDataHandler. The listener is
 * looked up only when run executes, not when the runnable is built.
 */
package app.device3;

import com.veepoo.protocol.model.datas.BpFunctionData;

public final class BpDataRunnable implements Runnable {
    public final BpDataHandler bpDataHandler;
    public final BpFunctionData bpFunctionData;

    public BpDataRunnable(BpDataHandler bpDataHandler, BpFunctionData bpFunctionData) {
        this.bpDataHandler = bpDataHandler;
        this.bpFunctionData = bpFunctionData;
    }

    @Override
    public final void run() {
        this.bpDataHandler.listener.onDataChange(this.bpFunctionData);
    }
}
