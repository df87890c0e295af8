/*
 * Error codes for assist-locate sport: unknown, unsupported, or no permission.
 */
package com.transsion.wearablelinksdk.bean;

import app.common.values.Keep2;

@Keep2
public enum AssistLocateSportErrorCode {
    /**
     * 未知
     */
    UNKNOWN,
    /**
     * 不支持
     */
    DISABLE,
    /**
     * 没有权限
     */
    NO_PERMISSION
}
