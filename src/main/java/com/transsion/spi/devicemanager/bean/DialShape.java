/*
 * Enum of the three dial outlines: circle, short rectangle and long rectangle.
 */
package com.transsion.spi.devicemanager.bean;

import app.common.values.Keep2;

@Keep2
public enum DialShape {
    /**
     * 圆形
     */
    CIRCLE,
    /**
     * 短方形
     */
    RECTANGLE_SHORT,
    /**
     * 长方形
     */
    RECTANGLE_LONG;
}
