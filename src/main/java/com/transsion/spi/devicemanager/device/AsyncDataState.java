/*
 * Enum of data sync progress: initial, syncing and complete, plus a state for when no device is
 * connected.
 */
package com.transsion.spi.devicemanager.device;

import app.common.values.Keep2;

@Keep2
public enum AsyncDataState {
    /**
     * 数据同步初始状态
     */
    STATE_ASYNC_INIT,
    /**
     * 正在同步
     */
    STATE_ASYNCING,
    /**
     * 同步完成
     */
    STATE_ASYNC_COMPLETE,
    /**
     * 没有已经连接的设备，无法同步
     */
    STATE_ASYNC_NO_CONNECTED_DEVICE;
}
