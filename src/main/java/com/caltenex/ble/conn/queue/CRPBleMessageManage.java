/*
 * Singleton that resumes or pauses sending from the shared CommandQueue by toggling its paused
 * flag. start also calls dispatch so queued commands go out at once, while stop only sets the
 * flag.
 */
package com.caltenex.ble.conn.queue;

import palm.buffer.CommandQueue;

import com.caltenex.ble.util.BleLog;

public class CRPBleMessageManage {
    private CRPBleMessageManage() {
    }

    public static CRPBleMessageManage getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 发送队列命令
     */
    public void start() {
        BleLog.d("ble cmd start");
        CommandQueue commandQueue = CommandQueue.CommandQueueHolder.INSTANCE;
        // The flag is cleared before dispatch so the dispatch call sees an unpaused queue.
        commandQueue.state.paused = false;
        commandQueue.dispatch();
    }

    /**
     * 停止发送队列命令
     */
    public void stop() {
        BleLog.d("ble cmd stop");
        CommandQueue.CommandQueueHolder.INSTANCE.state.paused = true;
    }

    /**
     * Holder idiom: INSTANCE is created when this class is first loaded through getInstance.
     */
    public static class InstanceHolder {
        private static final CRPBleMessageManage INSTANCE = new CRPBleMessageManage();

        private InstanceHolder() {
        }

        public static CRPBleMessageManage getInstance() {
            return INSTANCE;
        }
    }

}
