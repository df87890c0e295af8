package com.transsion.spi.devicemanager.device;

import app.common.values.Keep2;

/**
 * 蓝牙设备连接状态枚举类
 */
@Keep2
public enum ConnectState {

    /**
     * 初始状态
     */
    STATE_INIT,
    /**
     * 正在配对
     */
    STATE_PAIRING,

    /**
     * 已配对
     */
    STATE_PARIED,

    /**
     * 配对失败
     */
    STATE_PAIR_FAIL,
    /**
     * 正在连接
     */
    STATE_CONNECTING,
    /**
     * 已连接
     */
    STATE_CONNECTED,
    /**
     * 已断开
     */
    STATE_DISCONNECTED,
    /**
     * 连接失败
     */
    STATE_CONNECT_FAIL,
    /**
     * 蓝牙版本不支持
     */
    STATE_NOT_SUPPORT,
    /**
     * 取消绑定
     */
    STATE_UNTYING;
}
