/*
 * Five display modes for an IoT card: text, battery, charging, connection and custom. @Keep
 * preserves them under code shrinking.
 */
package com.transsion.iotcardsdk.bean;

import androidx.annotation.Keep;

@Keep
public enum DisplayType {
    // 纯文本显示
    TEXT_TEMPLATE,

    //电量显示
    BATTERY_TEMPLATE,

    //充电状态和电量显示
    BATTERY_CHARGE_TEMPLATE,

    //连接状态和电量显示
    CONNECT_TEMPLATE,

    //其他自定义显示模式
    CUSTOM_TEMPLATE
}
