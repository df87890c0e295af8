/*
 * Enumerates the reasons locating can fail, including UNKNOWN.
 */
package com.transsion.spi.devicemanager.device.watch;

import app.common.values.Keep2;

/**
 * 定位错误码
 */
@Keep2
public enum LocateErrorCode {
    UNKNOWN,
    DISABLE,
    NO_PERMISSION,
}
