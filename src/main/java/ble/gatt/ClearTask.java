/*
 * Runnable that finishes the current task on the shared command queue when run.
 */
package ble.gatt;

import palm.buffer.CommandQueue;

public final class ClearTask implements Runnable {
    @Override
    public final void run() {
        CommandQueue.CommandQueueHolder.INSTANCE.finishTask();
    }
}
