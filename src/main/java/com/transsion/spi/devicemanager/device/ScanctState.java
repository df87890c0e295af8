/*
 * Enum of scan progress, with each scanning and finished state split by whether any device has
 * been found.
 */
package com.transsion.spi.devicemanager.device;

import app.common.values.Keep2;

@Keep2
public enum ScanctState {
    /**
     * 初始状态
     */
    STATE_INIT,

    /**
     * 正在扫描
     */
    STATE_SCANNING_DEVICE_EMPTY,
    STATE_SCANNING_DEVICE_FOUND,

    /**
     * 扫描完毕
     */
    STATE_COMPLETE_DEVICE_EMPTY,
    STATE_COMPLETE_DEVICE_FOUND;


}
