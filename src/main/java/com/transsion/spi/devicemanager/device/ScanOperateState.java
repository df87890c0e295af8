/*
 * Enum of scan readiness: what must be enabled or granted before scanning, success, or an unknown
 * state.
 */
package com.transsion.spi.devicemanager.device;

import app.common.values.Keep2;

@Keep2
public enum ScanOperateState {
    /**
     * 需要打开蓝牙
     */
    STATE_NEED_OPEN_BLE,

    /**
     * 需要打开位置信息
     */
    STATE_NEED_OPEN_LOCATION,

    /**
     * 需要申请权限
     */
    STATE_NEED_REQUEST_PERMISSION,

    /**
     * 可以用蓝牙
     */
    STATE_SUCCESS,

    /**
     * 未知状态
     */
    STATE_NONE;


}
