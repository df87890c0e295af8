/*
 * Integer codes for device sub-types, held as constants on a singleton whose private constructor
 * prevents any other instance.
 */
package com.transsion.spi.devicemanager.device;

import app.common.values.Keep2;

import androidx.annotation.NonNull;

@Keep2
public final class HealthDeviceType {

    @NonNull
    public static final HealthDeviceType INSTANCE = new HealthDeviceType();

    public static final int DEVICE_SUB_TYPE_WATCH = 0;//智能手表
    public static final int DEVICE_SUB_TYPE_BRAND = 1;//手环
    public static final int DEVICE_SUB_TYPE_TWS = 2;//蓝牙耳机
    public static final int DEVICE_SUB_TYPE_AUDIO = 3;//蓝牙音响
    public static final int DEVICE_SUB_TYPE_LIGHT = 4;//智能灯
    public static final int DEVICE_SUB_TYPE_SOCKET = 5;// 智能插座
    public static final int DEVICE_SUB_TYPE_FAN = 6; // 智能风扇
    /**
     * TV and CPE carry no comment; their codes 7 and 9 keep the sequence unbroken.
     */
    public static final int DEVICE_SUB_TYPE_TV = 7;
    public static final int DEVICE_SUB_TYPE_MIFI = 8; // MIFI 设备
    public static final int DEVICE_SUB_TYPE_CPE = 9;
    public static final int DEVICE_SUB_TYPE_NOTEPAD = 10; // 平板
    public static final int DEVICE_SUB_TYPE_ROUTER = 11; // 路由器
    public static final int DEVICE_SUB_TYPE_GATEWAY = 12; // 网关
    /**
     * These codes are plain values, not bit flags: 0 to 12 run in sequence, then ring jumps to 20,
     * leaving 13 to 19 unassigned here.
     */
    public static final int DEVICE_SUB_TYPE_RING = 20; // 智能戒指

    private HealthDeviceType() {}
}
