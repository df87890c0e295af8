/*
 * Enum recording what triggered a connection change: a QR scan, the scan dialog's button,
 * disconnect or reconnect clicks, 30- or 60-second timers, a Bluetooth state change, or the main
 * screen's auto-connect timer.
 */
package com.transsion.spi.devicemanager.device;

import app.common.values.Keep2;

@Keep2
public enum ConnectReason {

    /**
     * 扫码
     */
    SCAN_QRCODE,
    /**
     * 扫描页面,点击连接按钮
     */
    SCAN_DIALOG_CLICK_CONNECT,
    /**
     * 点击断开连接
     */
    CLICK_DISCONNECT,
    /**
     * 30秒定时器触发链接
     */
    THRITY_SECONDS_TIMER_TRRIGER_CONNECT,

    /**
     * 60秒定时器触发链接
     */
    SIXTY_SECONDS_TIMER_TRRIGER_CONNECT,

    /**
     * 蓝牙状态改变，触发链接
     */
    BLUETOOTH_CHANGE_STATUS,

    /**
     * 点击重新连接
     */
    CLICK_RECONNECT,

    /**
     * 首页配置有效绑定时自动
     */
    MAINACT_AUTO_CONNECT_TIMER;

}
